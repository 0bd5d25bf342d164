package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

import java.util.List;

/**
 * Listener for one upload or download job, covering messages, loading text, completion and server
 * timeouts.
 */
public interface JobCallback {

    //Callback untuk menampilkan respnse berupa Pesan
    void callbackMessage(Object object);

    //update visual pada message loading
    void callbackUpdateMessageLoading(String message);

    //Callback akan berjalan ketika file upload/get telah selesai
    void onFinishJob(Object object, String actionType, Integer totalRow, Integer lastIndexs, Integer countSukses, String jobId, List<String> statusUploadList);

    /**
     * Raised when the send step asks to resume, so the caller can decide whether to retry or stop.
     */
    void onTimeOutServer(Object object);
}
