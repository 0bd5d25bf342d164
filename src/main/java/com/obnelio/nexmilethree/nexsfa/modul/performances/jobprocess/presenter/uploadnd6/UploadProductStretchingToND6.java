/*
 * Uploads a list of product stretching items to the ND6 job service one at a time, then reports a
 * summary through JobCallback. Constructing the object starts the run: doUpload checks that no job
 * is paused, takes the item at position, advances position and asks JobPresenterFinal for a job,
 * which answers through the JobPresenterFinalView methods here. After a successful job request and
 * a SleepProcess delay, the item is sent as one JSON body with the EOF flag set, and each send
 * outcome either moves on to the next item through doUpload or ends the run with onFinishJob.
 * Server timeouts and resume responses go through doResumeJob, which either re-requests the job
 * for the current item or polls its status, with ResumeProcess deciding from RESUME_COUNTER
 * whether to go on or stop. position, jobId, bodyHeader and RESUME_COUNTER are shared by all these
 * callbacks and describe the single item in flight.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class  UploadProductStretchingToND6 implements JobPresenterFinalView {

    JobCallback callback;
    Context context;
    /**
     * position is the index of the next item doUpload will take, not the one in flight, because it
     * is advanced before the job request is sent. countSukses counts items that end as sent, and
     * RESUME_COUNTER is the attempt count handed to ResumeProcess.
     */
    Integer position, lastIndex,
            totalRow, countSukses, RESUME_COUNTER;
    JobPresenterFinal presenterFinal;
    String salesNomorOrderLokal, salesNomorOrderServer;

    /**
     * The item currently being uploaded; every status update and every resend reads it, so it must
     * stay unchanged until that item's outcome arrives.
     */
    StretchingProductListModel bodyHeader;
    OrderHeaderDao orderDao;
    MyJobSession myJobSession;
    CrudJobRepo crudJobRepo;

    /**
     * One line per item outcome, handed to the callback when the run finishes.
     */
    List<String> statusUploadList;
    String action, serverName, ipAdress;
    /**
     * Server job id for the current item; it stays empty until the job request succeeds, and
     * doResumeJob relies on that emptiness to choose between re-requesting and polling.
     */
    String jobId;
    List<StretchingProductListModel> listDataUpload;

    static SQLiteDatabase mydb;

    /**
     * The constructor starts uploading at once, so the callback must be ready to receive messages
     * before construction returns.
     */
    public UploadProductStretchingToND6(Context context,
                                List<StretchingProductListModel> listDataUpload, String serverName, String ipAdress, String action,
                                JobCallback callback) {
        myJobSession = new MyJobSession();

        salesNomorOrderServer = salesNomorOrderLokal = "";

        this.orderDao = new OrderHeaderDao(context);
        this.context = context;
        this.crudJobRepo = new CrudJobRepo(context);
        this.callback = callback;

        presenterFinal = new JobPresenterFinal(context, this);

        countSukses = lastIndex = totalRow = 0;

        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;

        RESUME_COUNTER = 0;
        jobId = "";

        statusUploadList = new ArrayList<>();

        position = 0;

        //list data upload product stretching
        this.listDataUpload = listDataUpload;

        doUpload(position);
    }

    /**
     * Every caller passes the current position as index.
     */
    void doUpload(int index) {
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String val) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                    // Three items give a totalRow of 4; the value is passed unchanged to
                    // onFinishJob.
                    totalRow = listDataUpload.size() + 1;

                    bodyHeader = new StretchingProductListModel();
                    // The model created on the line above is replaced straight away by the list
                    // element itself.
                    bodyHeader = listDataUpload.get(index);

                    // Resetting here gives each new item a fresh resume count and no job id left
                    // over from the previous item.
                    RESUME_COUNTER = 0;
                    jobId = "";

                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(index))) {
                        callback.callbackUpdateMessageLoading((position + 1)
                                + " Product Stretching uploading, Please wait...");

                        // Advancing before the request means every later callback reads position
                        // as the index of the next item.
                        position += 1;

                        presenterFinal.requestJobProccessND6HeaderDetail(
                                serverName,
                                ipAdress, action, bodyHeader);
                    } else {
                        // An empty item is skipped. If it is the last one, the run ends instead;
                        // with 3 items and position 2, 2 + 1 == 3 finishes.
                        if ((position + 1) == listDataUpload.size()) {
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        } else {
                            callback.callbackMessage(action + " : Data Detail Tidak Ada");

                            addStatusUploadList("Data Detail Tidak Ada");

                            position += 1;

                            doUpload(position);
                        }
                    }
                } else {
                    // A null or empty list ends the run at once with countSukses still 0.
                    onFinishJob("Data Product Stretching Tidak Ditemukan");
                }
            }

            @Override
            public void onPause(String val) {
                // A paused job stops the whole run without touching any order record.
                onFinishJob("Proses Paused");
            }
        });
    }

    /**
     * Re-sends the job request for the same bodyHeader without moving position, so the same item
     * is retried.
     */
    private void doUploadForResume() {
        presenterFinal.requestJobProccessND6HeaderDetail(
                serverName,
                ipAdress, action, bodyHeader);
    }

    @Override
    public void ND6_jobRequest_onFailure(String message) {
        // This failure ends the whole run, while ND6_jobRequest_fail moves on to the next item.
        addStatusUploadList(message);
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(final String serverName, final String action, final JobResponse jobResponse) {
        jobId = String.valueOf(jobResponse.getJobId());

        // The customer record is marked OPEN with the job id before any data is sent, so it
        // carries the id even if the send stalls.
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());

        // The send runs only after the SleepProcess delay and uses whatever bodyHeader holds at
        // that moment.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                uploadProductStretching_ND6(serverName, action, jobResponse,
                        ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
            }
        });
    }

    /**
     * A voucher job response leaves this upload's state untouched and starts no send.
     */
    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

    }

    /**
     * Behaves like the overload above; the body argument is ignored and the bodyHeader field is
     * sent.
     */
    @Override
    public void ND6_jobRequest_success(final String serverName, final String action, final JobResponse jobResponse, final Object body) {
        jobId = String.valueOf(jobResponse.getJobId());

        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());

        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                uploadProductStretching_ND6(serverName, action, jobResponse,
                        ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
            }
        });

    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        addStatusUploadList(message);
        // The failure is recorded and the run continues with the next item.
        nexPositionJobRequest(message);
    }

    @Override
    public void onTimeOutServer(Object extra) {
        // A server timeout goes into the resume loop with the current jobId, which is still empty
        // if this item's job request has not succeeded yet.
        doResumeJob(jobId, action);
    }

    /**
     * The whole current item goes in one part with the offset fixed at 1, and the job id is taken
     * from the response rather than from the jobId field.
     */
    void uploadProductStretching_ND6(
            final String serverName,
            final String action,
            JobResponse jobResponse,
            final Integer partialSize,
            final Integer counterData,
            StretchingProductListModel bodyHeader){
        final int offsetTemp = 1;

        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, bodyHeader, counterData, offsetTemp, String.valueOf(jobResponse.getJobId()));
    }

    // Sends a single product stretching item as one complete (EOF) data part
    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, StretchingProductListModel bodyHeader,
                                                 Integer counterData, Integer offset, String jobId) {
        // EOF is always set, so the server is told this single part holds all the data.
        Boolean eofType = true;
        List<StretchingProductListModel> bodyTemp = new ArrayList<>();
        bodyTemp.add(bodyHeader);

        //API Send Data Job Proccess ND6
        JobSendDataBody bodyND6 = new JobSendDataBody();
        bodyND6.setAction(action);

        JobSendDataItemBody data = new JobSendDataItemBody(
                "",
                bodyTemp);
        bodyND6.setData(data);

        bodyND6.setEofBoolean(eofType);

        // The whole request body is serialized with Gson and passed on as a string.
        String bodyString = new Gson().toJson(bodyND6);

        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), eofType, bodyString);
    }

    /**
     * JASA API SEND DATA JOB PROCCESS ND6
     */
    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        // The jobId reported with the resume response is the one doResumeJob checks or polls.
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);

        // The record is left as RECEIVING, not SENT, and the run moves on without waiting for this
        // item to finish.
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.RECEIVING.getVal());

        nexPositionJobRequest(message);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);

        // The customer record keeps the FAIL_IMPORT status, and the next item is taken up.
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.FAIL_IMPORT.getVal());

        nexPositionJobRequest(message);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        // A failed send updates no order record; only the message is kept.
        addStatusUploadList(message);

        nexPositionJobRequest(message);

    }

    @Override
    public void API_sendData_onSuccess(
            final String serverName,
            final String action,
            JobResponse jobResponse,
            Boolean isEOF
    ) {
        // Without EOF, the same item is sent again after a sleep, using the job id from the new
        // response.
        if (isEOF) {
            //Sudah Upload 100%
            //SUKSES
            orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());

            countSukses += 1;
            addStatusUploadList(jobResponse.getMessage().toString());
            // With 2 items, position is 1 after item 0 is sent, so doUpload(1) runs; after item 1
            // it is 2, and the run ends.
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + jobResponse.getMessage());

                doUpload(position);
            } else {
                onFinishJob(action + ":" + jobResponse.getMessage());
            }
        } else {
            //SLEEPING STATE, lalu kirim ulang data
            new SleepProcess().execute(new SleepCallback() {
                @Override
                public void onRunning() {
                    uploadProductStretching_ND6(
                            serverName, action, jobResponse,
                            ParameterUtil.getPartialSizeDataUploadInteger(),
                            jobResponse.getCounterData(),
                            bodyHeader);
                }
            });
        }
    }

    /**
     * Shared continuation for per-item failures: it shows the message, then applies the same
     * next-or-finish rule as a successful send.
     */
    void nexPositionJobRequest(String message) {
        callback.callbackMessage(message);

        if (position < listDataUpload.size()) {
            doUpload(position);
        } else {
            onFinishJob(action + " : " + message);
        }
    }

    /**
     * FUNGTSI RESUME
     * sesuai format ND6 request
     */
    void doResumeJob(final String jobId, final String action) {
        // RESUME_COUNTER carries over between attempts for one item and is reset only in doUpload.
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String s, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(s);

                // jobId here is the parameter. When it is empty no job exists yet, so the job is
                // requested again; otherwise the job's status is polled with the stored ND6 token.
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {
                    String temToken = new MyJobSession().getTokenND6();
                    StatusJobBody bodyStatusND6 = new StatusJobBody().templateBodyGetStatus(jobId, action);
                    presenterFinal.apiGetStatusJobProcessHeader(
                            serverName, ipAdress, temToken, bodyStatusND6, action);
                }
            }

            @Override
            public void stopResume(String s, Integer counter) {
                RESUME_COUNTER = counter;
                // Stopping the resume loop counts the current item as a success and then ends the
                // whole run, so any items after position are not uploaded.
                countSukses = countSukses + 1;
                addStatusUploadList("Berhasil");

                // The current item's customer record is marked as sent under this job id.
                orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());

                onFinishJob("timeout");
            }
        });
    }

    void addStatusUploadList(String msg) {
        // Each entry is prefixed with salesNomorOrderServer and " : " plus a newline.
        statusUploadList.add(salesNomorOrderServer + " : \n" + msg);
    }

    void onFinishJob(String msg) {
        // lastIndex is never changed after the constructor, so it is always reported as 0.
        callback.onFinishJob(msg, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }
}
