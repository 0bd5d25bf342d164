/*
 * Uploads a list of NxPicos log records to the ND6 server one at a time, with each step started
 * from a callback. The constructor starts at the first record. doUpload checks that job processing
 * is not paused and asks JobPresenterFinal to open a job for the current record. The success
 * callback then sends that record's QR and photo fields as one JSON payload under the new job id.
 * Each send result updates the order's job status and either moves to the next record or ends the
 * run, while timeouts go through doResumeJob. The fields position, bodyHeader and jobId carry the
 * current record between callbacks, and onFinishJob reports the counts and collected status lines
 * to the JobCallback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataLogPicosBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadLogPicosToND6 implements JobPresenterFinalView {
    MyJobSession myJobSession = new MyJobSession();
    JobCallback callback;
    OrderHeaderDao orderDao;
    Context context;
    CrudJobRepo crudJobRepo;
    /**
     * The record currently being uploaded; every later callback reads it to update status by
     * customer id and to resend, so doUpload must set it before any request goes out.
     */
    NxPicos bodyHeader;
    JobPresenterFinal presenterFinal;

    /**
     * Raised when a send completes and also when the resume process gives up in stopResume, so it
     * counts records treated as sent.
     */
    Integer countSukses = 0;
    /**
     * Passed to the finish callback; nothing in this class changes it from 0.
     */
    Integer lastIndex = 0;
    Integer totalRow = 0;

    String serverName, ipAdress, action, jobId, salesNomorOrderServer = "", salesNomorOrderLokal = "";
    /**
     * position is the index of the next record to upload and is advanced before the job request
     * goes out, so by the time a result arrives it already points past the current record.
     * RESUME_COUNTER is handed to ResumeProcess and replaced by the value it returns on each
     * retry.
     */
    Integer RESUME_COUNTER = 0, position = 0;
    /**
     * One line per record outcome, handed whole to the finish callback.
     */
    List<String> statusUploadList = new ArrayList<>();
    List<NxPicos> listDataUpload;

    /**
     * Starts uploading before construction returns, so the callback must already be able to
     * receive messages; the list is held by reference.
     */
    public UploadLogPicosToND6(Context context, List<NxPicos> listDataUpload, String serverName, String ipAdress, String action, JobCallback callback) {
        this.orderDao = new OrderHeaderDao(context);
        this.context = context;
        this.crudJobRepo = new CrudJobRepo(context);
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);

        this.countSukses = 0;
        this.lastIndex = 0;
        this.totalRow = 0;

        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;

        this.RESUME_COUNTER = 0;
        this.jobId = "";
        this.statusUploadList = new ArrayList<>();
        this.position = 0;

        this.listDataUpload = listDataUpload;

        doUpload(position);
    }

    /**
     * index equals position in every call in this class. Example with three records: doUpload(0)
     * shows "1 Log Picos uploading", moves position to 1 and requests a job. After that record's
     * result, position 1 is below 3, so doUpload(1) follows, and after the third record, position
     * 3 ends the run.
     */
    void doUpload(int index) {
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String nameServer) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                    // Reported as the total row count to the finish callback; three records give
                    // 4.
                    totalRow = listDataUpload.size() + 1;

                    bodyHeader = new NxPicos();
                    bodyHeader = listDataUpload.get(index);

                    // Clearing jobId marks that no job exists yet for this record, which
                    // doResumeJob uses to choose between resending the job request and polling job
                    // status.
                    RESUME_COUNTER = 0;
                    jobId = "";

                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(index))) {
                        callback.callbackUpdateMessageLoading((position + 1) + " Log Picos uploading, Please wait...");
                        // Advanced before the request so that result handlers can compare position
                        // with the list size to tell whether another record remains.
                        position++;
                        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
                    }else{
                        // A record with no content is skipped without a server call; if it is the
                        // last one the run ends here, otherwise the next record is tried at once.
                        if((position + 1) == listDataUpload.size()){
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        }else{
                            callback.callbackMessage(action + " : Data Detail Tidak Ada"); // GAK ADA DETAIL
                            addStatusUploadList("Data Detail Tidak Ada");
                            position++;
                            doUpload(position);
                        }
                    }

                } else {
                    // A null or empty list ends the run immediately with no successes.
                    onFinishJob("Data Log Picos Tidak Ditemukan");
                }

            }

            @Override
            public void onPause(String nameServer) {
                // Pausing ends the run, leaving the remaining records unsent.
                onFinishJob("Proses Paused");
            }
        });
    }

    /**
     * Resends the job request for the record still in bodyHeader without touching position; used
     * when a timeout came before any job id was known.
     */
    private void doUploadForResume() {
        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
    }

    /**
     * Unlike ND6_jobRequest_fail, this ends the whole run instead of moving on to the next record.
     */
    @Override
    public void ND6_jobRequest_onFailure(String message) {
        addStatusUploadList(message);
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse) {
        // Kept so later status updates and resume polling refer to this job.
        jobId = String.valueOf(jobResponse.getJobId());

        // Marks the order tied to this record's customer as OPEN under the new job before any data
        // is sent.
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());

        // The data send is started from SleepProcess's callback rather than directly.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                uploadPicos_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
            }
        });
    }

    /**
     * Records the message and continues with the next record; position was already advanced in
     * doUpload.
     */
    @Override
    public void ND6_jobRequest_fail(String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    /**
     * Retries with whatever jobId holds, which is empty if the job request itself has not
     * succeeded yet.
     */
    @Override
    public void onTimeOutServer(Object value) {
        doResumeJob(jobId, action);
    }

    /**
     * Behaves the same as the three-argument overload; the extra object is not used.
     */
    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object object) {
        jobId = String.valueOf(jobResponse.getJobId());
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());

        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                uploadPicos_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
            }
        });
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

    }

    /**
     * Sends the whole record in one request: SIZE_PARTIAL is not used, COUNTER_DATA is passed as
     * posisiQr, and counterData is fixed at 1.
     */
    void uploadPicos_ND6(String serverName, String action, JobResponse jobResponse, Integer SIZE_PARTIAL, Integer COUNTER_DATA, NxPicos bodyHeader) {
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, bodyHeader, COUNTER_DATA, 1, String.valueOf(jobResponse.getJobId()));
    }

    /**
     * Counts rows in tempOrderPointQrPicos for a sales order number; returns 0 when no row comes
     * back or the query throws, and the exception is only logged.
     */
    public static int getCountQr(Context context, String salesNomorOrder) {
        int count = 0;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT count(*) FROM tempOrderPointQrPicos where  salesNomorOrder = ?", new String[]{salesNomorOrder});

            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count(*)"));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }

        return count;
    }

    /**
     * Same as getCountQr but against tempOrderPointImagePicos.
     */
    public static int getCountImage(Context context, String salesNomorOrder) {
        int count = 0;

        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(
                    "SELECT count(*) FROM tempOrderPointImagePicos where  salesNomorOrder = ?", new String[]{salesNomorOrder});

            if (cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count(*)"));
            }
            cursor.close();
        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }

        return count;
    }

    /**
     * Builds the body from the record's ids, activity time, six QR fields and six photo fields
     * with status OPEN, serialises it with Gson and passes it to apiSendData; posisiQr and
     * counterData do not reach the body.
     */
    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, NxPicos bodyHeader, Integer posisiQr, Integer counterData, String jobId) {
        JobSendDataBody body = new JobSendDataBody();
        body.setAction(action);
        // Always true, so each record goes out as a single send marked as the end of data.
        Boolean eof = true;
        body.setData(new JobSendDataLogPicosBody(
                bodyHeader.getCompanyID(),
                bodyHeader.getBranchID(),
                bodyHeader.getSalesmanID(),
                bodyHeader.getCustomerID(),
                bodyHeader.getTimeActivity(),
                bodyHeader.getQr1(),
                bodyHeader.getQr2(),
                bodyHeader.getQr3(),
                bodyHeader.getQr4(),
                bodyHeader.getQr5(),
                bodyHeader.getQr6(),
                bodyHeader.getFoto1(),
                bodyHeader.getFoto2(),
                bodyHeader.getFoto3(),
                bodyHeader.getFoto4(),
                bodyHeader.getFoto5(),
                bodyHeader.getFoto6(),
                "OPEN"
        ));

        body.setEofBoolean(eof);
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), eof, new Gson().toJson(body));
    }

    /**
     * A resume request from the server takes the same retry path as a timeout.
     */
    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        doResumeJob(jobId, action);
    }

    /**
     * RECEIVING is stored as the order status, but the record is not counted as a success before
     * moving on.
     */
    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.RECEIVING.getVal());
        nexPositionJobRequest(message);
    }

    /**
     * FAIL_IMPORT is stored as the order status and the upload moves to the next record.
     */
    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.FAIL_IMPORT.getVal());
        nexPositionJobRequest(message);
    }

    /**
     * The order keeps the OPEN status set when the job was opened.
     */
    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean sendingDone) {
        // Only a finished send marks the order SENT and counts a success; otherwise the same
        // record is sent again after SleepProcess calls back.
        if (sendingDone) {
            orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
            countSukses++;
            addStatusUploadList(jobResponse.getMessage().toString());

            // position already points past this record, so a value below the size means another
            // record remains.
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + jobResponse.getMessage());
                doUpload(position);
            } else {
                onFinishJob(action + ":" + jobResponse.getMessage());
            }

        } else {
            new SleepProcess().execute(new SleepCallback() {
                @Override
                public void onRunning() {
                    uploadPicos_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
                }
            });
        }
    }

    /**
     * Shared by every non-success outcome: reports the message, then continues with the next
     * record or ends the run after the last one.
     */
    void nexPositionJobRequest(String message) {
        callback.callbackMessage(message);
        if (position < listDataUpload.size()) {
            doUpload(position);
        } else {
            onFinishJob(action + " : " + message);
        }
    }

    /**
     * ResumeProcess uses RESUME_COUNTER to either retry through nextResume or give up through
     * stopResume.
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer value) {
                RESUME_COUNTER = value;
                callback.callbackUpdateMessageLoading(message);
                // An empty jobId means the job request itself timed out, so it is sent again;
                // otherwise the open job's status is requested using the stored ND6 token.
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {
                    MyJobSession session = new MyJobSession();
                    String token = session.getTokenND6();

                    StatusJobBody statusJobBody = new StatusJobBody().templateBodyGetStatus(jobId, action);
                    presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, statusJobBody, action);
                }
            }

            @Override
            public void stopResume(String message, Integer value) {
                // When retries run out, the record is counted as a success and marked SENT, and
                // the whole run ends even if records remain.
                RESUME_COUNTER = value;
                countSukses++;
                addStatusUploadList("Berhasil");
                // The job status is stored against the record's customer id.
                orderDao.orderUpdateStatusJobProses(bodyHeader.getCustomerID(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
                onFinishJob("timeout");
            }
        });
    }

    void addStatusUploadList(String message) {
        // Each line is prefixed with salesNomorOrderServer, which this class never reassigns after
        // construction.
        statusUploadList.add(salesNomorOrderServer + " : \n" + message);
    }

    void onFinishJob(String message){
        // Every end of a run goes through here, reporting action, totalRow, lastIndex, countSukses
        // and the status lines collected so far.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }
}
