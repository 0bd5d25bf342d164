/*
 * Uploads a list of NxReceivable rows as a server-side job. The constructor starts the upload at
 * once: JobPresenterFinal first requests a job, then calls back into the JobPresenterFinalView
 * methods here, which send the rows in batches and move on after each confirmed batch. The fields
 * lastIndex (next row to send), countSukses (rows confirmed) and RESUME_COUNTER (retry count)
 * carry progress across these callbacks. Timeouts and resume replies go to doResumeJob, which
 * either requests a fresh job or asks for the known job's status. Every outcome ends in
 * JobCallback.onFinishJob.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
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

public class UploadReceivableToNd6 implements JobPresenterFinalView {
    CrudJobRepo crudJobRepo;
    List<NxReceivable> listDataUpload;
    JobPresenterFinal presenterFinal;
    String serverName, ipAdress, jobId, action;
    /**
     * countSukses, lastIndex and totalRow start at 0 so that onFinishJob can report progress even
     * when nothing was sent.
     */
    Integer RESUME_COUNTER, countSukses = 0, lastIndex = 0, totalRow = 0;
    List<String> statusUploadList = new ArrayList<>();
    JobCallback callback;
    MyJobSession myJobSession = new MyJobSession();


    /**
     * Because the constructor calls doUpload, creating an instance starts network work, and the
     * callback must be ready to receive results.
     */
    public UploadReceivableToNd6(Context context, List<NxReceivable> listData, String serverName, String ipAdress, String action, JobCallback callback) {
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.listDataUpload = listData;
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;
        this.callback = callback;
        this.RESUME_COUNTER = 0;
        this.jobId = "";
        doUpload();
    }

    /**
     * totalRow is set only when there is data, so the "Data not found" path reports zero for every
     * count.
     */
    void doUpload() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
            totalRow = listDataUpload.size();
            presenterFinal.requestJobProccess(serverName, ipAdress
                    , JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)
                    , action, (listDataUpload.size()));

        }else {
            callback.onFinishJob((action + " : Data not found") , action, totalRow, lastIndex, countSukses, "", statusUploadList);
        }
    }


    /**
     * Unlike doUpload, this does not reset totalRow or check for empty data; it is reached only
     * after a first request has already been made.
     */
    private void doUploadForResume(){
        presenterFinal.requestJobProccess(serverName, ipAdress
                , JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)
                , action, (listDataUpload.size()));
    }

    @Override
    public void ND6_jobRequest_onFailure(String message) {
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse) {
        callback.callbackUpdateMessageLoading(" Receivable uploading, Please wait...");
        // Each successful job request resets the retry count, so a later timeout gets a full set
        // of resume attempts again.
        RESUME_COUNTER = 0;
        // The job id is stored inside the delayed task, so it stays empty until that task runs; a
        // timeout before then makes doResumeJob request a new job instead of asking for status.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadReceivable_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    /**
     * Handled exactly like the three-argument variant; domainHeader is not used.
     */
    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object domainHeader) {
        callback.callbackUpdateMessageLoading(" Receivable uploading, Please wait...");
        RESUME_COUNTER = 0;
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadReceivable_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

    }

    @Override
    public void ND6_jobRequest_fail(String serverMessage) {
        onFinishJob(serverMessage);

    }

    /**
     * Uses the stored jobId, which is still empty if no job request has succeeded yet.
     */
    @Override
    public void onTimeOutServer(Object object) {
        doResumeJob(jobId, action);
    }

    /**
     * Builds one batch that starts at lastIndex and sends it. Only added rows move tempLastIndex
     * forward, so the value saved afterwards is the start index plus the number of rows put into
     * this batch.
     */
    void uploadReceivable_ND6(String serverName, String action, JobResponse jobResponse, Integer sizeData, List<NxReceivable> listDataReceivable, Integer lastIndex) {
        List<Object> receivableList = new ArrayList<>();
        Integer tempSizeData = 0;
        Integer tempLastIndex = lastIndex;
        for (int i = lastIndex; i < listDataReceivable.size(); i++) {
            if (NullEmptyChecker.isNullOrEmpty(i)) break;
            // After the batch is full the loop keeps going to the end of the list without adding
            // anything, so no row is skipped; the next batch starts from the saved index.
            if (tempSizeData <= sizeData) {
                String giroValue;
                // A null or empty giro value is sent as "0" rather than left blank; cashPay below
                // gets the same default.
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataReceivable.get(i).getGiroValue())) {
                    giroValue = listDataReceivable.get(i).getGiroValue();
                } else {
                    giroValue = "0";
                }

                String cashPay = "0";
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataReceivable.get(i).getCashPay())){
                    cashPay = listDataReceivable.get(i).getCashPay();
                }
                // Fields are joined with "~" in a fixed order, company and branch first. Because
                // the columns argument is sent as "", position alone identifies each field. Other
                // fields are appended as they are, and Java string concatenation turns a null into
                // the text "null".
                String itemValue
                        = ParameterUtil.getCompanyId() + "~"
                        + ParameterUtil.getBranchId() + "~"
                        + listDataReceivable.get(i).getSalesmanID() + "~"
                        + listDataReceivable.get(i).getDeviceID() + "~"
                        + listDataReceivable.get(i).getDocumentType() + "~"
                        + listDataReceivable.get(i).getDivisionID() + "~"
                        + listDataReceivable.get(i).getDivisionName() + "~"
                        + listDataReceivable.get(i).getPaymentDate() + "~"
                        + listDataReceivable.get(i).getRemark() + "~"
                        + listDataReceivable.get(i).getDocumentNumber() + "~"
                        + listDataReceivable.get(i).getCustomerID() + "~"
                        + listDataReceivable.get(i).getCustomerName() + "~"
                        + listDataReceivable.get(i).getAmount() + "~"
                        + listDataReceivable.get(i).getAmountDue() + "~"
                        + cashPay + "~"
                        + listDataReceivable.get(i).getGiroPay() + "~"
                        + listDataReceivable.get(i).getGiroNo() + "~"
                        + listDataReceivable.get(i).getGiroBank() + "~"
                        + listDataReceivable.get(i).getGiroDueDate() + "~"
                        + giroValue + "~"
                        + listDataReceivable.get(i).getTransfer() + "~"
                        + listDataReceivable.get(i).getTransferBank() + "~"
                        + listDataReceivable.get(i).getAdjustment() + "~"
                        + listDataReceivable.get(i).getAdjustmentRemark() + "~"
                        + listDataReceivable.get(i).getReturPay() + "~"
                        + listDataReceivable.get(i).getCollectionListDocNumber() + "~"
                        + listDataReceivable.get(i).getCollectCounter() + "~"
                        + listDataReceivable.get(i).getStatus() + "~"
                        + listDataReceivable.get(i).getTransferNumber() + "~"
                        + listDataReceivable.get(i).getTransferDate();

                receivableList.add(itemValue);
                tempSizeData++;
                tempLastIndex++;
            }
        }

        // Saved before the send, so API_sendData_onSuccess can use it both as the confirmed count
        // and as the start of the next batch.
        this.lastIndex = tempLastIndex;
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, "", receivableList, tempLastIndex, listDataReceivable.size(), String.valueOf(jobResponse.getJobId()));


    }

    /**
     * Wraps one batch of rows in a JobSendDataBody with the action and an end-of-data flag, turns
     * it into JSON with Gson and sends it for the given job id.
     */
    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object columns, List<Object> rows, Integer lastIndex, Integer totalSize, String jobId) {
        // Both Integers are cast to int so that their values are compared and not their object
        // references. For example, with 3 rows all sent in one batch, lastIndex 3 equals totalSize
        // 3 and eof is true.
        Boolean eof = (int) lastIndex == (int) totalSize;
        JobSendDataBody jobSendDataBody = new JobSendDataBody();
        jobSendDataBody.setAction(action);
        JobSendDataItemBody jobSendDataItemBody = new JobSendDataItemBody(columns, rows);
        jobSendDataBody.setData(jobSendDataItemBody);
        jobSendDataBody.setEofBoolean(eof);
        String json = new Gson().toJson(jobSendDataBody);
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), eof, json);
    }

    /**
     * The job id comes from the server reply here, not from the stored field.
     */
    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String serverMessage) {
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        this.onFinishJob(message);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        this.onFinishJob(message);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        this.onFinishJob(message);
    }

    /**
     * The response is passed on, and the next batch is sent under the job id it carries.
     */
    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isDone) {
        // The batch just sent is now confirmed, so the confirmed count moves up to the index after
        // it. doResumeJob later rolls back to this value.
        countSukses = lastIndex;
        if (isDone) {
            this.onFinishJob( action +":"+ jobResponse.getMessage());
        } else {
            // Continues from the saved index until the server reports the job as done.
            uploadReceivable_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), this.listDataUpload, this.lastIndex);
        }
    }

    /**
     * ResumeProcess decides from RESUME_COUNTER whether another attempt is allowed. nextResume
     * stores the new count and retries, while stopResume ends the job with "timeout".
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String valueOf, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(valueOf);
                // An empty id means no job was ever created, so the whole job request is made
                // again; otherwise the existing job's status is checked.
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {
                    // A new MyJobSession is created here to read the token; the field of the same
                    // type is not used.
                    String token = new MyJobSession().getTokenND6();
                    StatusJobBody statusJobBody = new StatusJobBody().templateBodyGetStatus(jobId);
                    // When resuming with a known job, the upload position goes back to the end of
                    // the last batch that was sent successfully before the status request is made.
                    lastIndex = countSukses;
                    presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, statusJobBody, action);
                }
            }

            @Override
            public void stopResume(String value, Integer counter) {
                RESUME_COUNTER = counter;
                onFinishJob("timeout");
            }
        });
    }

    /**
     * Reports the message with totalRow, the next send index and the confirmed count. lastIndex
     * can be ahead of countSukses when the last batch was not confirmed.
     */
    void onFinishJob(String message) {
        callback.onFinishJob(message, action, totalRow , lastIndex, countSukses, "", statusUploadList);
    }
}
