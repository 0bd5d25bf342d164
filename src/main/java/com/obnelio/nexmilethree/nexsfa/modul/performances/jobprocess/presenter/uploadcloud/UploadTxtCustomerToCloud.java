/*
 * Uploads the detail rows of one BaseDataDomain to the server in batches, under a job opened
 * through the job presenter. The constructor starts the flow: doUpload requests a job sized to the
 * row count, and the job-request success callback has uploadAndSplitData cut a batch starting at
 * lastIndex. prepareAndCallAPISendDataJobProcess_ND6 then posts that batch as JSON. Each
 * API_sendData_onSuccess raises countSukses to lastIndex and sends the next batch until eof, and a
 * resume status triggers a capped status poll for the locally stored job. Every end path reports
 * through callback.onFinishJob with the shared counters.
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

public class UploadTxtCustomerToCloud implements JobPresenterFinalView {

  JobCallback callback;
  JobPresenterFinal presenterFinal;
  CrudJobRepo crudJobRepo;

  List<String> statusUploadList = new ArrayList<>();
  MyJobSession myJobSession = new MyJobSession();

  /**
   * countSukses is the index up to which batches were acknowledged, lastIndex is the index after
   * the last row put in a batch, and totalRow is the row count sent with the job request.
   */
  Integer countSukses=0,lastIndex=0,totalRow=0;

  String textHeaderJobId;
  BaseDataDomain dataUpload;

  String serverName;
  String ipAdress;
  String action;
  Integer RESUME_COUNTER;
  /**
   * The final batch is flagged as the last batch file only when its action matches this status's
   * action, and then it takes this status's value.
   */
  JobProsesStatus actionLastBatchFile;

  /**
   * doUpload is called last, after every field it reads has been set, so a new instance begins
   * uploading without any further call.
   */
  public UploadTxtCustomerToCloud(Context mContext, String textHeaderJobId, BaseDataDomain dataUpload,String ipAdress, String action, JobProsesStatus statusJobLastBatch, JobCallback callback) {
    this.callback = callback;
    this.presenterFinal = new JobPresenterFinal(mContext,this);
    this.crudJobRepo = new CrudJobRepo(mContext);

    this.countSukses=0;
    this.lastIndex=0;
    this.totalRow=0;

    this.textHeaderJobId=textHeaderJobId;
    this.dataUpload = dataUpload;

    this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
    this.ipAdress = ipAdress;
    this.action = action;
    this.RESUME_COUNTER = 0;
    this.actionLastBatchFile = statusJobLastBatch;

    doUpload();
  }

  void doUpload(){
    if(NullEmptyChecker.isNotNullOrNotEmpty(dataUpload.getDetail())){
      // countSukses is still 0 on this call, so totalRow equals the detail size; for example, 250
      // rows give a totalRow of 250.
      totalRow = dataUpload.getDetail().size() + countSukses;
      presenterFinal.requestJobProccess(serverName,ipAdress,JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action),action,totalRow);
    }else{
      // A null or empty detail list skips the server and finishes with every counter at 0.
      callback.onFinishJob(action+" : "+"Data not found",action,totalRow,lastIndex,countSukses,textHeaderJobId, statusUploadList);
    }
  }

  @Override
  public void ND6_jobRequest_onFailure(String failMessage) {
    // Unlike the other failure paths, this one passes an empty string as the header job id.
    callback.onFinishJob(failMessage,action,totalRow,lastIndex,countSukses,"", statusUploadList);
  }

  @Override
  public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {
    // The first batch starts at the index the server returns as counterData, not at this object's
    // lastIndex.
    uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), dataUpload.getDetail(), response.getCounterData());
  }

  @Override
  public void ND6_jobRequest_success(String server, String action, JobResponse response, Object domainHeader) {
    uploadAndSplitData(server, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), dataUpload.getDetail(), response.getCounterData());
  }

  @Override
  public void ND6_jobRequest_fail(String failMessage) {
    callback.onFinishJob(failMessage,action,totalRow,lastIndex,countSukses, textHeaderJobId, statusUploadList);
  }

  @Override
  public void onTimeOutServer(Object message) {
       callback.onTimeOutServer(message);
  }

  /**
   * Collects rows from lastIndex onward, with counter running from 0 through maxSizedata
   * inclusive, and also stops at the end of the list. With maxSizedata 100 and lastIndex 0, a
   * batch holds rows 0 to 100 and lastIndex ends at 101.
   */
  void uploadAndSplitData(String server,  String action, JobResponse jobResponse, Integer maxSizedata , List<Object> data_spv, Integer lastIndex) {
    //Spliter data
    List<Object> tempUpload = new ArrayList<>();
    Integer counter = 0;
    for (int i = lastIndex; i < data_spv.size(); i++) {
      if(!NullEmptyChecker.isNullOrEmpty(i)){
        if (counter <= maxSizedata) {
          tempUpload.add(data_spv.get(i));
          counter++;
          lastIndex++;
        } else {
          break;
        }
      } else {
        break;
      }
    }
    // The parameter shadows the field, so the advanced position is copied back here because later
    // batches and onSuccess read the field.
    this.lastIndex=lastIndex;

    //callApiToSendData
    prepareAndCallAPISendDataJobProcess_ND6(server,action, dataUpload.getHeader(), tempUpload, this.lastIndex, totalRow, String.valueOf(jobResponse.getJobId()));
  }

  void prepareAndCallAPISendDataJobProcess_ND6(String server, String action, Object headerToSend, List<Object> dataToSend, Integer lastIndex, Integer totalRow, String jobId) {

    // Because totalRow - 0 is an int, the Integer lastIndex is unboxed and the two are compared by
    // value. eof becomes true once a batch reaches the last row, for example lastIndex 250 with
    // totalRow 250.
    final Boolean eofBoolean = lastIndex == (totalRow - 0);
    Boolean lastBatchFile = false;
    if(eofBoolean) {
      if(action.equals(actionLastBatchFile.getAction())){
        lastBatchFile = actionLastBatchFile.getStatus();
      }
    }
    JobSendDataTxtBody bodyJobProsess = new JobSendDataTxtBody();
    bodyJobProsess.setAction(action);
    bodyJobProsess.setHeaderJobId(textHeaderJobId);
    bodyJobProsess.setLastBatchBoolean(lastBatchFile);
    bodyJobProsess.setData(new JobSendDataItemBody(headerToSend, dataToSend));
    bodyJobProsess.setEofBoolean(eofBoolean);

    presenterFinal.apiSendData(server,ipAdress,action,String.valueOf(jobId),eofBoolean,new Gson().toJson(bodyJobProsess));
  }

  @Override
  public void API_sendData_onResume(String s,String action, final String jobId, String statusJob) {
    // Looks up the locally stored job of this action's type that still has status NEW. If no such
    // job exists, the upload ends with a not-found message.
    crudJobRepo.selectJobByJobType(action, JobProccessEnumeration.JOB_STATUS.NEW.getVal(),
            new CrudJobCallback() {
              @Override
              public void onSuccess(Boolean onSuccess, JobProcess jobProcess) {
                doResumeJob(jobProcess, action);
              }
              @Override
              public void onFailed(Boolean onFailed, JobProcess jobProcess) {
                callback.onFinishJob("Job for : "+action+" is not found, in storage",action,totalRow,
                        lastIndex,countSukses, textHeaderJobId, statusUploadList);
              }
            });
  }

  @Override
  public void API_sendData_onReceiving(String server, String action, String jobId, String statusJob) {
    callback.onFinishJob(statusJob,action,totalRow,lastIndex,countSukses,textHeaderJobId, statusUploadList);
  }

  @Override
  public void API_sendData_onFailImport(String server, String action, String jobId, String message) {
    callback.onFinishJob(message,action,totalRow,lastIndex,countSukses,textHeaderJobId, statusUploadList);
  }

  @Override
  public void API_sendData_onFailed(String s, String action, String jobId, String message) {
    callback.onFinishJob(message,action,totalRow,lastIndex,countSukses,textHeaderJobId, statusUploadList);
  }


  @Override
  public void API_sendData_onSuccess(String s, String action, JobResponse jobResponse, Boolean eof) {
    // The acknowledged count jumps to the end of the batch just sent, for example from 0 to 101
    // after the first batch.
    countSukses = lastIndex;
    if(eof){
      callback.onFinishJob(action+":"+jobResponse.getMessage(),action,totalRow,lastIndex,countSukses, textHeaderJobId, statusUploadList);
    }else{
      // The next batch starts at the field lastIndex, not at counterData as the first batch did.
      uploadAndSplitData(s,action,jobResponse,ParameterUtil.getPartialSizeDataUploadInteger(),dataUpload.getDetail(), lastIndex);
    }
  }

  @Override
  public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

  }

  /**
   * Each call counts one resume attempt for the lifetime of this object, and the counter is never
   * reset. The attempt message goes out before the limit check, so the attempt that exceeds the
   * limit is still announced.
   */
  void doResumeJob(JobProcess jobProcess, String action){
    RESUME_COUNTER = RESUME_COUNTER + 1;
    String msg = RESUME_COUNTER+" X try to Resume Job for : "+action;
    callback.callbackMessage(msg);
    String tokenNexchief = new MyJobSession().getTokenNexchief();
    StatusJobBody body = new StatusJobBody();
    body.setJobId(jobProcess.getJobId());
    // The status body carries the stored job's id, with zero values in the other fields and one
    // zero info entry.
    body.setStatus("0");
    body.setTotalData(0);
    body.setJobType("0");
    body.getInfo().add(new RequestJobInfoResponse("0",0));

    // With maxCounterResumeJob at 3, attempts 1 to 3 poll the job status and attempt 4 finishes
    // the job.
    if(RESUME_COUNTER > MyJobSession.maxCounterResumeJob){
      callback.onFinishJob("Try to Resume Job "+action+" has been over limit for "+MyJobSession.maxCounterResumeJob+" times", action, totalRow, lastIndex,countSukses, textHeaderJobId, statusUploadList);
    }else{
      presenterFinal.apiGetStatusJobProcessHeader(serverName,ipAdress,tokenNexchief,body,action);
    }
  }

}
