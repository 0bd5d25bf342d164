/*
 * Uploads a list of sales orders to a remote server one order at a time through a job protocol,
 * and records each order's status in the local database. For each order it first requests a job
 * ID. It then sends the order header with its detail rows in batches, plus matching vouchers,
 * additional charges and order-point rows, as one JSON body per batch. The presenter reports back
 * through the interface methods here, which send the next batch, move to the next order, retry
 * through a resume loop after a timeout, or end the run. The fields position, bodyHeader, jobId
 * and statusUploadList carry state between these callbacks, and a new order is started only from a
 * callback that closed the previous one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.ListOrderPointHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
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
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * JobPresenterFinal is constructed with this instance as its view, so every server response for
 * the upload arrives through the overridden methods below.
 */
public class UploadOrderToNd6 implements JobPresenterFinalView {

    JobCallback callback;
    SalesmanDao salesmanDao;
    OrderHeaderDao orderDao;
    Context context;
    CrudJobRepo crudJobRepo;
    JobPresenterFinal presenterFinal;
    MyJobSession myJobSession = new MyJobSession();
    /**
     * Number of orders counted as sent. It goes up on the final batch of an order and also when
     * the resume loop gives up, and it is passed to onFinishJob.
     */
    Integer countSukses = 0;
    Integer lastIndex = 0;
    /**
     * Set to the order count plus one each time an order is loaded, e.g. four orders give 5;
     * passed unchanged to onFinishJob.
     */
    Integer totalRow = 0;
    String serverName;
    String ipAdress;
    String action;
    /**
     * Retry count handed to ResumeProcess. It is reset to 0 for each new order and replaced by the
     * counter that each resume callback returns.
     */
    Integer RESUME_COUNTER = 0;
    /**
     * Job ID for the current order. It is reset to empty in doUpload and set when a job request
     * succeeds, so an empty value in doResumeJob means no job exists yet.
     */
    String jobId = "";
    /**
     * One entry per outcome, each prefixed with the current order's server number; the whole list
     * goes to onFinishJob.
     */
    List<String> statusUploadList = new ArrayList<>();

    /**
     * The sales order number followed by the order date with its dashes removed, used as the order
     * key in messages. salesNomorOrderLokal keeps the plain number for the local update in
     * stopResume.
     */
    String salesNomorOrderServer = "";
    String salesNomorOrderLokal = "";
    NxOrderHeader bodyHeader;
    List<NxOrderDetail> bodyDetail;
    /**
     * Index of the next order to start. doUpload advances it before the job request is sent, so
     * during the callbacks for an order it already points one past that order.
     */
    Integer position = 0;
    List<NxOrderHeader> listDataUpload;
    private List<VoucherModel> listVoucher;
    /**
     * Count of rows the DAO reports as already sent when the instance is built; used only to
     * offset the progress number shown to the user.
     */
    Integer countStatusSentFromDb;

    /**
     * Builds its DAOs and presenter, counts previously sent orders, and starts the first order at
     * once, so creating an instance begins network work and callbacks. listVoucher must not be
     * null, because every batch iterates it.
     */
    public UploadOrderToNd6(Context context, List<NxOrderHeader> listData, List<VoucherModel> listVoucher, String serverName, String ipAdress, String action, JobCallback callback) {
        orderDao = new OrderHeaderDao(context);
        salesmanDao = new SalesmanDao(context);
        this.context = context;
        crudJobRepo = new CrudJobRepo(context);
        this.callback = callback;
        presenterFinal = new JobPresenterFinal(context, this);
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;
        this.listDataUpload = listData;
        this.listVoucher = listVoucher;
        // A null or empty result leaves the offset at zero.
        List<String> dataStatusFromDb =  orderDao.selectStatusSent_JOBPROCESS("orderH", "salesNomorOrder");
        if(NullEmptyChecker.isNotNullOrNotEmpty(dataStatusFromDb)) countStatusSentFromDb = dataStatusFromDb.size();
        else countStatusSentFromDb = 0;
        doUpload(position);
    }

    /**
     * The parameter shadows the field: it picks which order to load, while the field is advanced
     * separately. Nothing is loaded until PauseJobPocess reports whether the job process is
     * active; a paused state ends the whole run with a paused message.
     */
    void doUpload(int position) {
        PauseJobPocess.checkActiveJobProcess(new PauseCallBack() {
            @Override
            public void onActive(String message) {
                if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
                       totalRow = listDataUpload.size()+1;
                    bodyHeader = new NxOrderHeader();
                    bodyDetail = new ArrayList<>();
                    // Loads the order into the shared bodyHeader, which every later callback for
                    // this order reads.
                    bodyHeader = listDataUpload.get(position);
                    bodyDetail.addAll(bodyHeader.getListDetail());
                    String replaceTgl = bodyHeader.getTanggal().replaceAll("-", "");
                    salesNomorOrderServer = bodyHeader.getSalesNomorOrder() + replaceTgl;
                    salesNomorOrderLokal = bodyHeader.getSalesNomorOrder();
                    // Clears the retry count and job ID, so a timeout on this order starts a fresh
                    // resume sequence. Until a job request succeeds, that sequence re-sends the
                    // job request instead of querying status.
                    RESUME_COUNTER = 0;
                    jobId = "";

                    if(NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload.get(position))){
                        // The progress number counts orders sent before this run plus this one.
                        // For example, with 3 sent in the database and position 0, the text starts
                        // with "4 Order uploading".
                        callback.callbackUpdateMessageLoading((UploadOrderToNd6.this.position+1+countStatusSentFromDb)+" Order uploading, Please wait...");
                        // Advancing before the request lets the success and failure callbacks move
                        // on by passing the field as it is.
                        UploadOrderToNd6.this.position++;
                        presenterFinal.newRequestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader, listVoucher);
                    }else{
                        // An order that fails the null-or-empty check is recorded and skipped. If
                        // it was the last one, the run ends instead of recursing.
                        if ((UploadOrderToNd6.this.position+1) == listDataUpload.size()) {
                            //last data
                            addStatusUploadList("Data Detail Tidak Ada");
                            onFinishJob("Data Detail Tidak Ada");
                        } else {
                            //bukan last data
                            callback.callbackMessage(action + " : Data Detail Tidak Ada");
                            addStatusUploadList("Data Detail Tidak Ada");
                            UploadOrderToNd6.this.position++;
                            doUpload(UploadOrderToNd6.this.position);
                        }
                    }

                } else {
                    // A null or empty order list ends the run at once, with nothing uploaded.
                    onFinishJob("Data Order Tidak Ditemukan");
                }

            }

            @Override
            public void onPause(String message) {
                onFinishJob("Proses Paused");
            }
        });
    }

    /**
     * Re-sends the job request for the order still held in bodyHeader without going through
     * doUpload. Neither position nor RESUME_COUNTER is changed.
     */
    private void doUploadForResume() {
        presenterFinal.newRequestJobProccessND6HeaderDetail(serverName, ipAdress, action, bodyHeader, listVoucher);
    }


    //API 1
    @Override
    public void ND6_jobRequest_onFailure(String message) {
        // A failure at the job-request stage ends the whole run, so later orders in the list are
        // not attempted.
        addStatusUploadList(message);
        onFinishJob(message);
    }

    //API 2
    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response) {
        // All three success variants do the same work. Each stores the job ID and marks the order
        // OPEN locally. After SleepProcess, it starts sending detail rows from the index the
        // server returned as counterData.
        jobId = String.valueOf(response.getJobId());

        orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
               // Uses the header held in the field, so this response must belong to the order most
               // recently requested.
               uploadOrder_ND6(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), response.getCounterData(), bodyHeader, listVoucher);
            }
        });
    }

    @Override
    public void ND6_jobRequest_success(String serverName, String action, JobResponse response, Object o) {
        jobId = String.valueOf(response.getJobId());

        orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
               uploadOrder_ND6(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), response.getCounterData(), bodyHeader, listVoucher);
            }
        });
    }

    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse response, Object o, Object o2) {
        jobId = String.valueOf(response.getJobId());

        orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning() {
               uploadOrder_ND6(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), response.getCounterData(), bodyHeader, listVoucher);
            }
        });
    }


    //API 3
    @Override
    public void ND6_jobRequest_fail(String message) {
        // Unlike ND6_jobRequest_onFailure, this failure only records the message and moves on to
        // the next order.
        addStatusUploadList(message);
        nexPositionJobRequest(message);
    }

    @Override
    public void onTimeOutServer(Object o) {
        // Passes the field jobId, which is empty when the timeout came before a job was issued;
        // doResumeJob then re-requests the job.
        doResumeJob(jobId,action);
    }

    /**
     * Builds one batch for the order and hands it to prepareAndCallAPISendDataJobProcess_ND6.
     * counterData is the number of detail rows the server already has, and partialSizeData bounds
     * the batch. All records are tilde-separated fields in a fixed order, so adding or moving a
     * getter changes the layout sent to the server.
     */
    void uploadOrder_ND6(String serverName, String action, JobResponse response, Integer partialSizeData, Integer counterData, NxOrderHeader bodyHeader, List<VoucherModel> listVoucher) {

        //modif send data header
        String replaceTgl = bodyHeader.getTanggal().replaceAll("-", "");
        salesNomorOrderServer = "";
        salesNomorOrderServer = bodyHeader.getSalesNomorOrder() + replaceTgl;
        String ket = bodyHeader.getKeterangan();
        // When the salesman DAO counts zero for this order number, the description found for the
        // order's TC code is appended to the remark in brackets.
        if (salesmanDao.getCountOrderdBySalesNoOrder(bodyHeader.getSalesNomorOrder()) == 0)
            ket += "[" + salesmanDao.getTcDescription(bodyHeader.getKodeTC()) + "]";

        // The header starts with company and branch, then the order number with the dashless date.
        // The literal "5.5.4" is sent as a fixed field between the voucher amount and the
        // transaction code.
        String strHeader = ParameterUtil.getCompanyId() + "~" +
                ParameterUtil.getBranchId() + "~" +
                bodyHeader.getSalesNomorOrder() + replaceTgl + "~" +
                bodyHeader.getCustomerID() + "~" +
                bodyHeader.getSalesmanID() + "~" +
                bodyHeader.getDivisionID() + "~" +
                bodyHeader.getTanggal() + "~" +
                bodyHeader.getCheckintime() + "~" +
                bodyHeader.getHoldtimeStart() + "~" +
                bodyHeader.getHoldtimeStop() + "~" +
                bodyHeader.getCheckouttime() + "~" +
                bodyHeader.getIsHold() + "~" +
                bodyHeader.getLamakredit() + "~" +
                bodyHeader.getCustomerName() + "~" +
                bodyHeader.getAddress() + "~" +
                bodyHeader.getLatitudein() + "~" +
                bodyHeader.getLongitudein() + "~" +
                bodyHeader.getLatitudeOut() + "~" +
                bodyHeader.getLongitudeOut() + "~" +
                bodyHeader.getDeviceID() + "~" +
                bodyHeader.getSudahPhoto() + "~" +
                bodyHeader.getSudahBarcode() + "~" +
                bodyHeader.getSudahNFC() + "~" +
                bodyHeader.getKodeTC() + "~" +
                bodyHeader.getOrderType() + "~" +
                bodyHeader.getDiscountNota() + "~" +
                bodyHeader.getOrderDeviance() + "~" +
                bodyHeader.getIsNOO() + "~" +
                bodyHeader.getIsRoutePlan() + "~" +
                bodyHeader.getStatus() + "~" +
                ket + "~" +
                bodyHeader.getFotoToko() + "~" +
                bodyHeader.getDiscountVoucherAmount() + "~" +
                "5.5.4" + "~" +
                bodyHeader.getTransactionCode() + "~" +
                bodyHeader.getTotalGrossAdditionalCharge() + "~" +
                bodyHeader.getTaxChargeBased() + "~" +
                bodyHeader.getTaxCharge() + "~" +
                bodyHeader.getAdditionalChargeNetAmount() + "~" +
                bodyHeader.getFincoID() + "~" +
                bodyHeader.getGrotracTransactionID() + "~" +
                bodyHeader.getGrochatAccount() + "~" +
                bodyHeader.getGrochatPhoneNumber() + "~" +
                bodyHeader.getScandate() + "~" +
                bodyHeader.getPaymentFinco() + "~";

        //Modif send data detail
        List<Object> listBodyDetail = new ArrayList<>();
        Integer counter = 0;
        // position reached after this batch, starting from the already sent rows
        Integer loopDO = counterData;
        List<NxOrderDetail> listOrderDetail = bodyHeader.getListDetail();

        // Starts at counterData, so rows the server already has are not sent again.
        for (int i = counterData; i < bodyHeader.getListDetail().size(); i++) {
            //Handle Exception
            if (NullEmptyChecker.isNullOrEmpty(i)) break;

            // The check runs before incrementing, so a batch holds up to partialSizeData + 1 rows.
            // Trace with partialSizeData 2, counterData 0 and five details: rows 0, 1 and 2 are
            // added, counter reaches 3, and row 3 breaks the loop with loopDO at 3.
            if (counter > partialSizeData) {//cek apakah counter sudah melebihi pertiyal size data
                break;
            } else {
                loopDO++;
                counter++;
            }

            // Parameters are reloaded before each row. The tax-inclusion flag picks the suffix
            // added to the product name: "(PPN)" when it is "Y", otherwise "(DPP)".
            ParameterUtil.refreshData(context);
            String ckPKP = (ParameterUtil.getIncludeppn().equals("Y")) ? "(PPN)" :"(DPP)";

            String strDetail = ParameterUtil.getCompanyId() + "~" +
                    ParameterUtil.getBranchId() + "~" +
                    listOrderDetail.get(i).getSalesNomorOrder() + replaceTgl + "~" +
                    listOrderDetail.get(i).getProductID() + "~" +
                    listOrderDetail.get(i).getProductName()+ " " +ckPKP  + "~" +
                    listOrderDetail.get(i).getUom1() + "~" +
                    listOrderDetail.get(i).getUom2() + "~" +
                    listOrderDetail.get(i).getUom3() + "~" +
                    listOrderDetail.get(i).getUom4() + "~" +
                    listOrderDetail.get(i).getUom1qty() + "~" +
                    listOrderDetail.get(i).getUom2qty() + "~" +
                    listOrderDetail.get(i).getUom3qty() + "~" +
                    listOrderDetail.get(i).getUom4qty() + "~" +
                    listOrderDetail.get(i).getSellingPrice() + "~" +
                    listOrderDetail.get(i).getLineDiscount() + "~" +
                    listOrderDetail.get(i).getFreeGood() + "~" +
                    listOrderDetail.get(i).getPonumber() + "~" +
                    listOrderDetail.get(i).getIdOrder() + "~" +
                    listOrderDetail.get(i).getDiskonNota1() + "~" +
                    listOrderDetail.get(i).getDiskonNota2() + "~" +
                    listOrderDetail.get(i).getDiskonNota3() + "~" +
                    listOrderDetail.get(i).getLineDiscount() + "~" +
                    listOrderDetail.get(i).getLineDiscount2() + "~" +
                    listOrderDetail.get(i).getLineDiscount3() + "~" +
                    listOrderDetail.get(i).getLineDiscount4() + "~" +
                    listOrderDetail.get(i).getLineDiscount5() + "~" +
                    listOrderDetail.get(i).getIsvoucher();
            listBodyDetail.add(strDetail);

        }


        //segment voucher
        List<Object> listBodyVoucher = new ArrayList<>();
        // Every voucher is formatted and ends with "^". Only those whose manual PO number equals
        // this order's plain sales number are kept, while the record itself carries the PO number
        // plus the dashless date.
        for (int j = 0; j < listVoucher.size(); j++) {
            String strVoucher = "";
            strVoucher = listVoucher.get(j).getVoucherName() + "~" +
                    listVoucher.get(j).getVoucherNumber() + "~" +
                    listVoucher.get(j).getPrincipalID() + "~" +
                    listVoucher.get(j).getPrincipalProductCode() + "~" +
                    listVoucher.get(j).getPrincipalProductBrandId() + "~" +
                    listVoucher.get(j).getVoucherPrice() + "~" +
                    listVoucher.get(j).getType() + "~" +
                    listVoucher.get(j).getCustomerID() + "~" +
                    listVoucher.get(j).getCustomerNIK() + "~" +
                    listVoucher.get(j).getFreegoodNotDelivered() + "~" +
                    listVoucher.get(j).getSalesInvoiceNo() + "~" +
                    listVoucher.get(j).getRedeemDate() + "~" +
                    listVoucher.get(j).getQty() + "~" +
                    listVoucher.get(j).getUom1() + "~" +
                    listVoucher.get(j).getUom2() + "~" +
                    listVoucher.get(j).getUom3() + "~" +
                    listVoucher.get(j).getUom4() + "~" +
                    listVoucher.get(j).getCoversion1to4() + "~" +
                    listVoucher.get(j).getCoversion2to4() + "~" +
                    listVoucher.get(j).getCoversion3to4() + "~" +
                    listVoucher.get(j).getManualPONumber() + replaceTgl + "~" +
                    listVoucher.get(j).getPromoCode() + "~" +
                    listVoucher.get(j).getCompanyID() + "~" +
                    listVoucher.get(j).getBranchID() + "~" +
                    listVoucher.get(j).getDeviceID() + "~" +
                    listVoucher.get(j).getDateSendNCOForFGNotDelivered() + "~" +
                    listVoucher.get(j).getDeliveredDate() + "^";
            if (bodyHeader.getSalesNomorOrder().equals(listVoucher.get(j).getManualPONumber())) {
                listBodyVoucher.add(strVoucher);
            }
        }

        List<Object> listAddChargeHeader = new ArrayList<>();
        List<AdditionalChargeModel> listAddCharge = bodyHeader.getAdditionalChargeModels();

        // This loop also starts at counterData, so charges go out in the first batch, where
        // counterData is 0. In a later batch with counterData 3 and two charges, nothing is added.
        for (int i = counterData; i < listAddCharge.size(); i++) {
            String addChargeData = "";
            addChargeData = ParameterUtil.getCompanyId() + "~" +
                    ParameterUtil.getBranchId() + "~" +
                    bodyHeader.getDivisionID() + "~" +
                    listAddCharge.get(i).getSalesNomorOrder() + replaceTgl + "~" +
                    listAddCharge.get(i).getChargeID() + "~" +
                    listAddCharge.get(i).getChargeBasedAmount() + "~" +
                    listAddCharge.get(i).getChargeFee() + "~" +
                    listAddCharge.get(i).getChargeBasedApplied() + "~" +
                    listAddCharge.get(i).getIsTaxApplied() + "~" +
                    listAddCharge.get(i).getChargeAmount() + "~" +
                    listAddCharge.get(i).getTopCreditDays() + "~" +
                    "END";
            listAddChargeHeader.add(addChargeData);
        }

        List<ListOrderPointHeader> listOrderPointHeader;

        // The table with more rows for this order becomes the left side of the join, so none of
        // its rows are dropped. On a tie, the image table leads.
        int countQR = getCountQr(context, bodyHeader.getSalesNomorOrder());
        int countImg = getCountImage(context, bodyHeader.getSalesNomorOrder());
        if (countQR > countImg) {
            listOrderPointHeader = selectListOrderPoint(bodyHeader.getSalesNomorOrder(), "tempOrderPointQrPicos", "tempOrderPointImagePicos");
        } else {
            listOrderPointHeader = selectListOrderPoint(bodyHeader.getSalesNomorOrder(), "tempOrderPointImagePicos", "tempOrderPointQrPicos");
        }

        // listOrderDetail.size() is the total that loopDO is compared with to decide whether this
        // is the last batch.
        prepareAndCallAPISendDataJobProcess_ND6(serverName,
                action,
                strHeader,
                listBodyDetail,
                listOrderPointHeader,
                listBodyVoucher,
                listAddChargeHeader,
                loopDO,
                listOrderDetail.size(),
                String.valueOf(response.getJobId()));
    }


    /**
     * Counts QR rows for the order. Any exception is logged and the count stays 0, which makes the
     * image table lead the join.
     */
    public static int getCountQr(Context context, String salesNomorOrder) {

        int count = 0;
        try {
            String query = "SELECT count(*) FROM tempOrderPointQrPicos where  salesNomorOrder = ?";
            Cursor res = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(salesNomorOrder)});
            if (res.moveToFirst()) {
                count = res.getInt(res.getColumnIndex("count(*)"));
            }

            res.close();

        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return count;
    }

    /**
     * Counts image rows for the order the same way, returning 0 on any exception.
     */
    public static int getCountImage(Context context, String salesNomorOrder) {

        int count = 0;
        try {
            String query = "SELECT count(*) FROM tempOrderPointImagePicos where  salesNomorOrder = ?";
            Cursor res = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(salesNomorOrder)});
            if (res.moveToFirst()) {
                count = res.getInt(res.getColumnIndex("count(*)"));
            }

            res.close();

        } catch (Exception e) {
            Log.d("Exception", "surveyProductList: " + e);
        }
        return count;
    }

    /**
     * Reads order-point rows by left-joining the two temp tables on _id_templogpicos, with
     * tableName on the left. The result becomes one ListOrderPointHeader, keyed by the current
     * bodyHeader's number and holding every row. With no rows, the list is empty rather than null.
     * Exceptions outside the per-row block propagate after the cursor is closed.
     */
    public List<ListOrderPointHeader> selectListOrderPoint(String salesNomorOrder,
                                                           String tableName, String tableName2) {
        Cursor cursor = null;
        List<ListOrderPointHeader> dataList = null;

        try {
            dataList = new ArrayList<>();

            String column1 = "a.imagePath";
            String column2 = "b.qr";

            // Swaps the selected columns so qr always comes from the QR table and imagePath from
            // the image table, whichever side each is on.
            if (tableName.equals("tempOrderPointQrPicos")) {
                column1 = "a.qr";
                column2 = "b.imagePath";
            }

            String query = "SELECT a.salesNomorOrder," +
                    column1 + "," +
                    column2 + "" +
                    " FROM   " + tableName + " a left join " + tableName2 + " b on a._id_templogpicos = b._id_templogpicos" +
                    " WHERE  a.salesNomorOrder =?";

            cursor = DatabaseHelper.getInstance(context).rawQuery(query, new String[]{String.valueOf(salesNomorOrder)});

            // Columns are looked up once by their bare names, qr and imagePath, and reused for
            // every row.
            Integer indexOfQr = cursor.getColumnIndex("qr");
            Integer indexOfImage = cursor.getColumnIndex("imagePath");

            if (cursor.moveToFirst()) {
                List<ListOrderPointDetail> pointDetailList = new ArrayList<>();
                do {
                    try {
                        // Null or empty values become "", so a left row with no partner still
                        // yields a detail; a row that throws is logged and skipped.
                        pointDetailList.add(new ListOrderPointDetail(
                                (NullEmptyChecker.isNullOrEmpty(cursor.getString(indexOfQr)) ? "" : cursor.getString(indexOfQr)),
                                (NullEmptyChecker.isNullOrEmpty(cursor.getString(indexOfImage)) ? "" : cursor.getString(indexOfImage))
                        ));
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                } while (cursor.moveToNext());

                dataList.add(new ListOrderPointHeader(
                        bodyHeader.getSalesNomorOrder(), pointDetailList
                ));
            }

        } finally {
            if (cursor != null)
                cursor.close();
        }

        return dataList;
    }

    //API 5
    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object headerData, List<Object> listBodyDetail, List<ListOrderPointHeader> listOrderPointHeader, List<Object> listBodyVoucher, List<Object> chargeHeader, Integer loopDO, Integer orderHLength, String jobId) {
        // True when the rows sent so far equal the order's detail count, e.g. loopDO 5 of 5
        // details. The same flag goes into the JSON body and, separately, to apiSendData.
        Boolean isEOF = loopDO.intValue() == orderHLength.intValue();
        JobSendDataBody bodyApi = new JobSendDataBody();
        bodyApi.setAction(action);
        bodyApi.setData(new JobSendDataItemBody(headerData, listBodyDetail, listOrderPointHeader, listBodyVoucher, chargeHeader));
        bodyApi.setEofBoolean(isEOF);

        // The whole body (header string, detail, order points, vouchers and charges) is serialized
        // with Gson into one JSON string.
        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), isEOF, new Gson().toJson(bodyApi));
    }


    //ENDPOINT API 5
    @Override
    public void API_sendData_onResume(String serverName, String action, String jobId, String message) {
        // The resume status request uses the jobId passed in, not the field.
        doResumeJob(jobId,action);
    }
    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobId, String messageReceiving) {
        // The server reported the data as receiving: the order is marked RECEIVING under the
        // callback's jobId, and the run moves on.
        addStatusUploadList(messageReceiving);
        orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.RECEIVING.getVal());
        nexPositionJobRequest(messageReceiving);
    }
    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobId, String messageFailed) {
        addStatusUploadList(messageFailed);
        // An import failure marks the order FAIL_IMPORT before the run moves on.
        orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.FAIL_IMPORT.getVal());
        nexPositionJobRequest(messageFailed);
    }
    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobId, String messageFailed) {
        // This failure changes no local status, so the order keeps the status it had, such as OPEN
        // from the job request.
        addStatusUploadList(messageFailed);
        nexPositionJobRequest(messageFailed);
    }
    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse response, Boolean isEOF) {
        // On the final batch, the order is marked SENT under the field jobId and its sync flag is
        // updated. The run then continues with the next order, or ends once position has reached
        // the list size.
        if (isEOF) {
            //update jobId
            orderDao.orderUpdateStatusJobProses(bodyHeader.getSalesNomorOrder(), jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
            //update sync
            salesmanDao.updateOrderhSync(bodyHeader.getSalesNomorOrder());
            countSukses++;
            addStatusUploadList(response.getMessage().toString());
            // position was advanced when this order was requested, so it already names the next
            // order.
            if (position < listDataUpload.size()) {
                callback.callbackMessage(action + " : " + response.getMessage());
                doUpload(position);
            } else {
                onFinishJob(action + ":" + response.getMessage());
            }
        } else {//is false
            // Not the last batch: after a pause, the next batch starts at the counterData returned
            // in this response.
            new SleepProcess().execute(new SleepCallback() {
                @Override
                public void onRunning() {
                    uploadOrder_ND6(serverName, action, response, ParameterUtil.getPartialSizeDataUploadInteger(), response.getCounterData(), bodyHeader, listVoucher);
                }
            });
        }
    }


    /**
     * Common step after an order ends without success: report the message, then start the order at
     * position, or end the run if none is left.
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
     * ResumeProcess paces the retries, starting from RESUME_COUNTER. The parameter jobId, not the
     * field, decides between re-requesting the job and asking for its status.
     */
    void doResumeJob(String jobId,String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(message);
                // An empty jobId means no job request has succeeded for this order yet, so the
                // same order's job request is sent again.
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {//update status
                    // The status request is built from the jobId and action and sent with the
                    // token read from a new session object.
                    String token = new MyJobSession().getTokenND6();
                    StatusJobBody statusJobBody = new StatusJobBody().templateBodyGetStatus(jobId, action);
                    presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, statusJobBody, action);
                }
            }

            // When ResumeProcess stops retrying, the order is counted as successful and marked
            // SENT under its plain number. The run then ends with "timeout", so later orders are
            // not attempted.
            @Override
            public void stopResume(String message, Integer counter) {
                RESUME_COUNTER = counter;
                countSukses++;
                addStatusUploadList("Berhasil");
                orderDao.orderUpdateStatusJobProses(salesNomorOrderLokal, jobId, JobProccessEnumeration.JOB_STATUS.SENT.getVal());
                onFinishJob("timeout");
            }
        });
    }

    void addStatusUploadList(String message) {
        // Entries read as the server order number and " : ", then a newline and the message; the
        // number is whichever order was loaded last.
        statusUploadList.add(salesNomorOrderServer + " : " + "\n" + message);
    }


    void onFinishJob(String message) {
        // Reports totalRow, lastIndex, the success count, an empty string and all collected status
        // lines to the caller.
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses,
                "",
                statusUploadList);
    }


}
