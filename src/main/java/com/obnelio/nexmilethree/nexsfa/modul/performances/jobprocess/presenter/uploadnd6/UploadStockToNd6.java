/*
 * Uploads a list of stock rows to the ND6 server as a chunked job and reports progress and the
 * outcome through a JobCallback. The constructor calls doUpload, which asks JobPresenterFinal for
 * a job. The job-request success callback sends the first batch, and each API_sendData_onSuccess
 * sends the next, until a batch reaches the end of the list and is flagged EOF. The lastIndex
 * field is shared state: it marks the next row to send and feeds the final report. Resume replies
 * go through ResumeProcess, which either requests the job again or asks for its status, counting
 * retries in RESUME_COUNTER.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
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

public class UploadStockToNd6 implements JobPresenterFinalView {
    JobPresenterFinal presenterFinal;
    List<NXStock> listNxStock;
    /**
     * Retry count handed to ResumeProcess; it is reset to 0 whenever a job request succeeds.
     */
    Integer RESUME_COUNTER;
    String action, ipAdress, serverName, textHeaderJobId;
    List<String> statusUploadList =  new ArrayList<>();
    MyJobSession myJobSession = new MyJobSession();
    /**
     * lastIndex is the index of the next row to send, which equals the rows batched so far;
     * totalRow is the list size; countSukses is the lastIndex at the most recent confirmed send.
     */
    Integer lastIndex, totalRow, countSukses;
    CrudJobRepo crudJobRepo;
    String jobId;
    JobCallback callback;

    public UploadStockToNd6(Context context, List<NXStock> listNxStock, String serverName, String ipAdress, String action, JobCallback callback) {
        this.callback = callback;

        // JobPresenterFinal receives this object as its view, so every server response comes back
        // through the interface methods below.
        this.presenterFinal = new JobPresenterFinal(context,UploadStockToNd6.this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.countSukses = this.lastIndex = this.totalRow = 0;

        this.listNxStock = listNxStock;
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;

        this.RESUME_COUNTER = 0; //=> from-resumeProcess
        this.jobId = "";

        // The upload starts inside the constructor, so every field must be assigned before this
        // call.
        doUpload();
    }

    void doUpload() {
        // A null or empty list ends the job at once, with totalRow and lastIndex still 0.
        if(NullEmptyChecker.isNotNullOrNotEmpty(listNxStock)) {
            totalRow = listNxStock.size();
            presenterFinal.requestJobProccess(serverName,ipAdress, JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action),action,listNxStock.size());
        }else {
            onFinishJob(action+" : "+"Data Stock Not Found");
        }

    }

    private void doUploadForResume() {
        // Requests a job for the whole list without the emptiness check; it is only reached after
        // a send, so doUpload has already passed that check.
        presenterFinal.requestJobProccess(serverName,ipAdress, JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action),action,listNxStock.size());
    }

    @Override
    public void ND6_jobRequest_onFailure(String error) {
        onFinishJob(error);
    }

    @Override
    public void ND6_jobRequest_success(final String serverName, final String action, final JobResponse jobResponse) {
        callback.callbackUpdateMessageLoading("Stock uploading, Please wait...");
        RESUME_COUNTER = 0;
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                // Stores the job id issued by the server before the first batch, which starts at
                // the current lastIndex.
                jobId = String.valueOf(jobResponse.getJobId());
                uploadStock_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listNxStock, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_success(String serverName, final String action, final JobResponse jobResponse, Object domainHeader) {
        // Behaves the same as the three-argument overload; domainHeader is not used for stock.
        callback.callbackUpdateMessageLoading("Stock uploading, Please wait...");
        RESUME_COUNTER = 0;
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadStock_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listNxStock, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_fail(String error) {
        onFinishJob(error);

    }

    @Override
    public void onTimeOutServer(Object who) {
        callback.onTimeOutServer(who);
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {}

    /**
     * Builds the next batch of stock rows, starting at lastIndex_arg, and sends it to ND6.
     */
    void uploadStock_ND6(String serverName, String action, JobResponse jobResponse, Integer partialSize, List<NXStock> listNxStock, Integer lastIndex_arg) {
        List<Object> listBody_to_send = new ArrayList<>();
        Integer lastIndex = lastIndex_arg, count = 0;
        for (int i = lastIndex_arg; i < listNxStock.size(); i++) {
            if(!(NullEmptyChecker.isNullOrEmpty(i))) {
                // Because the test is count <= partialSize, a batch holds up to partialSize + 1
                // rows. With partialSize 100 and 250 rows, the batches cover indexes 0-100,
                // 101-201 and 202-249, leaving lastIndex at 101, 202 and 250.
                if (count<=partialSize) {
                    // Each row is one tilde-joined string of nine fields: company, branch and
                    // device ids, division, salesman, customer, product code, data feed date and
                    // quantity in pieces.
                    listBody_to_send.add(ParameterUtil.getCompanyId()+"~"+ParameterUtil.getBranchId()+"~"+ParameterUtil.getDeviceId()+"~"+listNxStock.get(i).getDivisionID()+"~"+listNxStock.get(i).getSalesmanID()+"~"+listNxStock.get(i).getCustomerID()+"~"+listNxStock.get(i).getProductCode()+"~"+ ParameterUtil.getDatafeeddate()+"~"+listNxStock.get(i).getQtyPcs());
                    count += 1;
                    lastIndex+=1;
                }else {
                    break;
                }
            }else {
                break;
            }
        }

        // Written back to the field before sending, so the success callback and onFinishJob see
        // the new position.
        this.lastIndex = lastIndex;
        // The header is an empty string, so the stock rows in the body carry all the data.
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, "", listBody_to_send, lastIndex, listNxStock.size(), String.valueOf(jobResponse.getJobId()));

    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object header, List<Object> listBody_to_send, Integer lastIndex, Integer sourceSize, String jobId) {
        // EOF is true only when the batch ends exactly at the end of the list, for example
        // lastIndex 250 of 250 rows; the same flag goes to apiSendData.
        Boolean isEof = lastIndex.intValue() == sourceSize.intValue();

        JobSendDataBody jobSendDataBody = new JobSendDataBody();
        jobSendDataBody.setAction(action);
        jobSendDataBody.setData(new JobSendDataItemBody(header,listBody_to_send));
        jobSendDataBody.setEofBoolean(isEof);

        Gson gson = new Gson();
        // The JSON body holds the action, the row list and the EOF flag.
        String json = gson.toJson(jobSendDataBody);

        presenterFinal.apiSendData(serverName,ipAdress,action,String.valueOf(jobId),isEof,json);
    }

    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        // A resume reply retries through ResumeProcess instead of ending the job.
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        // Receiving, import failure and send failure all end the job with the server message.
        onFinishJob(message);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        onFinishJob(message);
    }


    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        onFinishJob(message);
    }

    @Override
    public void API_sendData_onSuccess(final String serverName, final String action, final JobResponse jobResponse, final Boolean isEof) {
        // countSukses advances only on confirmed sends, so after a failure it reports the rows
        // acknowledged before it.
        this.countSukses = lastIndex;
        if(isEof) {
            onFinishJob(action+" : "+jobResponse.getMessage());
        }else {
            // Sends the next batch from the updated lastIndex; this loop through the presenter
            // goes on until a batch reaches the end of the list or a failure arrives.
            uploadStock_ND6(serverName, action,jobResponse,ParameterUtil.getPartialSizeDataUploadInteger(),listNxStock,lastIndex);

        }

    }

    void doResumeJob(final String jobId, final String action) {
        // ResumeProcess gets the current retry count and returns the updated count in hitungRes on
        // both paths.
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer hitungRes) {
                RESUME_COUNTER = hitungRes;
                callback.callbackUpdateMessageLoading(message);
                // Without a job id there is nothing to query, so a new job is requested; with one,
                // the job status is fetched using the stored ND6 token.
                if(NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                }else {
                    MyJobSession jobSession = new MyJobSession();
                    String token = jobSession.getTokenND6();
                    StatusJobBody requestBody = new StatusJobBody().templateBodyGetStatus(jobId);
                    // Resetting lastIndex means that an upload started by a later
                    // ND6_jobRequest_success sends again from row 0.
                    lastIndex = 0;
                    presenterFinal.apiGetStatusJobProcessHeader(UploadStockToNd6.this.serverName,UploadStockToNd6.this.ipAdress,token,requestBody,action);
                }
            }

            @Override
            public void stopResume(String errorMessage, Integer hitungRes) {
                RESUME_COUNTER = hitungRes;
                // Giving up reports "timeout" with the counters as they stand.
                onFinishJob("timeout");
            }

        });


    }

    void onFinishJob(String message) {
        // Reports the total rows, the rows reached (lastIndex), the rows confirmed (countSukses),
        // an empty string and statusUploadList to the caller.
        callback.onFinishJob(message, action, totalRow,lastIndex,countSukses,"",statusUploadList);
    }
}
