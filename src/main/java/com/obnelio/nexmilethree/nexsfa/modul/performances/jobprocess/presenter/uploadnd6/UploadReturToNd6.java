/*
 * Uploads a list of retur headers and their detail rows to an ND6 job endpoint, one header at a
 * time, and reports progress and a final summary through a JobCallback. The constructor starts the
 * chain with doUpload, which asks JobPresenterFinal to open a job. The presenter then calls back
 * into the JobPresenterFinalView methods here, which send the details in chunks through
 * uploadRetur_ND6 until an EOF chunk succeeds, and then move on to the next header. Shared fields
 * such as position, bodyHeader, jobId and the counters carry state between these asynchronous
 * callbacks, so one header must finish or fail before the next doUpload runs. Timeouts and resume
 * replies go through doResumeJob, which either sends the job request again or polls the job's
 * status.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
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
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadReturToNd6 implements JobPresenterFinalView {
    JobPresenterFinal presenterFinal;
    OrderHeaderDao orderDao;
    SalesmanDao salesmanDao;
    CrudJobRepo crudJobRepo;
    List<NxReturD> bodyDetail;
    NxReturH bodyHeader;
    MyJobSession myJobSession = new MyJobSession();
    /**
     * Retur number with the tanggal value appended after its dashes are removed; it is rebuilt for
     * every header and prefixes each status line.
     */
    String salesNomorReturServer = "";
    /**
     * Plain local retur number of the current header, used by stopResume to mark that row SENT.
     */
    String salesNomorReturLokal = "";
    /**
     * Holds one entry per outcome, each prefixed with salesNomorReturServer, and is handed to the
     * callback when the run finishes.
     */
    List<String> statusUploadList = new ArrayList<>();
    JobCallback callback;
    Context context;
    /**
     * totalRow is set to the list size plus one in doUpload; countSukses counts headers that
     * reached SENT, including those given up through stopResume.
     */
    Integer totalRow, lastIndex, countSukses;
    List<NxReturH> listDataUpload;
    String serverName, ipAdress, action;
    /**
     * Attempt counter passed to ResumeProcess and replaced by the counter it reports back; it is
     * reset to 0 for each new header.
     */
    Integer RESUME_COUNTER;
    /**
     * Job id from the latest job request for the current header, or empty before one arrives;
     * doResumeJob uses this to choose between requesting again and polling.
     */
    String jobId;
    /**
     * position is the index of the next header to upload and is advanced before the job request
     * goes out, so inside the callbacks it already points one past the header in flight.
     * countStatusSentFromDb is the number of retur rows already marked sent and only offsets the
     * progress numbering.
     */
    Integer position, countStatusSentFromDb;

    /**
     * Building the object starts uploading at once from the first header; the presenter gets this
     * instance as its view, so every server reply arrives in the overridden methods below.
     */
    public UploadReturToNd6(Context context, List<NxReturH> listDataUpload,
                            String serverName,
                            String ipAdress, String action, JobCallback callback) {
        this.context = context;
        this.orderDao = new OrderHeaderDao(context);
        this.salesmanDao = new SalesmanDao(context);
        this.crudJobRepo = new CrudJobRepo(context);
        this.callback = callback;
        presenterFinal = new JobPresenterFinal(context, this);
        totalRow = 0;
        lastIndex = 0;
        countSukses = 0;
        this.listDataUpload = listDataUpload;
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;
        RESUME_COUNTER = 0;
        jobId = "";
        position = 0;
        totalRow = 0;
        lastIndex = 0;
        countSukses = 0;
        statusUploadList = new ArrayList<>();

        this.listDataUpload = listDataUpload;
        List<String> getDataStatusSent = orderDao.selectStatusSent_JOBPROCESS("returH", "salesNomorRetur");
        // For example, three already-sent rows make the first progress message read "4 Retur
        // uploading".
        countStatusSentFromDb = NullEmptyChecker.isNotNullOrNotEmpty(getDataStatusSent) ? getDataStatusSent.size() : 0;

        doUpload(position);
    }

    /**
     * The parameter selects which header is read, while the field position is what gets advanced;
     * every call passes the field value, so the two match.
     */
    void doUpload(int position) {
        // Each header first checks whether the job process is paused; a pause ends the whole run
        // through onFinishJob instead of skipping only this header.
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String txtResult) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                    totalRow = listDataUpload.size() + 1;
                    bodyHeader = new NxReturH();
                    bodyDetail = new ArrayList<>();
                    bodyHeader = listDataUpload.get(position);
                    bodyDetail.addAll(bodyHeader.getListDetail());
                    // The server-side number is the local retur number followed by the tanggal
                    // with every '-' removed, so the status lines and the sent header use the same
                    // key.
                    String cleanDate = bodyHeader.getTanggal().replaceAll("-", "");
                    salesNomorReturServer = bodyHeader.getSalesNomorRetur() + cleanDate;
                    salesNomorReturLokal = bodyHeader.getSalesNomorRetur();

                    // Fresh values for this header, so the attempt count and job id of the
                    // previous header do not carry over.
                    RESUME_COUNTER = 0;
                    jobId = "";
                    if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(position).getListDetail())) {
                        // The number shown is position + 1 + countStatusSentFromDb, read before
                        // position is incremented.
                        callback.callbackUpdateMessageLoading((UploadReturToNd6.this.position + 1 + countStatusSentFromDb) + " Retur uploading, Please wait...");
                        UploadReturToNd6.this.position++;
                        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
                    } else {
                        // A header with no details is recorded as a failure line. If it is the
                        // last one the run ends; otherwise the next header is tried straight away
                        // without contacting the server.
                        if ((UploadReturToNd6.this.position + 1) == listDataUpload.size()) {
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        } else {
                            callback.callbackMessage(action + " : " + "Data Detail Tidak Ada");
                            addStatusUploadList("Data Detail Tidak Ada");
                            UploadReturToNd6.this.position++;
                            doUpload(UploadReturToNd6.this.position);
                        }

                    }
                } else
                    onFinishJob("Data Retur Tidak Ditemukan");

            }

            @Override
            public void onPause(String txtResult) {
                onFinishJob("Proses Paused");
            }
        });
    }

    /**
     * Sends the job request again for the header still held in bodyHeader without advancing
     * position; it is used when a resume happens before any job id was received.
     */
    private void doUploadForResume() {
        presenterFinal.requestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader);
    }


    /**
     * A request-level failure ends the whole run instead of moving on to the next header.
     */
    @Override
    public void ND6_jobRequest_onFailure(String txtResult) {
        addStatusUploadList(txtResult);
        onFinishJob(action + " : " + txtResult);
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse) {
        // The job id is stored first so that later timeouts can poll it, and the local retur is
        // marked OPEN under that id before any detail is sent.
        jobId = String.valueOf(jobResponse.getJobId());
        orderDao.returUpdateStatusJobProses(bodyHeader.getSalesNomorRetur(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        // The first chunk is built after a SleepProcess delay and starts from the server's
        // counterData.
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                uploadRetur_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
            }
        });
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse jobResponse, Object domainHeader) {
        jobId = String.valueOf(jobResponse.getJobId());
        orderDao.returUpdateStatusJobProses(bodyHeader.getSalesNomorRetur(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
                // This overload sends the header object returned with the response, cast to
                // NxReturH, instead of the bodyHeader field.
                uploadRetur_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), (NxReturH) domainHeader);
            }
        });
    }

    /**
     * Voucher replies do nothing here.
     */
    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse, Object domainHeader, Object domainVoucher) {

    }

    /**
     * Unlike ND6_jobRequest_onFailure, this failure only skips the current header and continues
     * with the next one.
     */
    @Override
    public void ND6_jobRequest_fail(String txtResult) {
        addStatusUploadList(txtResult);
        nexPositionJobRequest(txtResult);
    }

    /**
     * A timeout enters the resume cycle with the current jobId, which may still be empty.
     */
    @Override
    public void onTimeOutServer(Object message) {
        doResumeJob(UploadReturToNd6.this.jobId, action);
    }

    /**
     * Builds one chunk: the header as a '~'-joined string plus the detail rows from counterData
     * onward, each also '~'-joined, and then sends it together with the position reached.
     */
    void uploadRetur_ND6(String serverName, String action, JobResponse jobResponse, Integer partialSize, Integer counterData, NxReturH header) {
        String cleanDate = header.getTanggal().replaceAll("-", "");
        salesNomorReturServer = "";
        salesNomorReturServer = header.getSalesNomorRetur() + cleanDate;
        // Columns are positional and separated by '~'. The retur number column carries the same
        // date suffix as salesNomorReturServer, so adding or reordering a getter shifts every
        // later column.
        String headerString = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                header.getSalesNomorRetur() + cleanDate + "~" + header.getCustomerID() + "~" + header.getSalesmanID() + "~" +
                header.getDivisionID() + "~" + header.getTanggal() + "~" + header.getCheckintime() + "~" + header.getHoldtimeStart() + "~"
                + header.getHoldtimeStop() + "~" + header.getCheckouttime() + "~" + header.getIsHold() + "~" + header.getLamakredit() + "~"
                + header.getCustomerName() + "~" + header.getAddress() + "~" + header.getLatitudein() + "~" + header.getLongitudein() + "~"
                + header.getLatitudeout() + "~" + header.getLongitudeout() + "~" + header.getDeviceID() + "~" + header.getSudahPhoto() + "~"
                + header.getSudahBarcode() + "~" + header.getSudahNFC() + "~" + header.getKodeTC() + "~" + header.getOrderType() + "~"
                + header.getDiscountNota() + "~" + header.getStatus() + "~" + header.getKeterangan() + "~" + header.getTransactionCode();
        // resume from the detail row the server has already received
        int position = counterData;
        List<Object> detailString = new ArrayList<>();
        int counterProses = 0;
        List<NxReturD> dataDetail = header.getListDetail();
        // Rows are taken while counterProses <= partialSize, so a chunk holds at most partialSize
        // + 1 rows. For example, 25 details with partialSize 10 and counterData 0 add rows 0 to 10
        // and leave position at 11; the remaining iterations add nothing.
        for (int i = position; i < dataDetail.size(); i++) {
            if (NullEmptyChecker.isNullOrEmpty(i)) {
                break;
            } else if (counterProses <= partialSize) {
                String bodyDetail = "";
                bodyDetail = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" +
                        dataDetail.get(i).getSalesNomorRetur() + cleanDate + "~" + dataDetail.get(i).getProductID() + "~" + dataDetail.get(i).getProductName() + "~" +
                        dataDetail.get(i).getUom1() + "~" + dataDetail.get(i).getUom2() + "~" + dataDetail.get(i).getUom3() + "~" +
                        dataDetail.get(i).getUom4() + "~" + dataDetail.get(i).getUom1qty() + "~" + dataDetail.get(i).getUom2qty() + "~" +
                        dataDetail.get(i).getUom3qty() + "~" + dataDetail.get(i).getUom4qty() + "~" + dataDetail.get(i).getSellingPrice() + "~" +
                        dataDetail.get(i).getLineDiscount() + "~" + dataDetail.get(i).getFreeGood() + "~" + dataDetail.get(i).getPonumber() + "~" +
                        dataDetail.get(i).getPoNumberInvoice() + "~" + dataDetail.get(i).getInvoiceNumber() + "~" + dataDetail.get(i).getProductBacth() + "~" +
                        dataDetail.get(i).getBatchExpiredDate() + "~" + dataDetail.get(i).getReturReasonId();
                detailString.add(bodyDetail);
                counterProses++;
                // After the loop, position is counterData plus the number of rows added, which the
                // send step compares with the detail count to decide EOF.
                position++;
            }
        }
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, headerString, detailString, position, dataDetail.size(), String.valueOf(jobResponse.getJobId()));
    }

    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object rowHeader, List<Object> rowData, Integer position, Integer sizeDetail, String jobId) {
        // EOF is true only when the chunk reached the last detail. In the example, 11 of 25 gives
        // false, so the server's next counterData drives another chunk.
        Boolean eof = position.intValue() == sizeDetail.intValue();
        JobSendDataBody composeSendData_nd6 = new JobSendDataBody();
        composeSendData_nd6.setAction(action);
        composeSendData_nd6.setData(new JobSendDataItemBody(rowHeader,rowData));
        composeSendData_nd6.setEofBoolean(eof);

        // The body is serialized with Gson and sent along with jobId and the eof flag.
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), eof, new Gson().toJson(composeSendData_nd6));
    }

    /**
     * A resume request from the server is handled the same way as a timeout.
     */
    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String msg) {
        doResumeJob(jobId, action);
    }

    /**
     * Marks the retur RECEIVING locally and continues with the next header without waiting for the
     * import to finish.
     */
    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String msg) {
        addStatusUploadList(msg);
        orderDao.returUpdateStatusJobProses(bodyHeader.getSalesNomorRetur(), jobId, JobProccessEnumeration.JOB_STATUS.RECEIVING.getVal());
        nexPositionJobRequest(msg);
    }

    /**
     * Marks the retur FAIL_IMPORT locally and continues with the next header.
     */
    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String msg) {
        addStatusUploadList(msg);
        orderDao.returUpdateStatusJobProses(bodyHeader.getSalesNomorRetur(), jobId, JobProccessEnumeration.JOB_STATUS.FAIL_IMPORT.getVal());
        nexPositionJobRequest(msg);
    }

    /**
     * Records the message only; the local job status stays unchanged before the run continues.
     */
    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String msg) {
        addStatusUploadList(msg);
        nexPositionJobRequest(msg);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isEof) {
        // On EOF the header is complete: it is marked SENT, its sync flag is updated through
        // salesmanDao and it is counted, followed by the next header or the finish. Otherwise the
        // next chunk is built after a delay, starting from the response's counterData.
        if (isEof) {
            orderDao.returUpdateStatusJobProses(bodyHeader.getSalesNomorRetur(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
            salesmanDao.updateReturhSync(bodyHeader.getSalesNomorRetur());
            countSukses += 1;
            addStatusUploadList(jobResponse.getMessage().toString());
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + jobResponse.getMessage());
                doUpload(position);
            } else {
                onFinishJob(jobResponse.getMessage().toString());
            }
        } else {
            new SleepProcess().execute(new SleepCallback() {
                @Override
                public void onRunning() {
                    uploadRetur_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger(), jobResponse.getCounterData(), bodyHeader);
                }
            });
        }
    }

    /**
     * Common step after a per-header outcome: report the message, then upload the header at
     * position, or finish when none remain.
     */
    void nexPositionJobRequest(String txtResult) {
        callback.callbackMessage(txtResult);
        if (position < listDataUpload.size()) {
            doUpload(position);
        } else
            onFinishJob(txtResult);
    }

    /**
     * ResumeProcess decides from RESUME_COUNTER whether to try again through nextResume or give up
     * through stopResume.
     */
    void doResumeJob(String jobId, String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String msg, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(msg);
                // Without a job id there is nothing to poll, so the job request for the same
                // header is sent again. With an id, the job status is requested using the stored
                // ND6 token, and the reply comes back through the view callbacks.
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {
                    String token = new MyJobSession().getTokenND6();
                    StatusJobBody composeGetStatus = new StatusJobBody().templateBodyGetStatus(jobId);
                    presenterFinal.apiGetStatusJobProcessHeader(UploadReturToNd6.this.serverName, ipAdress, token, composeGetStatus, action);
                }
            }

            // Giving up still counts the header as a success, marks it SENT under its local number
            // and ends the whole run with "timeout".
            @Override
            public void stopResume(String msg, Integer counter) {
                RESUME_COUNTER = counter;
                countSukses += 1;
                addStatusUploadList("Berhasil");
                orderDao.returUpdateStatusJobProses(salesNomorReturLokal, jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
                onFinishJob("timeout");
            }
        });
    }

    /**
     * Resets each record's stored job status to OPEN with an empty job id, then keeps only the
     * records whose in-memory jobStatus equals OPEN. The check reads the value held by the object,
     * not the row that was just updated.
     */
    List<NxReturH> filterJobStatusOpen(List<NxReturH> dataREcord) {
        List<NxReturH> listReady = new ArrayList<>();
        for (NxReturH x : dataREcord) {
            orderDao.returUpdateStatusJobProses(x.getSalesNomorRetur(), "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
            if (x.getJobStatus().equals(JobProccessEnumeration.JOB_STATUS.OPEN.getVal())) listReady.add(x);
        }
        return listReady;
    }

    /**
     * Each line is prefixed with the current salesNomorReturServer, so it names whichever header
     * was set up most recently.
     */
    void addStatusUploadList(String val) {
        statusUploadList.add(salesNomorReturServer + " : \n" + val);
    }

    /**
     * Reports the final message together with totalRow, lastIndex, countSukses and every status
     * line collected.
     */
    void onFinishJob(String val) {
        callback.onFinishJob(val, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }
}
