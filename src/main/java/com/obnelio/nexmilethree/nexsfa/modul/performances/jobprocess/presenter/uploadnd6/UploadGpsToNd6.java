/*
 * Uploads a list of GPS records to a job-processing server in batches. The constructor asks for a
 * job, and each job-request success schedules the first batch through SleepProcess; each send
 * success then either ends the job at end-of-file or sends the next batch from lastIndex. Records
 * are flattened into tilde-joined strings inside a Gson-serialized send body. Timeouts and resume
 * replies go through ResumeProcess, which either re-requests the job when no job id is known or
 * asks the server for the job's status, and the ending paths report totals through
 * JobCallback.onFinishJob.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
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

public class UploadGpsToNd6 implements JobPresenterFinalView {
    List<String> statusUploadList = new ArrayList<>();
    /**
     * jobId stays empty until a job request succeeds, and an empty id makes a timeout resume
     * request a new job instead of checking the status of an existing one.
     */
    String jobId, serverName, ipAdress, action;
    List<NxRecordGPS> listDataUpload;
    JobCallback callback;
    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    /**
     * lastIndex is the source index of the next record to send, countSukses the number of records
     * confirmed so far and totalRow the list size; RESUME_COUNTER is the retry count handed to
     * ResumeProcess and is reset to 0 on each successful job request.
     */
    Integer lastIndex = 0, countSukses = 0, totalRow = 0, RESUME_COUNTER;

    MyJobSession myJobSession = new MyJobSession();

    public UploadGpsToNd6(Context context, List<NxRecordGPS> listDataUpload,
                          String serverName, String ipAdress, String action,
                          JobCallback callback) {
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context,
                this);
        this.crudJobRepo = new CrudJobRepo(context);

        this.listDataUpload = listDataUpload;
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;

        RESUME_COUNTER = 0;
        jobId = "";

        // The upload starts from the constructor, so with a null or empty list
        // callback.onFinishJob is called before the constructor returns.
        doUpload();
    }

    void doUpload() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
            // totalRow is set only here, so an empty list is reported with a total of 0.
            totalRow = listDataUpload.size();

            // The job type is derived from the action through JOB_ACTION_ND6; the answer comes
            // back through the ND6_jobRequest methods of this view.
            presenterFinal.requestJobProccess(serverName, ipAdress,
                    JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action), action, listDataUpload.size());
        } else {
            callback.onFinishJob(action + " : Data not found", action,
                    totalRow, lastIndex, countSukses, "", statusUploadList);
        }
    }

    /**
     * Repeats the first request without touching totalRow or the counters; it is reached only from
     * doResumeJob when no job id is known.
     */
    private void doUploadForResume() {
        presenterFinal.requestJobProccess(serverName, ipAdress,
                JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action), action, listDataUpload.size());
    }

    //REQUEST JOB PROCESS
    @Override
    public void ND6_jobRequest_onFailure(String onFail) {
        onFinishJob(onFail);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action,
                                       JobResponse jobResponse) {
        callback.callbackUpdateMessageLoading("Record GPS uploading, Please wait...");
        RESUME_COUNTER = 0;
        // The id and the first batch are taken inside onRunning, so a timeout that fires before
        // the sleep finishes still sees the previous jobId.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                // lastIndex is 0 here on a first request, and also after a status-check resume,
                // which resets it.
                uploadRcrGps_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action,
                                       JobResponse jobResponse, Object domainHeader) {
        callback.callbackUpdateMessageLoading("Record GPS uploading, Please wait...");
        RESUME_COUNTER = 0;
        // Same flow as the overload above; domainHeader is not used for GPS records.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadRcrGps_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action,
                                               JobResponse jobResponse, Object domainHeader,
                                               Object domainVoucher) {
    }

    @Override
    public void ND6_jobRequest_fail(String onFail) {
        onFinishJob(onFail);
    }

    //EXECUTE API SEND DATA
    @Override
    public void onTimeOutServer(Object from) {
        // Passes the field jobId, unlike API_sendData_onResume, which passes the id carried by the
        // server reply.
        doResumeJob(jobId, action);
    }


    /**
     * Builds one batch from indexStart. The loop runs while chekPartialSize <= sizePartialItem, so
     * with a partial size of 2, five records and a start of 0 it takes indices 0, 1 and 2, leaving
     * indexHelperNumber at 3; the next call takes 3 and 4 and ends at 5, the list size.
     */
    void uploadRcrGps_ND6(String serverName,
                          String action, JobResponse jobResponse,
                          Integer sizePartialItem, List<NxRecordGPS> listSourceData, Integer indexStart) {
        List listDestination = new ArrayList();
        Integer chekPartialSize = 0;
        Integer indexHelperNumber = indexStart;
        // Each row is "companyId~branchId~customerId~latitude~longitude"
        for (int x = indexStart; x < listSourceData.size() && !NullEmptyChecker.isNullOrEmpty(x)
                && chekPartialSize <= sizePartialItem; x++) {
            NxRecordGPS rawRecordGPS = listSourceData.get(x);
            listDestination.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                    rawRecordGPS.getCustomerID() + "~" +
                    rawRecordGPS.getLatitude() + "~" +
                    rawRecordGPS.getLongitude());
            chekPartialSize += 1;
            indexHelperNumber++;
        }
        // lastIndex is stored before the send so that API_sendData_onSuccess can record it as
        // countSukses and continue from it.
        lastIndex = indexHelperNumber;
        // The mapping field is an empty string and the job id is read from the response passed in,
        // which on later batches is the previous send's response.
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, "", listDestination,
                indexHelperNumber,
                listSourceData.size(),
                String.valueOf(jobResponse.getJobId()));
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName,
                                                 String action, Object mappingField, List<Object> listDestination,
                                                 Integer indexHelperNumber, Integer sourceSize,
                                                 String jobId) {
        // End-of-file holds only when this batch ended exactly at the list size; intValue avoids
        // comparing two Integer references.
        Boolean isEOF = (indexHelperNumber.intValue() == sourceSize.intValue());
        JobSendDataBody jobSendDataBody = new JobSendDataBody();
        jobSendDataBody.setAction(action);
        jobSendDataBody.setData(new JobSendDataItemBody(mappingField,
                listDestination));
        jobSendDataBody.setEofBoolean(isEOF);
        String body = new Gson().toJson(jobSendDataBody);
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), isEOF, body);
    }

    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        // This and the two failure methods below end the job with the server's message, so
        // lastIndex may run one batch ahead of countSukses in the report.
        onFinishJob(message);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        onFinishJob(message);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String onErrorString) {
        onFinishJob(onErrorString);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isEOF) {
        // lastIndex is the end index of the batch just confirmed, so after the batch ending at 3
        // in the example above countSukses becomes 3.
        countSukses = lastIndex;
        if (isEOF)
            onFinishJob(action + " : " + jobResponse.getMessage());
        else
            uploadRcrGps_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
    }

    /**
     * Each resume step passes the current RESUME_COUNTER to ResumeProcess and stores the counter
     * it returns, so repeated timeouts build on the same count until a job request succeeds.
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(message);
                if (NullEmptyChecker.isNullOrEmpty(jobId))
                    doUploadForResume();
                else {
                    // The token is read from a new MyJobSession rather than the myJobSession
                    // field.
                    String token = new MyJobSession().getTokenND6();
                    StatusJobBody statusJobBody = new StatusJobBody().templateBodyGetStatus(jobId);

                    // Resetting lastIndex means an upload continued after this status check starts
                    // again from the first record.
                    lastIndex = 0;
                    presenterFinal.apiGetStatusJobProcessHeader(
                            serverName,
                            ipAdress,
                            token,
                            statusJobBody, action);
                }
            }

            @Override
            public void stopResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                // ResumeProcess has given up, so the job ends with a timeout message and the
                // counts as they stand.
                onFinishJob("timeout");
            }
        });
    }

    /**
     * The common exit for every outcome; the empty string and statusUploadList are passed through
     * unchanged.
     */
    void onFinishJob(String message) {
        callback.onFinishJob(message, action, totalRow,
                lastIndex, countSukses, "", statusUploadList);
    }
}
