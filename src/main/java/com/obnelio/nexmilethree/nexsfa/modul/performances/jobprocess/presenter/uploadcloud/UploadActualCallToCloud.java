package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.ActualCallBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload data Actual Call to Clound Jobprocess ND6
 */
public class UploadActualCallToCloud implements JobPresenterFinalView {
    /**
     * Set to lastIndex after each successful part, so it counts the detail rows sent so far.
     */
    Integer countSukses;
    List<String> statusUploadList = new ArrayList<>();
    /**
     * lastIndex is the pagination cursor: it marks the next detail row to send.
     */
    Integer lastIndex, totalRow, RESUME_COUNTER;
    String serverName, ipAdress, action , jobId;
    DataDomain headerObjectDomain;
    JobCallback callback;

    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    MyJobSession myJobSession = new MyJobSession();

    public UploadActualCallToCloud(Context context, DataDomain headerObjectDomain, String ipAdress, String action, JobCallback callback) {
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.countSukses = 0;
        this.lastIndex = 0;
        this.totalRow = 0;
        this.headerObjectDomain = headerObjectDomain;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.RESUME_COUNTER = 0;
        this.jobId = "";

        // The upload starts from the constructor, so the callback may fire before the constructor
        // returns.
        doUpload();

    }

    void doUpload(){
        // If the detail list is empty or null, the job is finished straight away and no job is
        // requested.
        if(NullEmptyChecker.isNotNullOrNotEmpty(headerObjectDomain.getDetail())){
            // one extra row on top of the detail count
            totalRow = headerObjectDomain.getDetail().size() +1;
            // The server job is opened first, and data is only sent once its success callback
            // arrives.
            presenterFinal.requestJobProccess(
                    serverName, ipAdress, // config endpoint api server
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action), // action for job , used nex service
                    action, // action for data proccess
                    totalRow // total row for job layout
            );
        }else{
            onFinishJob("Data tidak Ditemukan");
        }
    }

    /**
     * Callback ND6 jobproccess
     * @param message for failed cause
     */
    @Override
    public void ND6_jobRequest_onFailure(String message) {
        onFinishJob(message);

    }

    /**
     * Callback ND6 jobproccess
     * @param serverName Server Name
     * @param actionType Action Name
     * @param jobResponse Response
     */
    @Override
    public void ND6_jobRequest_success(String serverName, String actionType, JobResponse jobResponse) {
        // The job id is kept so that the onFinishJob reports include it.
        jobId = String.valueOf(jobResponse.getJobId());
        uploadAndSplitData(
                serverName, actionType, // Information about server dan action service for request upload (append obj code)
                jobResponse, // Response log for job id
                ParameterUtil.getPartialSizeDataUploadInteger(), // Size of data per proccess
                headerObjectDomain.getDetail(), // Data that be uploaded
                lastIndex // last proccess for begin to start (pagination)
        );
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String actionType, JobResponse response, Object header) {
        jobId = String.valueOf(response.getJobId());
        uploadAndSplitData(
                serverName, actionType, // Information about server dan action service for request upload (append obj code)
                response, // Response log for job id
                ParameterUtil.getPartialSizeDataUploadInteger(), // Size of data per proccess
                headerObjectDomain.getDetail(), // Data that be uploaded
                lastIndex // last proccess for begin to start (pagination)
        );
    }

    /**
     * Reports with an empty job id, unlike the other failure paths.
     */
    @Override
    public void ND6_jobRequest_fail(String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);

    }

    @Override
    public void onTimeOutServer(Object object) {
        callback.onTimeOutServer(object);
    }

    /**
     * Callback ND6 jobproccess
     *
     *
     * Upload and splitdata after success initialized
     * @param jobServerName Server Name
     * @param actionType Action Name
     * @param jresponse Response
     * @param partialSize Size of data per proccess
     * @param detailList Data that be uploaded
     * @param lastIndex Last proccess for begin to start (pagination)
     */
    void uploadAndSplitData(String jobServerName, String actionType, JobResponse jresponse, Integer partialSize, List<Object> detailList, Integer lastIndex){
        // Collects the rows for this part, starting at lastIndex.
        List<Object> listResponse = new ArrayList<Object>();
        Integer limit = 0;
        Integer i = lastIndex;


        for(i=lastIndex; i<detailList.size(); ){
            if(NullEmptyChecker.isNullOrEmpty( i )){
                break;
            }else{


                // Because of <=, each part takes up to partialSize+1 rows. For example, with
                // partialSize 10 the part covers indexes 0 to 10.
                if(limit<=partialSize){
                    listResponse.add(detailList.get(i));
                    limit++;
                    i++;

                }else{
                    break;
                }

            }
        }

        // simpan posisi paginasi
        this.lastIndex = i;

        //Terapkan responya
        prepareAndCallAPISendDataJobProcess_ND6(
                jobServerName, actionType, // Information about server dan action service for request upload (append obj code)
                headerObjectDomain.getHeader(), // Header of the data that be uploaded
                listResponse, // Detail rows of this part
                this.lastIndex, //  last proccess for begin to start (pagination)
                totalRow, // total row for job layout
                String.valueOf(jresponse.getJobId()) // job id
        );
    }


    /**
     * Handle package list data to be call api exporting data
     * @param serverName  Server Name
     * @param actionType Action
     * @param headerObjectDomain Header of the data that be uploaded
     * @param response Detail rows of this part
     * @param lastIndex Last proccess for begin to start (pagination)
     * @param totalRow total row for job layout
     * @param jobId Job id
     */
    void prepareAndCallAPISendDataJobProcess_ND6(
            String serverName, String actionType, 
            Object headerObjectDomain, List<Object> response, Integer lastIndex, Integer totalRow,
            String jobId){

        //Check last event
        Boolean eof = lastIndex == totalRow-1;
        JobSendDataBody jobSendDataBody = new JobSendDataBody();

        jobSendDataBody.setAction(actionType);
        // Built from this instance's headerObjectDomain, not from the parameter of the same name,
        // which is ignored.
        ActualCallBody jobSendDataItemBody = new ActualCallBody(this.headerObjectDomain.getKey(), this.headerObjectDomain.getHeader(), response);
        jobSendDataBody.setData(jobSendDataItemBody);
        jobSendDataBody.setEofBoolean(eof);

        // Request for exporting data by push
        presenterFinal.apiSendData(serverName, ipAdress, actionType, String.valueOf(jobId), eof, new Gson().toJson(jobSendDataBody));

    }

    /**
     * Callback ND6 jobproccess
     * @param jobServerName Server name
     * @param actionType Action
     * @param jobId Job id
     * @param message  Message for failure cause
     */
    @Override
    public void API_sendData_onResume(String jobServerName, String actionType, String jobId, String message) {
        // Does not retry itself. The caller's JobCallback handles the timeout.
        onTimeOutServer(message);
    }

    /**
     * Callback ND6 jobproccess
     * @param jobServerName Server Name
     * @param actionType Action
     * @param jobId Job id
     * @param message Message for failure cause
     */
    @Override
    public void API_sendData_onReceiving(String jobServerName, String actionType, String jobId, String message) {
        onFinishJob(message);
    }

    /**
     * Callback ND6 jobproccess
     * @param jobServerName Server Name
     * @param actionType Action
     * @param jobId Job id
     * @param message Message for failure cause
     */
    @Override
    public void API_sendData_onFailImport(String jobServerName, String actionType, String jobId, String message) {
        onFinishJob(message);

    }

    /**
     * Callback ND6 jobproccess
     * @param jobServerName Server Name
     * @param actionType Action
     * @param jobId Job id
     * @param message Message for failure cause
     */
    @Override
    public void API_sendData_onFailed(String jobServerName, String actionType, String jobId, String message) {
        onFinishJob(message);
    }

    /**
     * Callback ND6 jobproccess
     * @param serverName Server Name
     * @param actionType Action
     * @param response Response
     * @param eof Last data to be uploaded
     */
    @Override
    public void API_sendData_onSuccess(String serverName, String actionType, JobResponse response, Boolean eof) {
        // Recorded before the eof branch, so the final report includes the last part.
        countSukses = lastIndex;
        if(eof){
            // getMessage() must be non-null here, otherwise toString throws.
            onFinishJob(response.getMessage().toString());
        }else{

            // Each success triggers the next part, so parts are sent one after another, never in
            // parallel.
            uploadAndSplitData(
                    serverName,actionType,
                    response,
                    ParameterUtil.getPartialSizeDataUploadInteger(),
                    headerObjectDomain.getDetail(),
                    lastIndex
            );

        }
    }

    void onFinishJob(String message){
        // Every end path goes through here with the current counters. countSukses only reflects
        // parts that were confirmed.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, jobId, statusUploadList);
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String actionType, JobResponse response, Object domainHeader, Object domainVoucher) {

    }
}
