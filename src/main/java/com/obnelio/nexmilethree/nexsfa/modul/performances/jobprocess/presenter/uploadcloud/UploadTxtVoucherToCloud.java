/*
 * Uploads the detail rows of one BaseDataDomain to the server named by the NEXCHIEF enum value as
 * a job sent in chunks. The constructor runs doUpload at once, and that asks JobPresenterFinal to
 * open a job sized to the detail count; the presenter then calls back into the
 * JobPresenterFinalView methods here. A successful job request starts uploadAndSplitData, which
 * slices the next batch from the job's counter and sends it with the header through
 * prepareAndCallAPISendDataJobProcess_ND6. Each successful send moves on to the next batch until
 * the final one. Finished and failed states are reported through callback.onFinishJob with the
 * shared totalRow, lastIndex and countSukses counters.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.CrudJobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataTxtBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobInfoResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadTxtVoucherToCloud implements JobPresenterFinalView {
    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    JobCallback callback;
    String textHeaderJobId;
    String serverName;
    String ipAdress;
    String action;
    /**
     * Supplies both the header sent with every batch and the detail list that is sliced into
     * batches.
     */
    BaseDataDomain dataUpload;
    /**
     * Together with action, decides whether the final send of this upload is flagged as the last
     * batch.
     */
    JobProsesStatus actionLastBatchFile;
    /**
     * totalRow is the number of detail rows, lastIndex is the index just past the last row put
     * into a batch, and countSukses is the lastIndex value confirmed by the latest successful
     * send.
     */
    Integer totalRow = 0;
    Integer lastIndex = 0;
    Integer countSukses = 0;
    MyJobSession myJobSession = new MyJobSession();
    /**
     * Number of resume attempts made so far, checked against MyJobSession.maxCounterResumeJob.
     */
    Integer RESUME_COUNTER = 0;
    List<String> statusUploadList = new ArrayList();


    public UploadTxtVoucherToCloud(Context context, String textHeaderJobId, BaseDataDomain dataUpload, String ipAdress,
                                   String action, JobProsesStatus actionLastBatchFile, final JobCallback callback) {
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.textHeaderJobId = textHeaderJobId;
        this.dataUpload = dataUpload;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.actionLastBatchFile = actionLastBatchFile;
        // Work starts from the constructor, so no separate start call is needed.
        doUpload();
    }

    void doUpload() {
        // A null or empty detail list ends the job at once with a "Data not found" message and
        // zero counters, and no job is requested.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataUpload.getDetail())) {
            // Added to the starting zero, so totalRow equals the detail count; it is also the
            // total used later to detect the final send.
            totalRow = totalRow + dataUpload.getDetail().size();
            presenterFinal.requestJobProccess(serverName, ipAdress, JobProccessEnumeration
                            .JOB_ACTION_NEXCHIEF.getJobType(action), action, totalRow);
        } else {
            callback.onFinishJob(action + " : Data not found", action, totalRow, lastIndex, countSukses
                    , textHeaderJobId, statusUploadList);
        }
    }


    @Override
    public void ND6_jobRequest_onFailure(String message) {
        // Passes an empty header job id here, while most other finish paths pass textHeaderJobId.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse) {
        // The batch size comes from MyJobSession here, while the four-argument overload and later
        // batches use ParameterUtil. The server's counterData is the starting index, so a job that
        // already holds rows continues after them.
        uploadAndSplitData(serverName, action, jobResponse, myJobSession.getTotalPartialSizeSendJobProsessInteger().intValue()
                , dataUpload.getDetail(), jobResponse.getCounterData());
    }

    /**
     * Left empty, so the voucher variant of the job-request callback has no effect in this class.
     */
    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse,
                                               Object dataHeader, Object dataDetail) {

    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object data) {
        uploadAndSplitData(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger().intValue()
                , dataUpload.getDetail(), jobResponse.getCounterData());
    }


    @Override
    public void ND6_jobRequest_fail(String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void onTimeOutServer(Object message) {
        callback.onTimeOutServer(message);
    }

    /**
     * Copies rows from counterData onward into one batch and records the end index in lastIndex.
     * The size check uses <=, so a batch can hold totalPartialSize + 1 rows: with counterData 0,
     * totalPartialSize 2 and 10 rows, rows 0 to 2 are taken and lastIndex becomes 3. When
     * counterData already equals the list size, an empty batch is still sent.
     */
    void uploadAndSplitData(String serverName, String action, JobResponse jobResponse, Integer totalPartialSize,
                            List<Object> listArrayDetail, Integer counterData) {
        List<Object> listData = new ArrayList<>();
        Integer partialSizeCount = 0;
        for (Integer i = counterData; i < listArrayDetail.size(); i++) {
            if (!NullEmptyChecker.isNullOrEmpty(i) && partialSizeCount <= totalPartialSize) {
                listData.add(listArrayDetail.get(i));
                partialSizeCount = partialSizeCount + 1;
                counterData = counterData + 1;
            } else {
                break;
            }
        }
        // lastIndex must be set before sending, because the send-success handler reads it to
        // update countSukses and to pick the next start index.
        lastIndex = counterData;
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, dataUpload.getHeader(), listData, lastIndex, totalRow,
                String.valueOf(jobResponse.getJobId()));
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object header, List<Object> listData,
                                                 Integer counterData, Integer totalData,
                                                 String jobId) {
        // The send is final when the end index has reached totalRow.
        Boolean isLastSend = (counterData == totalData - 0);
        // The last-batch flag takes actionLastBatchFile's status only on the final send of a
        // matching action; in every other case it is false.
        Boolean isLastBatch = (isLastSend && action.equals(actionLastBatchFile.getAction())) ? actionLastBatchFile.getStatus() : false;
        //Message Request Body
        JobSendDataTxtBody template = new JobSendDataTxtBody();
        template.setAction(action);
        template.setHeaderJobId(textHeaderJobId);
        template.setLastBatchBoolean(isLastBatch);

        //Message Request Body Item
        JobSendDataItemBody templateItem = new JobSendDataItemBody(header, listData);
        template.setData(templateItem);
        template.setEofBoolean(isLastSend);

        // isLastSend goes to the presenter and comes back in API_sendData_onSuccess, where it
        // decides whether to stop or to continue.
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), isLastSend
                , new Gson().toJson(template));
    }

    @Override
    public void API_sendData_onResume(String serverName, final String action, String jobID, String text) {
        // A resume needs the stored job for this action with status NEW; if none is found, the
        // upload finishes with a not-found message.
        crudJobRepo.selectJobByJobType(action, JobProccessEnumeration.JOB_STATUS.NEW.getVal(), new CrudJobCallback() {
            @Override
            public void onSuccess(Boolean isSuccess, JobProcess jobProcess) {
                doResumeJob(jobProcess, action);
            }

            @Override
            public void onFailed(Boolean isFailed, JobProcess failed) {
                callback.onFinishJob("Job for : " + action + " is not found, in storage", action, totalRow, lastIndex,
                        countSukses, textHeaderJobId, statusUploadList);
            }
        });
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobID, String text) {
        callback.onFinishJob(text, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobID, String text) {
        callback.onFinishJob(text, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobID, String text) {
        callback.onFinishJob(text, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isLastSend) {
        // All rows up to lastIndex count as successful once the server accepts the batch.
        countSukses = lastIndex;
        if (isLastSend) {
            callback.onFinishJob(action + ":" + jobResponse.getMessage(), action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
        } else {
            // The next batch starts at lastIndex, the end of the batch just accepted.
            uploadAndSplitData(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger()
                    , dataUpload.getDetail(), lastIndex);
        }
    }

    /**
     * Each call increments RESUME_COUNTER and reports the attempt number to the callback, even
     * once the limit is passed. Within the limit, it asks the server for the status of the stored
     * job id, with every other body field set to zero values. Past
     * MyJobSession.maxCounterResumeJob it finishes with an over-limit message; with a limit of 3,
     * the fourth call ends the upload.
     */
    void doResumeJob(JobProcess jobProcess, String action) {
        RESUME_COUNTER = RESUME_COUNTER + 1;
        String txt = RESUME_COUNTER + " X try to Resume Job for : " + action;
        callback.callbackMessage(txt);

        // A fresh MyJobSession is created here to read the NEXCHIEF token, and the field instance
        // is not used.
        MyJobSession myJobSession = new MyJobSession();
        String token = myJobSession.getTokenNexchief();
        StatusJobBody jobBody = new StatusJobBody();
        jobBody.setJobId(jobProcess.getJobId());
        jobBody.setStatus("0");
        jobBody.setTotalData(0);
        jobBody.setJobType("0");
        jobBody.getInfo().add(new RequestJobInfoResponse("0", 0));
        if (RESUME_COUNTER <= MyJobSession.maxCounterResumeJob) {
            presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, jobBody, action);
        } else {
            callback.onFinishJob("Try to Resume Job " + action + " has been over limit for " + MyJobSession.maxCounterResumeJob + " times", action,
                    totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
        }
    }

}
