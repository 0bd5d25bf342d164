/*
 * Uploads all detail rows of one BaseDataDomain to the server as a single batch, under a newly
 * requested job. The constructor calls doUpload, which requests a job sized to the row count. On
 * success, the returned id is kept in jobId and the whole list is posted as one JSON body marked
 * eof. Server timeouts and resume statuses go through ResumeProcess, which either polls the job
 * status again or ends with "timeout". Every exit goes through onFinishJob, which reports the
 * stored jobId to the callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataTxtBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadTxtHeaderToCloud implements JobPresenterFinalView {

  JobCallback callback;
  JobPresenterFinal presenterFinal;
  CrudJobRepo crudJobRepo;

  List<String> statusUploadList = new ArrayList<>();
  MyJobSession myJobSession = new MyJobSession();

  /**
   * These counters go to every onFinishJob call. lastIndex only ever receives its own value back
   * from the job-request callbacks, so it stays at 0 here.
   */
  Integer countSukses=0,lastIndex=0,totalRow=0;

  BaseDataDomain headerObjectDomain;

  String serverName;
  String ipAdress;
  String action;
  Integer RESUME_COUNTER;
  /**
   * Both ids start empty. jobId holds the job-request id and is what onFinishJob reports, so a
   * failure before the job request succeeds reports an empty id.
   */
  String headerJobId;
  String jobId;

  public UploadTxtHeaderToCloud(Context mContext, BaseDataDomain headerObjectDomain, String ipAdress, String action, JobCallback callback) {
    this.callback = callback;
    this.presenterFinal = new JobPresenterFinal(mContext,this);
    this.crudJobRepo = new CrudJobRepo(mContext);

    this.countSukses=0;
    this.lastIndex=0;
    this.totalRow=0;

    this.headerObjectDomain = headerObjectDomain;

    this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
    this.ipAdress = ipAdress;
    this.action = action;
    this.RESUME_COUNTER = 0;
    headerJobId = "";
    jobId="";
    doUpload();
  }

  void doUpload(){
    if(NullEmptyChecker.isNotNullOrNotEmpty(headerObjectDomain.getDetail())){
      // totalRow is the full detail size, and that whole count is later sent as one batch.
      totalRow = headerObjectDomain.getDetail().size();
      presenterFinal.requestJobProccess(serverName,ipAdress, JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action),action,totalRow);
    }else{
      onFinishJob("Data Not Found");
    }
  }

  @Override
  public void ND6_jobRequest_onFailure(String failMessage) {
    onFinishJob(failMessage);
  }

  @Override
  public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {
    // The id is stored before sending so that a later timeout or finish can refer to this job.
    jobId = String.valueOf(response.getJobId());
    uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), headerObjectDomain.getDetail(), lastIndex);
  }

  @Override
  public void ND6_jobRequest_success(String server, String action, JobResponse response, Object domainHeader) {
    jobId = String.valueOf(response.getJobId());
    uploadAndSplitData(server, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), headerObjectDomain.getDetail(), lastIndex);
  }

  @Override
  public void ND6_jobRequest_fail(String failMessage) {
    onFinishJob(failMessage);
  }

  @Override
  public void onTimeOutServer(Object message) {
    // A server timeout is not passed to the callback; it starts a resume for the stored jobId
    // instead.
    doResumeJob(jobId,action);
  }

  void uploadAndSplitData(String server,  String action, JobResponse jobResponse, Integer maxSizedata , List<Object> data_Object, Integer lastIndex) {
    // The whole detail list is sent in a single batch
    this.lastIndex=lastIndex;
    // The job id from this response becomes the header job id written into the body.
    prepareAndCallAPISendDataJobProcess_ND6(server,action, headerObjectDomain.getHeader(), headerObjectDomain.getDetail(), this.lastIndex, totalRow, String.valueOf(jobResponse.getJobId()));
  }

  void prepareAndCallAPISendDataJobProcess_ND6(String server, String action, Object headerToSend, List<Object> dataToSend, Integer lastIndex, Integer totalRow, String headerJobId) {
    this.headerJobId=headerJobId;
    JobSendDataTxtBody bodyJobProsess = new JobSendDataTxtBody();
    bodyJobProsess.setAction(action);
    bodyJobProsess.setHeaderJobId(headerJobId);
    // Because everything travels in one body, it is marked eof and never as the last batch file,
    // and getEofBoolean passes that true value to the presenter.
    bodyJobProsess.setLastBatchBoolean(false);
    bodyJobProsess.setData(new JobSendDataItemBody(headerToSend, dataToSend));
    bodyJobProsess.setEofBoolean(true);

    presenterFinal.apiSendData(server,ipAdress,action,String.valueOf(headerJobId),bodyJobProsess.getEofBoolean(),new Gson().toJson(bodyJobProsess));
  }

  @Override
  public void API_sendData_onResume(String s,String action, final String jobId, String statusJob) {
    doResumeJob(jobId,action);
  }

  @Override
  public void API_sendData_onReceiving(String server, String action, String jobId, String statusJob) {
    onFinishJob(statusJob);
  }

  @Override
  public void API_sendData_onFailImport(String server, String action, String jobId, String message) {
    onFinishJob(message);
  }

  @Override
  public void API_sendData_onFailed(String s, String action, String jobId, String message) {
    onFinishJob(message);
  }


  @Override
  public void API_sendData_onSuccess(String s, String action, JobResponse jobResponse, Boolean eof) {
    // countSukses takes lastIndex, which is the start index of the single batch.
    countSukses = lastIndex;
    if(eof){
      onFinishJob(jobResponse.getMessage().toString());
    }else{
      uploadAndSplitData(s,action,jobResponse,ParameterUtil.getPartialSizeDataUploadInteger(), headerObjectDomain.getDetail(), lastIndex);
    }
  }

  @Override
  public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

  }

  void doResumeJob(String jobId, String action) {
    // ResumeProcess decides from RESUME_COUNTER whether to resume. Both branches store the counter
    // it returns, so the next timeout continues counting from there.
    ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
      @Override
      public void nextResume(String msg, Integer counter) {
        RESUME_COUNTER = counter;
        callback.callbackUpdateMessageLoading(msg);
        String tokenNexchief = new MyJobSession().getTokenNexchief();

        // The status body is built from the job id passed in: for a resume status this is the id
        // the server sent back, and for a timeout it is the stored jobId.
        StatusJobBody body = new StatusJobBody().templateBodyGetStatus(jobId);
        presenterFinal.apiGetStatusJobProcessHeader(serverName,ipAdress,tokenNexchief, body,action);
      }

      @Override
      public void stopResume(String msg, Integer counter) {
        RESUME_COUNTER = counter;
        onFinishJob("timeout");
      }
    });
  }

  /**
   * Every exit funnels through here, so all results report the same action, counters and stored
   * jobId.
   */
  void onFinishJob(String finalmsg) {
    callback.onFinishJob(finalmsg, action, totalRow, lastIndex,countSukses,jobId, statusUploadList);
  }
}
