/*
 * Callbacks for a job's lifecycle: first the outcome of the job request, then the outcome of each
 * data send, plus server timeout.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;

public interface JobPresenterFinalView {
    void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse);
    /**
     * The domainHeader overload lets a caller attach header data; UploadStockToNd6 ignores it.
     */
    void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object domainHeader);
    void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher);
    void ND6_jobRequest_fail(String error);
    void ND6_jobRequest_onFailure(String error);
    /**
     * A resume asks the client to retry; the receiving, fail-import and failed outcomes each carry
     * a server message.
     */
    void API_sendData_onResume(String serverName, String action, String jobId, String message);
    void API_sendData_onReceiving(String serverName, String action, String jobId, String message);
    void API_sendData_onFailImport(String serverName, String action, String jobId, String message);
    void API_sendData_onFailed(String serverName, String action, String jobId, String message);
    /**
     * isEof tells the client whether the batch just sent was the last one.
     */
    void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isEof);
    void onTimeOutServer(Object who);
}
