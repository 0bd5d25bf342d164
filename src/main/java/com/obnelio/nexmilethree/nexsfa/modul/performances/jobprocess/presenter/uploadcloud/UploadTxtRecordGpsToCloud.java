/*
 * Sends the detail rows of one BaseDataDomain to the NEXCHIEF server in batches, reacting to
 * callbacks from JobPresenterFinal. Creating the object starts the upload. doUpload requests a
 * server job, and its success callback passes the server's counter to uploadAndSplitData, which
 * cuts a batch and hands it to prepareAndCallAPISendDataJobProcess_ND6 for sending as JSON. Each
 * confirmed send either finishes or cuts the next batch from the locally kept lastIndex, so
 * lastIndex, countSukses and totalRow are shared progress state. A resume response looks up the
 * stored NEW job and retries status checks up to a limit, and every exit reports through
 * JobCallback.onFinishJob.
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

public class UploadTxtRecordGpsToCloud  implements JobPresenterFinalView {

    List<String> statusUploadList = new ArrayList<>();
    MyJobSession myJobSession = new MyJobSession();
    JobPresenterFinal presenterFinal;
    JobCallback callback;
    CrudJobRepo crudJobRepo;

    /**
     * totalRow is fixed from the detail size in doUpload. lastIndex is the exclusive end of rows
     * already batched, and countSukses copies it after each confirmed send.
     */
    Integer
            countSukses = 0,
            lastIndex = 0,
            totalRow = 0;

    String
            textHeaderJobId;

    BaseDataDomain
            dataUpload;

    String
            serverName,
            ipAdress,
            action;
    /**
     * Number of resume attempts so far, compared against MyJobSession.maxCounterResumeJob in
     * doResumeJob.
     */
    Integer
            RESUME_COUNTER;

    /**
     * An action and status pair that decides whether this upload's final row also closes the whole
     * file as its last batch.
     */
    JobProsesStatus
            actionLastBatchFile;


    /**
     * Makes this object the presenter's view and then calls doUpload, so construction already
     * triggers the server request and all later callbacks come back here.
     */
    public UploadTxtRecordGpsToCloud(Context context,
                                     String textHeaderJobId,
                                     BaseDataDomain dataReceivableUpload
            , String ipAdress
            , String action
            , JobProsesStatus actionLastBatchFile
            , JobCallback callback


    ) {
        RESUME_COUNTER = 0;
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.textHeaderJobId = textHeaderJobId;
        this.dataUpload = dataReceivableUpload;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.actionLastBatchFile = actionLastBatchFile;
        doUpload();

    }


    void doUpload() {
        // With no detail rows the server is never contacted, and the job finishes with all three
        // counters at 0.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataUpload.getDetail())) {

            // Stored before the job request because every batch checks lastIndex against totalRow
            // to find the final row.
            totalRow = 0+dataUpload.getDetail().size();
            presenterFinal.requestJobProccess(
                    serverName,
                    ipAdress,
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action),
                    action,
                    totalRow
            );
        } else {
            this.callback.onFinishJob(
                    action+" : "+"Data not found",
                    action,
                    totalRow,
                    lastIndex,
                    countSukses,
                    textHeaderJobId,
                    statusUploadList


            );
        }
    }
    @Override
    public void ND6_jobRequest_onFailure(String t) {
        // This failure path and onFailImport report an empty header job id, while the others pass
        // textHeaderJobId.
        this.callback.onFinishJob(t , action ,totalRow,lastIndex,countSukses,"",statusUploadList);
    }

    @Override
    public void ND6_jobRequest_success(String serverName,String action, JobResponse jobResponse) {
        // The first batch starts at the server's counterData. Its size comes from the session
        // here, but from ParameterUtil in the overload below.
        uploadAndSplitData(serverName,action,jobResponse,myJobSession.getTotalPartialSizeSendJobProsessInteger(),dataUpload.getDetail(),jobResponse.getCounterData());
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object payload) {
        uploadAndSplitData(serverName,action,jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(),dataUpload.getDetail(),jobResponse.getCounterData());
    }




    @Override
    public void ND6_jobRequest_fail(String message) {

        this.callback.onFinishJob(message , action ,totalRow,lastIndex,countSukses,textHeaderJobId,statusUploadList);

    }

    @Override
    public void onTimeOutServer(Object payload) {
        this.callback.onTimeOutServer(payload);
    }


    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object payload1, Object payload2) {

    }



    /**
     * Gathers rows from the given start index into one batch and stores the new end position in
     * the field. The break fires only after partialAcum passes totalPartialSize, so up to
     * totalPartialSize + 1 rows are taken. For example, size 3 with start 0 takes rows 0 to 3 and
     * leaves lastIndex at 4. A start at or past the list end yields an empty batch, which is still
     * sent.
     */
    void uploadAndSplitData(
            String serverName
            , String action
            ,JobResponse jobResponse
            ,Integer totalPartialSize
            ,List<Object> listData
            ,Integer lastIndex
    ){
        List<Object> compareListObject = new ArrayList<>();
        Integer partialAcum = 0;
        for (int i = lastIndex; i<listData.size(); i++) {

            if (NullEmptyChecker.isNullOrEmpty(i) || (partialAcum>totalPartialSize))
            { // apakah Idx ke i null
                break;

            }
            compareListObject.add(listData.get(i));
            partialAcum++;
            // The parameter hides the field, so this counter becomes the batch's exclusive end and
            // is copied to the field after the loop.
            lastIndex++;


        }

        this.lastIndex = lastIndex;

        prepareAndCallAPISendDataJobProcess_ND6( serverName
                , action
                , this.dataUpload.getHeader()
                , compareListObject
                , this.lastIndex
                , totalRow
                ,String.valueOf(jobResponse.getJobId()));
    }

    /**
     * Sets eof once lastIndex equals totalRow. It sets the last-batch flag only when the action
     * also equals actionLastBatchFile's action. It then wraps the header and rows in a JSON body
     * via Gson and sends it with the job id.
     */
    void prepareAndCallAPISendDataJobProcess_ND6( String serverName
            , String action
            , Object header
            , List<Object> listData
            , Integer lastIndex
            , Integer totalRow
            ,String jobId){

        Boolean isLastRow = Boolean.FALSE,
                isLastBatch = Boolean.FALSE;



        // The "- 0" turns the right side into an int, so lastIndex is unboxed and the comparison
        // is numeric. Example: 10 rows with size 3 give batches ending at 4, 8 and 10, and only
        // the last sets isLastRow.
        if(lastIndex == (totalRow-0)) {
            isLastRow = Boolean.TRUE; // apakah akun nomber sekarang == last row
            if(action.equals(this.actionLastBatchFile.getAction()) && isLastRow){
                // The value is copied from the supplied status, so the final row need not be the
                // last batch.
                isLastBatch = this.actionLastBatchFile.getStatus();
            }else{
                isLastBatch = Boolean.FALSE;
            }
        }
        JobSendDataTxtBody jobSendDataTxtBody = new JobSendDataTxtBody();
        jobSendDataTxtBody.setAction(action);
        jobSendDataTxtBody.setHeaderJobId(textHeaderJobId);
        jobSendDataTxtBody.setLastBatchBoolean(isLastBatch);
        JobSendDataItemBody jobSendDataItemBody = new JobSendDataItemBody(header, listData);
        jobSendDataTxtBody.setData(jobSendDataItemBody);
        jobSendDataTxtBody.setEofBoolean(isLastRow);


        // isLastRow is passed both inside the JSON as eof and as its own argument.
        presenterFinal.apiSendData(
                serverName
                , ipAdress
                , action
                , String.valueOf(jobId)
                , isLastRow
                , new Gson().toJson(jobSendDataTxtBody)
        );

    }


    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String textRepeat) {
        // Resuming needs a stored job of this action in NEW status. If none is found, the upload
        // ends.
        crudJobRepo.selectJobByJobType(action, JobProccessEnumeration.JOB_STATUS.NEW.getVal(), new CrudJobCallback() {
            @Override
            public void onSuccess(Boolean abc, JobProcess jobProcess) {

                doResumeJob(jobProcess,action);
            }

            @Override
            public void onFailed(Boolean abc, JobProcess jobProcess) {
                callback.onFinishJob(
                        "Job for : "+action+" is not found, in storage",
                        action,
                        totalRow,
                        lastIndex,
                        countSukses,
                        textHeaderJobId,
                        statusUploadList);
            }
        });
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String textRepeat) {
        this.callback.onFinishJob(textRepeat , action ,totalRow,lastIndex,countSukses,textHeaderJobId,statusUploadList);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String errorMsg) {
        this.callback.onFinishJob(errorMsg , action ,totalRow,lastIndex,countSukses,"",statusUploadList);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String textRepeat) {
        this.callback.onFinishJob(textRepeat , action ,totalRow,lastIndex,countSukses,textHeaderJobId,statusUploadList);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isLastBatch) {
        // After a confirmed batch, every row below lastIndex is counted as sent.
        countSukses = lastIndex;
        if(isLastBatch){
            this.callback.onFinishJob(
                    action+":"+jobResponse.getMessage() ,
                    action,
                    totalRow,
                    lastIndex,
                    countSukses,
                    textHeaderJobId,
                    statusUploadList
            );
        }else{
            // Continues from the local lastIndex rather than the response's counter, so batches
            // follow on from what this object last cut.
            uploadAndSplitData(serverName,action,jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(),dataUpload.getDetail(),lastIndex);
        }
    }


    /**
     * RESUME_COUNTER rises and a progress message is sent before the limit check, so the attempt
     * that crosses the limit still reports a try. With a limit of 2, the third call ends the job
     * instead of requesting the status.
     */
    void doResumeJob( JobProcess job , String action){
        RESUME_COUNTER++;
        String messageResume = RESUME_COUNTER+" X try to Resume Job for : "+action;
        this.callback.callbackMessage(messageResume);
        String tokenNexchief = new MyJobSession().getTokenNexchief();
        // The request carries only the stored job id as real data. The status, total, type and
        // info fields are set to zero.
        StatusJobBody reqStatus = new StatusJobBody();
        reqStatus.setJobId(job.getJobId());
        reqStatus.setStatus("0");
        reqStatus.setTotalData(0);
        reqStatus.setJobType("0");
        reqStatus.getInfo().add(new RequestJobInfoResponse("0",0));

        if( RESUME_COUNTER > MyJobSession.maxCounterResumeJob){

            this.callback.onFinishJob(
                    "Try to Resume Job "+action+" has been over limit for "+MyJobSession.maxCounterResumeJob+" times",
                    action,
                    totalRow,
                    lastIndex,
                    countSukses,
                    textHeaderJobId,
                    statusUploadList
            );
            return;}

        presenterFinal.apiGetStatusJobProcessHeader( serverName,ipAdress, tokenNexchief, reqStatus,action);
    }


}
