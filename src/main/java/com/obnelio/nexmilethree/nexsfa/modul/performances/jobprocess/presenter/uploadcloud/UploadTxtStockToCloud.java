/*
 * Uploads one stock record's detail rows to the cloud server as a single job. The constructor
 * calls doUpload, which requests a job sized to the detail count; the job-request success
 * callbacks then send chunks starting at the server's counter, and each non-final send success
 * triggers the next chunk. Shared fields lastIndex, totalRow and countSukses track progress. Every
 * failure, end of file or exceeded resume limit ends in a single callback.onFinishJob call. Resume
 * after a send interruption looks up the stored NEW job for the action and polls its status.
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

public class UploadTxtStockToCloud implements JobPresenterFinalView {

    /**
     * Identifies the action whose final chunk should carry the last-batch flag, and the flag value
     * to send.
     */
    JobProsesStatus actionLastBatchFile;

    JobCallback callback;

    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    String action;
    String ipAdress;

    String textHeaderJobId;
    String serverName;

    BaseDataDomain dataUpload;

    List<String> statusUploadList = new ArrayList<>();

    /**
     * Set to lastIndex on each successful send, so it counts detail rows confirmed so far rather
     * than records.
     */
    Integer countSukses = 0;
    Integer lastIndex = 0;
    Integer totalRow = 0;
    /**
     * Incremented on every resume attempt and never reset in this class, so the limit covers all
     * resumes in one upload.
     */
    Integer RESUME_COUNTER = 0;

    MyJobSession myJobSession = new MyJobSession();

    /**
     * The upload starts inside the constructor, so dataUpload must be non-null when the object is
     * created.
     */
    public UploadTxtStockToCloud(Context context, String textHeaderJobId, BaseDataDomain dataUpload, String ipAdress, String action, JobProsesStatus isLastbatchFile, JobCallback callback) {
        this.callback = callback;
        presenterFinal = new JobPresenterFinal(context, this);
        crudJobRepo = new CrudJobRepo(context);
        this.textHeaderJobId = textHeaderJobId;
        this.dataUpload = dataUpload;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.actionLastBatchFile = isLastbatchFile;
        doUpload();
    }

    void doUpload() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataUpload.getDetail())) {
            // totalRow is exactly the detail count here, and it is sent to the server as the job's
            // total.
            totalRow = 0 + dataUpload.getDetail().size();
            presenterFinal.requestJobProccess(serverName, ipAdress, JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action), action, totalRow);
        } else {
            // Without details no job is requested, and the caller is told at once with zero
            // counts.
            callback.onFinishJob(action + " : Data not found", action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
        }
    }

    @Override
    public void ND6_jobRequest_onFailure(String message) {
        // Unlike the other finish paths, this one passes an empty header job id to the callback.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {
        // The first chunk starts at the server's counter value, so a job the server has already
        // partly received continues from there.
        uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), dataUpload.getDetail(), response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response, Object object) {
        uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), dataUpload.getDetail(), response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    /**
     * Timeouts are not retried here; they are forwarded to the caller's callback.
     */
    @Override
    public void onTimeOutServer(Object object) {
        callback.onTimeOutServer(object);
    }

    /**
     * Takes up to partialDataSize + 1 rows from lastIndex because of the <= test; with totalRow 5
     * and a partial size of 2, the first call sends indices 0 to 2 and sets lastIndex to 3, and
     * the second sends 3 and 4 and sets it to 5.
     */
    void uploadAndSplitData(String serverName, String action, JobResponse response, Integer partialDataSize, List<Object> detail, Integer lastIndex) {
        List<Object> bodyDetailPartial = new ArrayList<>();
        Integer counter = 0;
        for (int i = lastIndex; i < detail.size() && !NullEmptyChecker.isNullOrEmpty(i) && counter <= partialDataSize; i++) {
            bodyDetailPartial.add(detail.get(i));
            counter++;
            lastIndex++;
        }
        this.lastIndex = lastIndex;
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, dataUpload.getHeader(), bodyDetailPartial, this.lastIndex, totalRow, String.valueOf(response.getJobId()));
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object header, List<Object> detail, Integer lastIndex, Integer totalRow, String s) {
        // End of file is reached when lastIndex equals totalRow, which is 5 in the example above
        // after the second chunk.
        Boolean isEofuploadDetail = lastIndex.equals(totalRow - 0) ? true : false;
        Boolean isLastBatch = false;
        // The last-batch flag only goes out on the final chunk, and only if this action is the one
        // named in actionLastBatchFile.
        if (isEofuploadDetail) {
            if (action.equals(actionLastBatchFile.getAction())) {
                isLastBatch = actionLastBatchFile.getStatus();
            }

        }
        JobSendDataTxtBody body = new JobSendDataTxtBody();
        body.setAction(action);
        body.setHeaderJobId(textHeaderJobId);
        body.setLastBatchBoolean(isLastBatch);
        body.setData(new JobSendDataItemBody(header, detail));
        body.setEofBoolean(isEofuploadDetail);

        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(s), isEofuploadDetail, new Gson().toJson(body));
    }

    @Override
    public void API_sendData_onResume(String s, String action, String jobrId, String s2) {
        // Resume needs the locally stored job with status NEW for this action; if none is found,
        // the upload finishes with a not-found message.
        crudJobRepo.selectJobByJobType(action, JobProccessEnumeration.JOB_STATUS.NEW.getVal(), new CrudJobCallback() {
            @Override
            public void onSuccess(Boolean result, JobProcess jobProcess) {
                doResumeJob(jobProcess, action);
            }

            @Override
            public void onFailed(Boolean result, JobProcess jobProcess) {
                callback.onFinishJob("Job for : " + action + " is not found, in storage", action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
            }
        });
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse response, Boolean isEof) {
        // Updated before the end-of-file check so that the finish callback reports the rows sent,
        // including the final chunk.
        countSukses = lastIndex;
        if (isEof) {
            callback.onFinishJob(action + ":" + response.getMessage(), action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
        } else {
            uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), dataUpload.getDetail(), lastIndex);
        }
    }

    /**
     * The counter is raised before the limit check, so with maxCounterResumeJob 3 the fourth
     * attempt finishes the upload instead of polling.
     */
    void doResumeJob(JobProcess jobProcess, String action) {
        RESUME_COUNTER = RESUME_COUNTER + 1;
        String message = RESUME_COUNTER + " X try to Resume Job for : " + action;
        callback.callbackMessage(message);
        String token = new MyJobSession().getTokenNexchief();
        // The status request carries only the job id, with zero or "0" in the status, total, type
        // and info fields.
        final StatusJobBody bodyStatus = new StatusJobBody();
        bodyStatus.setJobId(jobProcess.getJobId());
        bodyStatus.setStatus("0");
        bodyStatus.setTotalData(0);
        bodyStatus.setJobType("0");
        bodyStatus.getInfo().add(new RequestJobInfoResponse("0", 0));

        if (RESUME_COUNTER > MyJobSession.maxCounterResumeJob) {
            callback.onFinishJob("Try to Resume Job " + action + " has been over limit for " + MyJobSession.maxCounterResumeJob + " times", action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
        } else {
            presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, bodyStatus, action);
        }
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse response, Object domainHeader, Object domainVoucher) {

    }
}
