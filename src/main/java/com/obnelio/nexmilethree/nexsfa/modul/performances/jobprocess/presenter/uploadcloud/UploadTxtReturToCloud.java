/*
 * Uploads a list of return records to the cloud server one record at a time, sending each record's
 * detail rows in chunks. For each record, doUpload checks that the job process is still active,
 * requests a server job for the header and detail, and then sends chunks until the server reports
 * end of file, after which it moves on to the next record. The fields position, lastIndex,
 * totalRow and RESUME_COUNTER are shared by the callbacks and describe the record in flight. Every
 * path ends in onFinishJob, which hands the collected status lines and counters back to the
 * JobCallback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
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

public class UploadTxtReturToCloud implements JobPresenterFinalView {

    /**
     * Collects one line per outcome, prefixed with the current return's server header id, and is
     * passed whole to the caller when the job finishes.
     */
    List<String> statusUploadList = new ArrayList<>();

    JobProsesStatus isLastbatchFile;
    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    String action;
    String ipAdress;
    String salesNomorRetur = "";
    String textHeaderJobId;
    String serverName;
    MyJobSession myJobSession = new MyJobSession();

    JobCallback callback;

    List<Object> bodyDetail;
    BaseDataDomain bodyHeader;

    OrderHeaderDao orderDao;

    /**
     * Added to the progress number shown to the user; it starts at zero and nothing in this class
     * changes it.
     */
    Integer countStatusSentFromDb = 0;
    Integer countSukses = 0;
    /**
     * Index of the next detail row to send for the current record, advanced by uploadAndSplitData
     * after each chunk.
     */
    Integer lastIndex = 0;
    Integer totalRow = 0;
    /**
     * Retry count passed to ResumeProcess; doUpload resets it to zero for each record, so the
     * retry limit applies per record.
     */
    Integer RESUME_COUNTER = 0;
    Integer totalHeaderSukses = 0;
    /**
     * Number of records already started: it is incremented before a record's job request, so
     * position < listDataUpload.size() means more records remain.
     */
    Integer position = 0;

    List<BaseDataDomain> listDataUpload;

    /**
     * Server job id from the latest job request; it stays "" if a timeout comes before any request
     * has succeeded.
     */
    String jobId = "";

    /**
     * The constructor starts the upload at once, so every field it sets must be assigned before
     * the doUpload call at the end.
     */
    public UploadTxtReturToCloud(Context context, String textHeaderJobId, List<BaseDataDomain> listDataUpload, String ipAdress, String action, JobProsesStatus isLastbatchFileR, JobCallback callback) {
        this.callback = callback;
        presenterFinal = new JobPresenterFinal(context, this);
        crudJobRepo = new CrudJobRepo(context);
        this.textHeaderJobId = textHeaderJobId;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.listDataUpload = listDataUpload;
        this.isLastbatchFile = isLastbatchFileR;
        doUpload(position);
    }


    /**
     * Runs only while the job process is active; a paused process ends the whole upload instead of
     * skipping the record.
     */
    void doUpload(int index) {
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String headerJobId) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                    bodyHeader = new BaseDataDomain();
                    bodyHeader = listDataUpload.get(index);
                    salesNomorRetur = bodyHeader.getHeaderIdServer();
                    // Each record gets a fresh retry budget for resume attempts.
                    RESUME_COUNTER = 0;
                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(index).getDetail())) {
                        bodyDetail = new ArrayList<>();
                        bodyDetail.addAll(bodyHeader.getDetail());
                        // totalRow is one more than the detail count, and the end-of-file test
                        // compares lastIndex with totalRow - 1, so a record with 5 details gives
                        // totalRow 6 and is done once lastIndex reaches 5.
                        totalRow = bodyDetail.size() + 1;
                        callback.callbackUpdateMessageLoading((position + 1 + countStatusSentFromDb) + " Retur uploading, Please wait...");
                        // Advancing before the request means the callbacks already see position
                        // pointing at the next record.
                        position = position + 1;
                        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
                    } else {
                        // A record with no details is recorded and skipped; if it is the last
                        // record, the job finishes here because no request will trigger a
                        // callback.
                        if ((position + 1) == listDataUpload.size()) {
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        } else {
                            callback.callbackMessage(action + " : Data Detail Tidak Ada");
                            addStatusUploadList("Data Detail Tidak Ada");
                            position = position + 1;
                            doUpload(position);
                        }
                    }
                } else {
                    onFinishJob("Data retur tidak ditemukan");
                }
            }

            @Override
            public void onPause(String s) {
                onFinishJob("Proses Paused");
            }
        });
    }

    /**
     * A failure in the job request itself ends the whole upload, while ND6_jobRequest_fail below
     * only records the message and continues with the next record.
     */
    @Override
    public void ND6_jobRequest_onFailure(String message) {
        addStatusUploadList(message);
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {
        jobId = String.valueOf(response.getJobId());
        uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), bodyHeader.getDetail(), response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response, Object object) {
        jobId = String.valueOf(response.getJobId());
        uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), bodyHeader.getDetail(), response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    /**
     * A server timeout is handled by polling the job status for the last known jobId instead of
     * failing the record.
     */
    @Override
    public void onTimeOutServer(Object object) {
        doResumeJob(jobId, action);
    }

    /**
     * Copies rows starting at lastIndex while counter <= partialDataSize, so with a partial size
     * of 2, a start of 0 and 5 details it takes indices 0, 1 and 2 and leaves lastIndex at 3.
     */
    void uploadAndSplitData(String serverName, String action, JobResponse response, Integer partialDataSize, List<Object> detail, Integer lastIndex) {
        List<Object> bodyDetailPartial = new ArrayList<>();
        Integer counter = 0;
        for (int i = lastIndex; i < detail.size() && !NullEmptyChecker.isNullOrEmpty(i) && counter <= partialDataSize; i++) {
            bodyDetailPartial.add(detail.get(i));
            counter++;
            lastIndex++;
        }
        // The field is updated before sending so that API_sendData_onSuccess can continue from
        // this point.
        this.lastIndex = lastIndex;
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, bodyHeader.getHeader(), bodyDetailPartial, this.lastIndex, totalRow, String.valueOf(response.getJobId()));
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object header, List<Object> detail, Integer lastIndex, Integer totalRow, String s) {
        // True once every detail row of the current record has been sent, since totalRow - 1
        // equals the detail count.
        Boolean isEofuploadDetail = lastIndex.equals(totalRow - 1) ? true : false;
        Boolean isLastBatch = false;
        // The last-batch flag is only set on the final chunk of the final record, and only when
        // the action matches the one named in isLastbatchFile.
        if (isEofuploadDetail && (position == listDataUpload.size())) {
            if (action.equals(isLastbatchFile.getAction())) {
                isLastBatch = isLastbatchFile.getStatus();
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
        doResumeJob(jobrId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }


    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse response, Boolean isEof) {
        // countSukses counts whole records whose final chunk succeeded, not rows; success on a
        // middle chunk just sends the next chunk.
        if (isEof) {
            countSukses = countSukses + 1;
            addStatusUploadList(response.getMessage().toString());
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + response.getMessage());
                doUpload(position);
            } else {
                onFinishJob(action + ":" + response.getMessage());
            }
        } else {
            uploadAndSplitData(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), bodyHeader.getDetail(), lastIndex);
        }
    }

    /**
     * ResumeProcess decides from RESUME_COUNTER whether to try again: nextResume polls the job
     * status header, and stopResume ends the upload with "timeout".
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(message);
                String token = new MyJobSession().getTokenNexchief();
                StatusJobBody bodyStatus = new StatusJobBody().templateBodyGetStatus(jobId);
                presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, bodyStatus, action);
            }

            @Override
            public void stopResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                onFinishJob("timeout");
            }
        });
    }

    /**
     * Moves on after a per-record failure; once position has reached the list size, the upload
     * finishes with this message.
     */
    void nexPositionJobRequest(String message) {
        callback.callbackMessage(message);
        if (position < listDataUpload.size()) {
            doUpload(position);
        } else {
            onFinishJob(this.action + " : " + message);
        }
    }

    /**
     * salesNomorRetur holds the header id of the record set in doUpload, so messages are
     * attributed to the record in flight.
     */
    void addStatusUploadList(String message) {
        statusUploadList.add(salesNomorRetur + " : \n" + message);
    }

    void onFinishJob(String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse response, Object domainHeader, Object domainVoucher) {

    }
}
