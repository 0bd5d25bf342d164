/*
 * Uploads a list of Picos records to a cloud server one at a time, acting as the presenter's view
 * so that each network result decides the next step. The constructor starts at once. doUpload
 * checks that the job is not paused and requests a job header for the current record. The header
 * success callback builds a JSON body holding that record and sends it. Send results and header
 * failures call doUpload again while records remain, and onFinishJob otherwise reports totals and
 * collected status messages to the JobCallback. Timeouts go through ResumeProcess, which either
 * polls the job status or ends the run with "timeout".
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicosCloud;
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
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadTxtPicosToCloud implements JobPresenterFinalView {

    /**
     * Status messages for every record in the run, each added through addStatusUploadList and
     * handed over whole in onFinishJob.
     */
    List<String> statusUploadList = new ArrayList<>();
    JobCallback callback;
    Context context;
    JobPresenterFinal presenterFinal;
    CrudJobRepo crudJobRepo;
    MyJobSession myJobSession = new MyJobSession();

    /* parameter for prepare upload */
    Integer countSukses = 0;
    Integer lastIndex = 0;
    /**
     * Set in doUpload to the list size plus one, so a run of 3 records reports 4.
     */
    Integer totalRow = 0;
    String textHeaderJobId;
    String serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
    String ipAdress;
    String action;
    Integer totalHeaderSukses = 0;
    /**
     * Record currently being uploaded; set in doUpload and read again by the header success
     * callbacks to build the send body.
     */
    NxPicos bodyHeader;
    /**
     * Retry counter given to ResumeProcess; reset to 0 whenever a record starts and overwritten by
     * the resume callbacks.
     */
    Integer RESUME_COUNTER = 0;
    /**
     * Job id from the latest header response, kept so a server timeout can resume polling that
     * job.
     */
    String jobId = "";
    /**
     * Index of the next record; it is incremented before the header request, so during callbacks
     * it equals the current record's index plus one.
     */
    Integer position = 0;
    List<NxPicos> listDataUpload;
    JobProsesStatus isLastbatchFile;
    /**
     * Offset added to the record number shown in the progress message.
     */
    Integer countStatusSentFromDb = 0;


    /**
     * Starts uploading inside the constructor, so the callback must be ready to receive messages
     * as soon as this object is created.
     */
    public UploadTxtPicosToCloud(Context context, String textHeaderJobId, List<NxPicos> listDataUpload, String ipAdress,
                                 String action, JobProsesStatus isLastbatchFile, JobCallback callback) {
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.context = context;
        this.textHeaderJobId = textHeaderJobId;
        this.ipAdress = ipAdress;
        this.action = action;
        this.listDataUpload = listDataUpload;
        this.isLastbatchFile = isLastbatchFile;
        // The position field is still 0 here, so the run begins with the first record.
        doUpload(position);
    }

    void doUpload(int position) {
        // The pause check runs before every record, so a pause takes effect between records and
        // ends the run with "Proses Paused".
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String message) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                    totalRow = listDataUpload.size() + 1;
                    bodyHeader = new NxPicos();
                    // Every caller passes the current position field, so this reads the record
                    // that is next in order.
                    bodyHeader = listDataUpload.get(position);
                    RESUME_COUNTER = 0;
                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(position))) {
                        // With position 0 and no offset, the first message reads "1 Picos
                        // uploading, Please wait...".
                        callback.callbackUpdateMessageLoading((UploadTxtPicosToCloud.this.position + 1  + countStatusSentFromDb) + " Picos uploading, Please wait...");
                        // Advancing before the request lets the later position < size checks ask
                        // simply whether another record remains.
                        UploadTxtPicosToCloud.this.position += 1;
                        // The reply arrives in ND6_jobRequest_success, ND6_jobRequest_fail or
                        // ND6_jobRequest_onFailure.
                        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
                    } else {
                        // An empty record is skipped unless it is the last one. With 3 records and
                        // an empty one at index 2, 2 + 1 equals 3, so the run finishes instead.
                        if (UploadTxtPicosToCloud.this.position + 1 != listDataUpload.size()) {
                            callback.callbackMessage(action + " : " + "Data Detail Tidak Ada");
                            addStatusUploadList("Data Detail Tidak Ada");
                            UploadTxtPicosToCloud.this.position += 1;
                            doUpload(UploadTxtPicosToCloud.this.position);
                        } else {
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        }
                    }
                } else {
                    // An empty or null list ends the run without any request.
                    onFinishJob("Data Picos tidak ditemukan");
                }
            }

            @Override
            public void onPause(String message) {
                onFinishJob("Proses Paused");
            }
        });

    }

    @Override
    public void ND6_jobRequest_onFailure(String message) {
        // A header request failure of this kind stops the whole run, while ND6_jobRequest_fail
        // moves on to the next record.
        addStatusUploadList(message);
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse) {
        jobId = String.valueOf(jobResponse.getJobId());
        // Goes straight on to sending the current record under the job id just received.
        uploadAndSplitData(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), this.bodyHeader);
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {
// do nothing
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object header) {
        jobId = String.valueOf(jobResponse.getJobId());
        uploadAndSplitData(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), this.bodyHeader);
    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void onTimeOutServer(Object obj) {
        // Resumes with the id of the last job whose header succeeded.
        doResumeJob(jobId, action);
    }

    void uploadAndSplitData(String serverName, String action, JobResponse response, Integer partial, Integer counter, NxPicos masterId) {
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, masterId, counter, 1, String.valueOf(response.getJobId()));

    }


    /**
     * Counts rows for one order number in tempOrderPointQrPicos. Returns 0 when nothing matches or
     * when an exception occurs, which is only logged.
     */
    public static int getCountQr(Context context, String salesNomorOrder) {
        Cursor cursor = null;
        int count = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            cursor = db.rawQuery("SELECT count(*) FROM " + "tempOrderPointQrPicos" + " where  " + "salesNomorOrder" + " = ?", new String[]{String.valueOf(salesNomorOrder)});
            if (cursor.moveToFirst()) {
                // SQLite names an unaliased count(*) result column literally "count(*)", so the
                // lookup by that name finds it.
                Integer nCol = cursor.getColumnIndex("count(*)");
                count = cursor.getInt(nCol);
            }
            cursor.close();
        } catch (Exception x) {
            Log.d("Exception", "surveyProductList: " + x);
        }
        return count;
    }

    /**
     * Same count as getCountQr, taken from the image table.
     */
    public static int getCountImage(Context context, String salesNomorOrder) {
        Cursor cursor = null;
        int count = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            cursor = db.rawQuery("SELECT count(*) FROM " + "tempOrderPointImagePicos" + " where  " + "salesNomorOrder" + " = ?", new String[]{String.valueOf(salesNomorOrder)});
            if (cursor.moveToFirst()) {
                Integer nCol = cursor.getColumnIndex("count(*)");
                count = cursor.getInt(nCol);
            }
            cursor.close();
        } catch (Exception x) {
            Log.d("Exception", "surveyProductList: " + x);
        }
        return count;
    }

    /**
     * All joined rows are grouped under one header keyed by salesNomorOrder. If no rows match,
     * the returned list is empty.
     */
    public List<ListOrderPointHeader> selectListOrderPoint(String salesNomorOrder, String table1, String table2) {
        List<ListOrderPointHeader> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(this.context);
            String qr = "a." + "qr";
            String image = "b." + "imagePath";
            // When table1 is not the QR table, the aliases swap so that each column is still read
            // from the table that holds it. For example, table1 image and table2 QR gives
            // a.imagePath and b.qr.
            if (!table1.equals("tempOrderPointQrPicos")) {
                qr = "a." + "imagePath";
                image = "b." + "qr";
            }

            // The left join keeps every table1 row for the order. A row with no table2 match
            // yields null for that column, which is later stored as "".
            cursor = db.rawQuery("SELECT a." + "salesNomorOrder" + "," + qr + "," + image + " FROM   "
                    + table1 + " a left join " + table2 + " b " + "on a._id_templogpicos = b._id_templogpicos " +
                    "WHERE  a." + "salesNomorOrder" + " =?", new String[]{String.valueOf(salesNomorOrder)});

            // The columns are found by name, and the alias swap above keeps those names the same
            // whichever table comes first.
            Integer columnQr = cursor.getColumnIndex("qr");
            Integer columnImage = cursor.getColumnIndex("imagePath");
            if (cursor.moveToFirst()) {
                List<ListOrderPointDetail> detailQrImages = new ArrayList<>();
                do {
                    // A failing row is logged and left out, and reading continues with the next
                    // row.
                    try {
                        String qrCell = "";
                        String imageCell = "";
                        if (!NullEmptyChecker.isNullOrEmpty(cursor.getString(columnQr))) {
                            qrCell = cursor.getString(columnQr);
                        }
                        if (!NullEmptyChecker.isNullOrEmpty(cursor.getString(columnImage))) {
                            imageCell = cursor.getString(columnImage);
                        }

                        ListOrderPointDetail detailQrImage = new ListOrderPointDetail(qrCell, imageCell);
                        detailQrImages.add(detailQrImage);
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                } while (cursor.moveToNext());
                // One header holds all detail rows, and it is added only when at least one row
                // matched.
                items.add(new ListOrderPointHeader(salesNomorOrder, detailQrImages));
            }
        } finally {
            // The finally block closes the cursor even when the query throws. With no catch here,
            // that exception still reaches the caller.
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, NxPicos maaster,
                                                 Integer counter, Integer countNumber, String jobId) {
        Boolean isLastBatch = false;
        Boolean isStringBase64 = true;
        // Because isStringBase64 is fixed at true, only the last record (for 5 records, position 5
        // after uploading index 4) with a matching action takes its last-batch flag from
        // isLastbatchFile.
        if (isStringBase64 && position == listDataUpload.size() && action.equals(isLastbatchFile.getAction())) {
            isLastBatch = isLastbatchFile.getStatus();
        }
        List<NxPicosCloud> listDetailItem = new ArrayList<>();
        // Builds one cloud item from the record's company, branch, salesman, customer, time, six
        // QR fields and six photo fields, with status "OPEN".
        NxPicosCloud loopItem = new NxPicosCloud(
                maaster.getCompanyID(),
                maaster.getBranchID(),
                maaster.getSalesmanID(),
                maaster.getCustomerID(),
                maaster.getTimeActivity(),
                maaster.getQr1(),
                maaster.getQr2(),
                maaster.getQr3(),
                maaster.getQr4(),
                maaster.getQr5(),
                maaster.getQr6(),
                maaster.getFoto1(),
                maaster.getFoto2(),
                maaster.getFoto3(),
                maaster.getFoto4(),
                maaster.getFoto5(),
                maaster.getFoto6(),
                "OPEN"
        );
        listDetailItem.add(loopItem);

        // Joins four ids with "~", for example company C1, branch B2, salesman S3 and customer X4
        // give "C1~B2~S3~X4".
        String dataKey = maaster.getCompanyID() +  "~" + maaster.getBranchID() +  "~" + maaster.getSalesmanID() +  "~" + maaster.getCustomerID();
        JobSendDataTxtBody jobSendDataTxtBody = new JobSendDataTxtBody();

        jobSendDataTxtBody.setAction(action);
        jobSendDataTxtBody.setHeaderJobId(textHeaderJobId);
        jobSendDataTxtBody.setLastBatchBoolean(isLastBatch);
        jobSendDataTxtBody.setData(new JobSendDataItemBody(dataKey, listDetailItem));
        // The eof flag is true, so a successful send reaches the isEof branch of
        // API_sendData_onSuccess and moves on to the next record.
        jobSendDataTxtBody.setEofBoolean(isStringBase64);

        String dataUpload = new Gson().toJson(jobSendDataTxtBody);

        // The Gson JSON string is the whole request payload, sent under the header job id.
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), isStringBase64, dataUpload);
    }

    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        // A send that asks to resume is handled like a server timeout, by polling the job status.
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        // Receiving, failed-import and failed results all log the message and continue with the
        // next record instead of stopping the run.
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
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isEof) {
        if (isEof) {
            // Only sends confirmed with eof count as successes in the final report.
            countSukses += 1;
            addStatusUploadList(jobResponse.getMessage().toString());
            // Position already points past the current record, so a value below the size means
            // more records remain.
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + jobResponse.getMessage());
                doUpload(position);

            } else {
                onFinishJob(action + ":" + jobResponse.getMessage());
            }

        } else {
            // A success without eof sends the same record again under the returned job.
            uploadAndSplitData(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), this.bodyHeader);
        }
    }


    void doResumeJob(String jobId, String action) {
        // ResumeProcess uses RESUME_COUNTER to choose between another status poll (nextResume) and
        // giving up (stopResume).
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(message);
                // The token is read from a fresh session object on each poll.
                String tokenNexchief = new MyJobSession().getTokenNexchief();
                StatusJobBody body = new StatusJobBody().templateBodyGetStatus(jobId);
                presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, tokenNexchief, body, action);
            }

            @Override
            public void stopResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                onFinishJob("timeout");
            }
        });


    }

    /**
     * Common path after a per-record outcome: show the message, then upload the next record or
     * finish when none remain.
     */
    void nexPositionJobRequest(String message) {
        callback.callbackMessage(message);
        if (position < listDataUpload.size()) {
            doUpload(position);
        } else {
            onFinishJob(action + " : " + message);
        }
    }


    void addStatusUploadList(String message) {
        // Every entry gets the same " : " prefix and a line break before the message.
        statusUploadList.add(" : \n" + message);
    }

    void onFinishJob(String message) {
        // Sends the final totals, the header job id and every collected status message to the
        // callback in one call.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, textHeaderJobId, statusUploadList);
    }


}
