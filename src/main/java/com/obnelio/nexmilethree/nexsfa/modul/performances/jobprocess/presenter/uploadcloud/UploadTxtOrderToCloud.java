/*
 * Uploads a list of orders to a cloud server one order at a time, sending each order's detail
 * lines in chunks. For each order it first requests a job from the server. It then posts JSON
 * chunks holding the order header, a slice of details and additional charges, and QR/image
 * order-point rows read from local SQLite, until a chunk marked end-of-file succeeds. The flow is
 * driven by callbacks: presenterFinal reports back through the JobPresenterFinalView methods. Each
 * of those either sends the next chunk, moves to the next order through the shared position field,
 * polls job status after a timeout or resume reply, or ends the run through callback.onFinishJob.
 * Fields such as position, bodyHeader, lastIndex and totalRow are shared across these callbacks,
 * so each callback must arrive before the next request is made.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointHeader;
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
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadTxtOrderToCloud implements JobPresenterFinalView {

    List<BaseDataDomain> listDataUpload;
    Context context;
    /**
     * Holds one entry per outcome (success message, failure message or skipped order), each
     * prefixed with the current order's server header id; the whole list is handed to the finish
     * callback.
     */
    List<String> statusUploadList = new ArrayList<>();
    BaseDataDomain bodyHeader;
    List<Object> bodyDetail;
    JobPresenterFinal presenterFinal;
    JobCallback callback;
    String ipAdress;
    String action;
    /**
     * Index of the next order to start; it is incremented before the job request, so while an
     * order's chunks are being sent it points one past that order.
     */
    Integer position;
    String serverName;
    /**
     * Server header id of the order being processed, used as the prefix of every status entry.
     */
    String salesNomorOrder = "";
    CrudJobRepo crudJobRepo;
    OrderHeaderDao orderDao;
    /**
     * Detail count of the current order plus one; a chunk is end-of-file when its end index equals
     * totalRow - 1.
     */
    Integer totalRow;
    /**
     * Counts orders whose final chunk was accepted; reported to the finish callback.
     */
    Integer countSukses;
    /**
     * Exclusive end index, in the current order's detail list, of the most recent chunk; the next
     * chunk starts here.
     */
    Integer lastIndex;
    Integer totalHeaderSukses;
    /**
     * Retry counter handed to ResumeProcess; reset for each new order in doUpload.
     */
    Integer RESUME_COUNTER;
    JobProsesStatus isLastbatchFile;
    /**
     * Job id from the latest job-request response, used when a server timeout triggers a status
     * poll.
     */
    String jobId;
    String textHeaderJobId;
    MyJobSession myJobSession = new MyJobSession();
    /**
     * Set to 0 here and only added to the order number shown in the loading message.
     */
    Integer countStatusSentFromDb;


    public UploadTxtOrderToCloud(Context context,
                                 String textHeaderJobId,
                                 List<BaseDataDomain> listDataUpload,
                                 String ipAdress,
                                 String action,
                                 JobProsesStatus isLastbatchFile,
                                 JobCallback callback) {
        this.callback = callback;
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.crudJobRepo = new CrudJobRepo(context);
        this.context = context;
        this.countSukses = 0;
        this.lastIndex = 0;
        this.totalRow = 0;
        this.textHeaderJobId = textHeaderJobId;
        this.serverName = JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal();
        this.ipAdress = ipAdress;
        this.action = action;
        this.totalHeaderSukses = 0;
        this.RESUME_COUNTER = 0;
        this.jobId = "";
        this.position = 0;
        this.listDataUpload = listDataUpload;
        this.isLastbatchFile = isLastbatchFile;
        this.countStatusSentFromDb = 0;
        // The constructor starts the upload itself, so every field above must be assigned before
        // this call; the callbacks read them.
        doUpload(position);
    }


    void doUpload(int position) {

        // Before each order the job's pause state is checked; a paused job ends the whole run with
        // "Proses Paused" instead of continuing.
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String message) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {

                    bodyHeader = new BaseDataDomain();
                    // Reads by the parameter, which shadows the field; every caller shown passes
                    // the field value, so both agree.
                    bodyHeader = listDataUpload.get(position);

                    salesNomorOrder = bodyHeader.getHeaderIdServer();

                    // Reset so each order starts with a fresh resume counter.
                    RESUME_COUNTER = 0;

                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(position))) {
                        bodyDetail = new ArrayList<>();
                        bodyDetail.addAll(bodyHeader.getDetail());
                        // The +1 counts the header row, so totalRow - 1 equals the number of
                        // detail lines.
                        totalRow = bodyDetail.size() + 1;

                        callback.callbackUpdateMessageLoading(
                                (UploadTxtOrderToCloud.this.position + 1 + countStatusSentFromDb) + " Order uploading, Please wait...");
                        // Incremented before the request so that, in the callbacks, position ==
                        // listDataUpload.size() means the current order is the last one.
                        UploadTxtOrderToCloud.this.position++;
                        presenterFinal.requestJobProccessND6HeaderDetail(
                                serverName, ipAdress, action, bodyHeader);

                    } else if (UploadTxtOrderToCloud.this.position + 1 == listDataUpload.size()) {
                        addStatusUploadList("Data Detail Tidak Ada");
                        onFinishJob("Data Detail Tidak Ada");
                    } else {

                        callback.callbackMessage(action + " : " +"Data Detail Tidak Ada");
                        addStatusUploadList("Data Detail Tidak Ada");
                        UploadTxtOrderToCloud.this.position++;
                        doUpload(UploadTxtOrderToCloud.this.position);

                    }

                } else {
                    onFinishJob("Data order tidak ditemukan");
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
        addStatusUploadList(message);
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {

        jobId = String.valueOf(response.getJobId());
        // Chunking starts at the counter returned by the server rather than at 0, so the first
        // chunk begins at that index.
        uploadAndSplitData(serverName,
                action,
                response,
                ParameterUtil.getPartialSizeDataUploadInteger(),
                bodyHeader.getDetail(),
                bodyHeader.getAdditionalCharge(),
                response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse response, Object domainHeader,Object domainVoucher) {
        //not use in here
    }
    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response, Object domainHeader) {
        jobId = String.valueOf(response.getJobId());
        uploadAndSplitData(serverName,
                action,
                response,
                ParameterUtil.getPartialSizeDataUploadInteger(),
                bodyHeader.getDetail(),
                bodyHeader.getAdditionalCharge(),
                response.getCounterData());
    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void onTimeOutServer(Object message) {
        // A server timeout is not treated as a failure; the job's status is polled through
        // doResumeJob using the stored jobId.
        doResumeJob(jobId, action);
    }


    void uploadAndSplitData(String serverName,
                            String action,
                            JobResponse response,
                            Integer dataSize,
                            List<Object> detail,
                            List<Object> additionalCharge,
                            Integer counterData) {

        // Both slices start at counterData; because the loops run while the count is <= dataSize,
        // each chunk holds up to dataSize + 1 items. Example: dataSize 50, 120 details, start 0
        // gives indices 0..50 and an end of 51, then 51..101 ending at 102, then 102..119 ending
        // at 120.
        List<Object> detailHeader = new ArrayList<>();
        List<Object> additional = new ArrayList<>();

        Integer countDetail = 0;
        Integer highestIndexDetail = counterData;
        Integer countAdditional = 0;
        Integer highestIndexAdditional = counterData;

        for (int dtl = counterData; dtl < detail.size(); dtl++) {
            if (!NullEmptyChecker.isNullOrEmpty(dtl) && countDetail <= dataSize) {
                detailHeader.add(detail.get(dtl));
                countDetail++;
                highestIndexDetail++;

            } else {
                break;
            }
        }

        // Additional charges are sliced with the same start index as the details but have their
        // own count; only the detail end index becomes lastIndex.
        for (int dtl = counterData; dtl < additionalCharge.size(); dtl++) {
            if (!NullEmptyChecker.isNullOrEmpty(dtl) && countAdditional <= dataSize) {
                additional.add(additionalCharge.get(dtl));
                countAdditional++;
                highestIndexAdditional++;
            } else {
                break;
            }
        }

        // Order-point rows are read again and attached to every chunk of the order, not only to
        // the first.
        List<ListOrderPointHeader> getDataPoc = new ArrayList<>();
        int countQr = getCountQr(context, bodyHeader.getHeaderIdLokal());
        int countImage = getCountImage(context, bodyHeader.getHeaderIdLokal());


        // The table with more rows for the order becomes the left side of the left join, so none
        // of its rows are dropped; on a tie the image table leads.
        getDataPoc = countQr > countImage
                ? selectListOrderPoint(bodyHeader.getHeaderIdLokal(), "tempOrderPointQrPicos", "tempOrderPointImagePicos")
                : selectListOrderPoint(bodyHeader.getHeaderIdLokal(), "tempOrderPointImagePicos", "tempOrderPointQrPicos");


        // Stored so that a non-final success can continue from this index.
        lastIndex = highestIndexDetail;


        prepareAndCallAPISendDataJobProcess_ND6(serverName,
                action,
                bodyHeader.getHeader(),
                detailHeader,
                additional,
                getDataPoc,
                lastIndex,
                totalRow,
                String.valueOf(response.getJobId()));
    }


    /**
     * Returns 0 when the query yields no row or throws; the count is read by its default column
     * name "count(*)".
     */
    public static int getCountQr(Context context, String poNumber) {
        int jumlahData = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cursor = db.rawQuery("SELECT count(*) FROM tempOrderPointQrPicos where  salesNomorOrder = ?", new String[]{String.valueOf(poNumber)});



            if (cursor.moveToFirst()) {
                jumlahData = cursor.getInt(cursor.getColumnIndex("count(*)"));
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return jumlahData;
    }

    /**
     * Same as getCountQr but counts rows in the image table.
     */
    public static int getCountImage(Context context, String poNumber) {
        int jumlahData = 0;
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            Cursor cursor = db.rawQuery("SELECT count(*) FROM tempOrderPointImagePicos where  salesNomorOrder = ?", new String[]{String.valueOf(poNumber)});

            if (cursor.moveToFirst()) {
                jumlahData = cursor.getInt(cursor.getColumnIndex("count(*)"));
            }
            cursor.close();

        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return jumlahData;
    }

    /**
     * Builds a left-join query whose left table is tbName1; returns an empty list when the order
     * has no rows in that table.
     */
    public List<ListOrderPointHeader> selectListOrderPoint(String salesNomor, String tbName1, String tbName2) {
        List<ListOrderPointHeader> tModelList = new ArrayList<>();
        Cursor cursor = null;
        try {

            String qr = "";
            String image = "";

            // The selected columns follow which table is on the left, so that qr and imagePath
            // come from whichever side holds them.
            if (tbName1.equals("tempOrderPointQrPicos")) {
                qr = "a.qr";
                image = "b.imagePath";
            } else {
                qr = "a.imagePath";
                image = "b.qr";
            }
            DatabaseHelper db = DatabaseHelper.getInstance(context);
            String countQuery = "SELECT a.salesNomorOrder," + qr + "," + image + " FROM   " + tbName1 + " a left join " + tbName2 + " b on a._id_templogpicos = b._id_templogpicos" +
                    " WHERE  a.salesNomorOrder = ?";
            cursor = db.rawQuery(countQuery, new String[]{String.valueOf(salesNomor)});

            // Indexes are looked up by the bare column names, so both stay valid whichever table
            // is on the left.
            Integer qrIndex = cursor.getColumnIndex("qr");
            Integer imageIndex = cursor.getColumnIndex("imagePath");


            if (cursor.moveToFirst()) {
                String qrData;
                String imageData;

                List<ListOrderPointDetail> listDetail = new ArrayList<>();
                do {
                    try {

                        // Null or empty values, including right-side misses from the left join,
                        // become "".
                        qrData = NullEmptyChecker.isNullOrEmpty(cursor.getString(qrIndex)) ? "" : cursor.getString(qrIndex);
                        imageData = NullEmptyChecker.isNullOrEmpty(cursor.getString(imageIndex)) ? "" : cursor.getString(imageIndex);

                        listDetail.add(new ListOrderPointDetail(qrData,imageData));

                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                } while (cursor.moveToNext());
                // All rows are grouped under a single header keyed by the order's server header
                // id.
                tModelList.add(new ListOrderPointHeader(bodyHeader.getHeaderIdServer(), listDetail));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return tModelList;
    }

    /**
     * Wraps one chunk in a JobSendDataTxtBody, serialises it with Gson and posts it; the outcome
     * arrives through one of the API_sendData callbacks.
     */
    void prepareAndCallAPISendDataJobProcess_ND6(String serverName,
                                                 String action,
                                                 Object header,
                                                 List<Object> detail,
                                                 List<Object> additionalCharge,
                                                 List<ListOrderPointHeader> ordePoint,
                                                 Integer counterData,
                                                 Integer totalRow,
                                                 String jobNumber) {


        Integer metaTotalCounterData = counterData;
        // Example: with 120 details totalRow is 121, so only the chunk ending at index 120 is
        // end-of-file.
        Boolean isEof = (metaTotalCounterData == (totalRow - 1));


        // The ternary covers the whole conjunction: the configured last-batch status is sent only
        // on the final chunk of the last order when the action matches, and FALSE otherwise.
        Boolean isLastBatchFile = isEof
                && position == listDataUpload.size()
                && action.equals(isLastbatchFile.getAction()) ? isLastbatchFile.getStatus() : Boolean.FALSE;


        JobSendDataTxtBody jobBody = new JobSendDataTxtBody();
        jobBody.setAction(action);
        jobBody.setHeaderJobId(textHeaderJobId);
        jobBody.setLastBatchBoolean(isLastBatchFile);
        jobBody.setData(new JobSendDataItemBody(
                header,
                detail,
                ordePoint,
                additionalCharge
        ));
        jobBody.setEofBoolean(isEof);

        // isEof is also passed to the presenter, which hands it back to API_sendData_onSuccess to
        // decide whether to send another chunk or move on.
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobNumber), isEof, new Gson().toJson(jobBody));
    }

    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        // A resume reply from send-data is handled like a timeout: the job's status is polled.
        doResumeJob(jobId, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String message) {
        // A receiving reply is recorded and the upload moves on to the next order instead of
        // sending more chunks.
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

    /**
     * When isEof is true, the current order counts as sent and the upload moves to
     * the next header, or finishes after the last one. When it is false, the next chunk of the
     * same order is sent from lastIndex.
     */
    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse response, Boolean isEof) {
        // countSukses grows only here, so an order counts as successful only when its end-of-file
        // chunk is accepted.
        if (isEof) {
            countSukses++;
            addStatusUploadList(response.getMessage().toString());
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + response.getMessage());
                doUpload(position);
            } else {
                onFinishJob(action + ":" + response.getMessage());
            }

        } else {
            // The next chunk takes its job number from this response's job id and starts at
            // lastIndex.
            uploadAndSplitData(serverName,
                    action,
                    response,
                    ParameterUtil.getPartialSizeDataUploadInteger(),
                    bodyHeader.getDetail(),
                    bodyHeader.getAdditionalCharge(),
                    lastIndex);
        }
    }

    /**
     * ResumeProcess decides from RESUME_COUNTER whether to poll again (nextResume) or give up
     * (stopResume); giving up ends the run with "timeout".
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String messageLoading, Integer resumeCounter) {
                // The counter returned by ResumeProcess is stored so that the next timeout in the
                // same order continues the count.
                RESUME_COUNTER = resumeCounter;
                callback.callbackUpdateMessageLoading(messageLoading);
                // The token is read from a fresh session object on each poll.
                String tokenNexchief = new MyJobSession().getTokenNexchief();
                StatusJobBody statusJobBody = new StatusJobBody();
                statusJobBody = statusJobBody.templateBodyGetStatus(jobId);
                presenterFinal.apiGetStatusJobProcessHeader(
                        serverName,
                        ipAdress,
                        tokenNexchief,
                        statusJobBody,
                        action);
            }

            @Override
            public void stopResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                onFinishJob("timeout");
            }
        });

    }

    /**
     * Shared continuation after a failure or receiving reply: the message is shown, then the next
     * order starts or the run finishes.
     */
    void nexPositionJobRequest(String message) {
        callback.callbackMessage(message);
        // position already points past the current order, so when it equals the list size there is
        // nothing left to start.
        if (position < listDataUpload.size()) {
            doUpload(position);
        } else {
            onFinishJob(action + " : " + message);
        }
    }

    void addStatusUploadList(String status) {
        // The newline puts the status text on its own line below the order id.
        statusUploadList.add(salesNomorOrder + " : " + "\n" + status);
    }

    /**
     * Reports totalRow and lastIndex of the order processed last, together with the success count
     * and every status entry collected.
     */
    void onFinishJob(String textResult) {
        callback.onFinishJob(
                textResult,
                action,
                totalRow,
                lastIndex,
                countSukses,
                textHeaderJobId,
                statusUploadList);
    }


}
