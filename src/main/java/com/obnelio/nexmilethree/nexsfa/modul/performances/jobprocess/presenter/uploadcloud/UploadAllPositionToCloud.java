package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload data All Position to Cloud Jobprocess ND6
 */
public class UploadAllPositionToCloud implements JobPresenterFinalView {
    Integer countSukses;
    List<String> statusUploadList = new ArrayList<>();
    Integer lastIndex, totalRow, RESUME_COUNTER;
    String serverName, ipAdress, action , jobId;
    DataDomain headerObjectDomain;
    JobCallback callback;

    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    MyJobSession myJobSession = new MyJobSession();

    public UploadAllPositionToCloud(Context context, DataDomain headerObjectDomain, String ipAdress, String action, JobCallback callback) {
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

        doUpload();

    }

    void doUpload(){
        // Here totalRow is the plain detail size, with no extra row. The eof check therefore
        // compares the cursor against that size.
        if(NullEmptyChecker.isNotNullOrNotEmpty(headerObjectDomain.getDetail())){
            totalRow = headerObjectDomain.getDetail().size();
            presenterFinal.requestJobProccess(
                    serverName, ipAdress, // config endpoint api server
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action), // action for job , used nex service
                    action, // action for data proccess
                    headerObjectDomain.getDetail().size() // total row for job layout
            );
        }else{
            onFinishJob("Data Tidak Ditemukan");
        }
    }

    /**
     * Callback ND6 jobproccess
     * @param message for failed cause
     */
    @Override
    public void ND6_jobRequest_onFailure(String message) {
       // Reports with an empty job id because the job was never created.
       callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    /**
     * Callback ND6 jobproccess
     * @param serverName Server Name
     * @param actionType Action Name
     * @param jobResponse Response
     */
    @Override
    public void ND6_jobRequest_success(String serverName, String actionType, JobResponse jobResponse) {
        // getJobId() must be non-null, otherwise toString throws.
        jobId = jobResponse.getJobId().toString();
        uploadAndSplitData(
                serverName, actionType, // Information about server dan action service for request upload (append obj code)
                jobResponse, // Response log for job id
                ParameterUtil.getPartialSizeDataUploadInteger(), // Size of data per proccess
                headerObjectDomain.getDetail(), // Data that be uploaded
                lastIndex // last proccess for begin to start (pagination)
        );
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String actionType, JobResponse jobResponse, Object header) {
        jobId = jobResponse.getJobId().toString();
        uploadAndSplitData(
                serverName, actionType, // Information about server dan action service for request upload (append obj code)
                jobResponse, // Response log for job id
                ParameterUtil.getPartialSizeDataUploadInteger(), // Size of data per proccess
                headerObjectDomain.getDetail(), // Data that be uploaded
                lastIndex // last proccess for begin to start (pagination)
        );
    }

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
        Boolean eof = lastIndex >= totalRow;
        JobSendDataBody jobSendDataBody = new JobSendDataBody();

        jobSendDataBody.setAction(actionType);
        // Uses the header that was passed in as a parameter, which is
        // headerObjectDomain.getHeader() from uploadAndSplitData.
        JobSendDataItemBody jobSendDataItemBody = new JobSendDataItemBody(headerObjectDomain, response);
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

            // Parts are sent one after another. The next part is requested only after the current
            // one succeeds.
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
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, jobId, statusUploadList);
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String actionType, JobResponse response, Object domainHeader, Object domainVoucher) {

    }
}
