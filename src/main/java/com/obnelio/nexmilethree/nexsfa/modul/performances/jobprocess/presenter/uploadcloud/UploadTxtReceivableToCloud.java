/*
 * Uploads the detail rows of one BaseDataDomain to the NEXCHIEF server in batches, driven by
 * callbacks from JobPresenterFinal. The constructor starts the flow at once. doUpload asks the
 * server for a job, and the job-request success callback hands the server's row counter to
 * uploadAndSplitData. That method cuts the next batch and passes it to
 * prepareAndCallAPISendDataJobProcess_ND6, which sends it as JSON. Each confirmed send either ends
 * the job or loops back into uploadAndSplitData, so lastIndex, countSukses and totalRow carry
 * progress between calls. A resume response leads to a lookup of the stored NEW job and a capped
 * number of status checks, and every exit reports through JobCallback.onFinishJob.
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

public class UploadTxtReceivableToCloud  implements JobPresenterFinalView {

    List<String> statusUploadList = new ArrayList<>();
    MyJobSession myJobSession = new MyJobSession();
    JobPresenterFinal presenterFinal;
    JobCallback callback;
    CrudJobRepo crudJobRepo;

    /**
     * Progress counters. totalRow is the detail size fixed in doUpload, lastIndex is the exclusive
     * end of the rows cut into batches so far, and countSukses takes the value of lastIndex after
     * each confirmed send.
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
     * Counts resume attempts for this upload. doResumeJob gives up once the count exceeds
     * MyJobSession.maxCounterResumeJob.
     */
    Integer
            RESUME_COUNTER;

    /**
     * Holds an action and a status that decide whether the final row of this upload also marks the
     * last batch of the whole file.
     */
    JobProsesStatus
            actionLastBatchFile;


    /**
     * Registers this object as the presenter's view before doUpload runs, because every presenter
     * callback lands on this instance. Building the object therefore starts network work
     * immediately.
     */
    public UploadTxtReceivableToCloud(Context context,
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
        // An empty or missing detail list never contacts the server and finishes with totalRow,
        // lastIndex and countSukses all still 0.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataUpload.getDetail())) {

            // totalRow is set before the job request because every later batch compares lastIndex
            // against it to detect the final row.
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
        // Unlike the other failure paths, this one reports an empty header job id.
        this.callback.onFinishJob(t , action ,totalRow,lastIndex,countSukses,"",statusUploadList);
    }

    @Override
    public void ND6_jobRequest_success(String serverName,String action, JobResponse jobResponse) {
        // Starts from the counter the server returns, so a job that already holds rows continues
        // after them. The batch size comes from the session here, but from ParameterUtil in the
        // overload below.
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
     * Collects rows from the start index onward into one batch and advances the shared lastIndex.
     * The loop breaks only once partialAcum exceeds totalPartialSize, so a batch holds up to
     * totalPartialSize + 1 rows. For example, with size 2 and start 0 it takes rows 0, 1 and 2 and
     * leaves lastIndex at 3. A start at or past the list size produces an empty batch, which is
     * still sent.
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
            // The parameter shadows the field, so it tracks the exclusive end position locally
            // until it is stored below.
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
     * Marks the batch as end-of-file when lastIndex reaches totalRow. It marks it as the last
     * batch only when this upload's action also matches actionLastBatchFile. It then serializes
     * the header, rows and both flags with Gson and sends them under the job id.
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



        // Subtracting 0 makes the right side an int, so the Integer lastIndex is unboxed and
        // compared by value. For 10 rows sent in batches ending at 4, 8 and 10, only the third
        // send sets isLastRow.
        if(lastIndex == (totalRow-0)) {
            isLastRow = Boolean.TRUE; // apakah akun nomber sekarang == last row
                if(action.equals(this.actionLastBatchFile.getAction()) && isLastRow){
                    // The flag is copied from the supplied status, so it can still be false on the
                    // final row.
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


        // isLastRow travels twice: inside the JSON body as eof and as a separate argument to the
        // presenter.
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
        // Only a stored job of this action in NEW status can be resumed. Without one the upload
        // ends with a not-found message.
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
        this.callback.onFinishJob(errorMsg , action ,totalRow,lastIndex,countSukses,textHeaderJobId,statusUploadList);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String textRepeat) {
        this.callback.onFinishJob(textRepeat , action ,totalRow,lastIndex,countSukses,textHeaderJobId,statusUploadList);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isLastBatch) {
        // Confirmation of a batch counts every row up to lastIndex as sent.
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
            // The next batch begins at the counter in the server's response, not at the local
            // lastIndex.
            uploadAndSplitData(serverName,action,jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(),dataUpload.getDetail(),jobResponse.getCounterData());
        }
    }


    /**
     * Increments RESUME_COUNTER and sends a progress message before the limit check, so the
     * message also goes out on the attempt that ends the job. With a limit of 3, calls one to
     * three request the job status and the fourth finishes with the over-limit message.
     */
    void doResumeJob( JobProcess job , String action){
        RESUME_COUNTER++;
        String messageResume = RESUME_COUNTER+" X try to Resume Job for : "+action;
        this.callback.callbackMessage(messageResume);
        String tokenNexchief = new MyJobSession().getTokenNexchief();
        // The status request carries the stored job id. Its status, total, type and info fields
        // are all filled with zero values.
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
