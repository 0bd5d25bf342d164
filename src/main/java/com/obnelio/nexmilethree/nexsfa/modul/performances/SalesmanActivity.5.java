package com.obnelio.nexmilethree.nexsfa.modul.performances;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

public class SalesmanActivity extends BaseActivity implements BaseView {

    private String suksesorder;
    private String suksesretur;
    private String suksesnewcustomer;
    private String suksesrcrgps;
    private String suksesreceivable;
    private String suksesstock;

    private int count_suksesorder = 0;
    private int count_gagalorder = 0;

    private int count_suksesretur = 0;
    private int count_gagalretur = 0;

    Integer count_suksescustomer;
    Integer count_suksesgps;
    Integer count_suksesreceivable;
    Integer count_suksesstock;

    Integer TOTAL_ROW_HEADER_ORDER;
    Integer TOTAL_ROW_HEADER_RETUR;


    List<String> statusUploadListOrder;

    List<String> statusUploadListRetur;
    List<String> statusUploadListCustomer;
    List<String> statusUploadListGPS;
    List<String> statusUploadListReceivable;
    List<String> statusUploadListStock;
    List<String> listOrderStatusSent;
    List<String> listReturStatusSent;

    ArrayList<String> array_customerID_belumSend;
    ArrayList<String> array_customerID_belumSendNexchief;

    SalesmanDao salesmanDao;

    public static String salesmanID;

    Object bodyDialogSendData;
    AlertDialog dialogInfoSuksesUpload;

    /**
     * Does nothing when the dialog was never created or is already closed.
     */
    void hideDialogInformationSuksesUploadData(){
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            dialogInfoSuksesUpload.dismiss();
        }
    }

    /**
     * Changes the text only while the dialog is showing; otherwise the new body is dropped.
     */
    void updateDialogInformationSuksesUploadData(String body){
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            dialogInfoSuksesUpload.setMessage(body);
        }
    }


    /**
     * Numbers each status from 1. Example: ["A", "B"] gives "\r\n1) A\n\r\n2) B\n". An empty list
     * gives "".
     */
    String appendStatusUploadList(List<String> list){

        int i=1;
        String bodyOrderStatus = "";
        for (String status : list){
            String body = "\r\n" + i + ") " + status +"\n";
            bodyOrderStatus += body;
            i++;
        }
        return bodyOrderStatus;
    }

    /**
     * Builds the upload summary dialog, then sets the all-data-sent flag. Each call appends
     * listOrderStatusSent and listReturStatusSent to the status lists and adds their sizes to the
     * counts, so calling it twice lists and counts those entries twice.
     */
    void showDialogInformationSuksesUploadData_ND6() {
        // Auto-unboxing throws NullPointerException if TOTAL_ROW_HEADER_ORDER or
        // TOTAL_ROW_HEADER_RETUR is still null. Example: 10 header rows with 7 sent gives 3
        // failed.
        count_gagalorder = TOTAL_ROW_HEADER_ORDER - count_suksesorder;
        count_gagalretur = TOTAL_ROW_HEADER_RETUR - count_suksesretur;


        // These one-line summaries use the counts before the sent lists below are added, so they
        // can be lower than the totals shown in the dialog.
        if (setZeroToLastIndex(count_suksesorder) == 0) {
            suksesorder = "Order tidak dikirim";
        } else {
            suksesorder = "Order berhasil dikirim : " + setZeroToLastIndex(count_suksesorder);

        }

        if (setZeroToLastIndex(count_suksesretur) == 0) {
            suksesretur = "Retur tidak dikirim ";
        } else {
            suksesretur = "Retur berhasil  dikirim : " + setZeroToLastIndex(count_suksesretur);
        }
        if (setZeroToLastIndex(count_suksescustomer) == 0) {
            suksesnewcustomer = "Customer Baru tidak dikirim ";
        } else {
            suksesnewcustomer = "Customer Baru berhasil dikirim : " + setZeroToLastIndex(count_suksescustomer);
        }
        if (setZeroToLastIndex(count_suksesgps) == 0) {
            suksesrcrgps = "Record GPS tidak dikirim ";
        } else {
            suksesrcrgps = "Record GPS berhasil dikirim : " + setZeroToLastIndex(count_suksesgps);
        }
        if (setZeroToLastIndex(count_suksesreceivable) == 0) {
            suksesreceivable = "Receivable tidak dikirim ";
        } else {
            suksesreceivable = "Receivable berhasil dikirim : " + setZeroToLastIndex(count_suksesreceivable);
        }
        if (setZeroToLastIndex(count_suksesstock) == 0) {
            suksesstock = "Stock tidak dikirim ";
        } else {
            suksesstock = "Stock berhasil dikirim : " + setZeroToLastIndex(count_suksesstock);
        }

        // Eff Call is the number of rows this query returns; Plan Call and Actual Call are shown
        // exactly as the DAO returns them.
        ArrayList CALL = salesmanDao.sorderhwhere();
        String m_sorder_target_call = salesmanDao.countTargetCall();
        String m_sorder_actual_call = salesmanDao.countActualCall();

        String CALLRESULT = "";

        String data00 = "";
        String data01 = "Plan Call : " + m_sorder_target_call + "\r\n";
        String data02 = "Actual Call : " + m_sorder_actual_call + "\r\n";
        String data03 = "Eff Call : " + CALL.size() + "\r\n";

        String data1 = "Order Berhasil dikirim :" + count_suksesorder;

        String data1Success = "";
        String data2 = "Retur Berhasil dikirim :" + count_suksesretur;

        String data2Success = "";

        // Entries already marked as sent are merged into the order status list and count here,
        // after the summary strings above were built.
        if (NullEmptyChecker.isNotNullOrNotEmpty(listOrderStatusSent)) {
            statusUploadListOrder.addAll(listOrderStatusSent);
            count_suksesorder += listOrderStatusSent.size();
            data1 = "Order Berhasil dikirim :" + count_suksesorder;
        }

        // The numbered detail block and its separator line are added only when there is at least
        // one status entry.
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListOrder)) {
            data1Success = appendStatusUploadList(statusUploadListOrder);
        }

        if(!NullEmptyChecker.isNullOrEmpty(data1Success)) {
            data1 = data1 + "\n --------------------------\n";
            data1 = data1 + data1Success +"\n";
        }

        // Same merge as for orders: sent retur entries join the status list and raise the retur
        // count.
        if (NullEmptyChecker.isNotNullOrNotEmpty(listReturStatusSent)) {
            statusUploadListRetur.addAll(listReturStatusSent);
            count_suksesretur += listReturStatusSent.size();
            data2 = "Retur Berhasil dikirim :" + count_suksesretur;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListRetur)) {
            data2Success = appendStatusUploadList(statusUploadListRetur);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data2Success)) {
            data2 = data2 + "\n --------------------------\n";
            data2 = data2 + data2Success + "\n";
        }

        String data3 = "Customer sukses dikirim : " + count_suksescustomer;
        String data3Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListCustomer)) {
            data3Success = appendStatusUploadList(statusUploadListCustomer);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data3Success)) {
            data3 = data3 + "\n    " + data3Success + "\n\r\n";
        }

        String data4 = "GPS sukses dikirim : " + count_suksesgps;
        String data4Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListGPS)) {
            data4Success = appendStatusUploadList(statusUploadListGPS);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data4Success)) {
            data4 = data4 + "\n    " + data4Success + "\n\r\n";
        }

        String data5 = "Receivable sukses dikirim : " + count_suksesreceivable;
        String data5Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListReceivable)) {
            data5Success = appendStatusUploadList(statusUploadListReceivable);

        }
        if (!NullEmptyChecker.isNullOrEmpty(data5Success)) {
            data5 = data5 + "\r\n    " + data5Success + "\n\r\n";
        }

        String data6 = "Stock sukses dikirim : " + count_suksesstock;
        String data6Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListStock)) {
            data6Success = appendStatusUploadList(statusUploadListStock);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data6Success)) {
            data6 = data6 + "\n    " + data6Success + "\n\r\n";
        }

        // Section order in the dialog: call figures, then order, retur, customer, GPS, receivable
        // and stock. data00 and CALLRESULT are always empty here.
        bodyDialogSendData = data00 + data01 + data02 + data03 + CALLRESULT + "\r\n" + data1 + "\r\n" + data2 + "\r\n" + data3 + "\r\n" + data4 + "\r\n" + data5 + "\r\n" + data6;

        // The loading indicator is hidden before the result is shown, whichever dialog branch
        // runs.
        hideLoading();
        // An open dialog gets its text replaced in place, so repeated calls keep one dialog on
        // screen instead of stacking new ones.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            updateDialogInformationSuksesUploadData(bodyDialogSendData.toString());
        } else {
            // The dialog is built on the UI thread because this method may be reached from a
            // network callback thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogInfoSuksesUpload = new AlertDialog.Builder(SalesmanActivity.this).setTitle("Kirim Data").setMessage(bodyDialogSendData.toString())
                            .setCancelable(false)
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogInfoSuksesUpload.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
        // These lists are read after the dialog is requested, so the flag written below reflects
        // the database at this point.
        array_customerID_belumSend = salesmanDao.selectcekDatabelumTerkirim("customerID", "orderh");
        array_customerID_belumSendNexchief = salesmanDao.selectcekDatabelumTerkirimNexchief("customerID", "orderh");

        // With "Y", only customers not yet sent count toward the flag. With "B", either list being
        // non-empty sets "N". Any other value always writes "Y".
        if (ParameterUtil.getSendAllData().equals("Y")) {
            if (array_customerID_belumSend.size() > 0) {
                salesmanDao.updateSetAllDataSent("N");
            } else {
                salesmanDao.updateSetAllDataSent("Y");
            }
        } else if (ParameterUtil.getSendAllData().equals("B")) {
            if (array_customerID_belumSend.size() > 0 || array_customerID_belumSendNexchief.size() > 0) {
                salesmanDao.updateSetAllDataSent("N");
            } else {
                salesmanDao.updateSetAllDataSent("Y");
            }
        } else {
            salesmanDao.updateSetAllDataSent("Y");
        }
    }

    /**
     * Builds the same summary for the NEXCLOUD path. Unlike the ND6 variant, it neither merges the
     * sent-status lists into the counts nor updates the all-data-sent flag, and it labels
     * receivable and stock as Piutang and Stok.
     */
    void showDialogInformationSuksesUploadData_NEXCLOUD(){
        count_gagalorder = TOTAL_ROW_HEADER_ORDER - count_suksesorder;
        count_gagalretur = TOTAL_ROW_HEADER_RETUR - count_suksesretur;


        if (setZeroToLastIndex(count_suksesorder) == 0) {
            suksesorder = "Order tidak dikirim";
        } else {
            suksesorder = "Order berhasil dikirim : " + setZeroToLastIndex(count_suksesorder);

        }

        if (setZeroToLastIndex(count_suksesretur) == 0) {
            suksesretur = "Retur tidak dikirim ";
        } else {
            suksesretur = "Retur berhasil  dikirim : " + setZeroToLastIndex(count_suksesretur);
        }
        if (setZeroToLastIndex(count_suksescustomer) == 0) {
            suksesnewcustomer = "Customer Baru tidak dikirim ";
        } else {
            suksesnewcustomer = "Customer Baru berhasil dikirim : " + setZeroToLastIndex(count_suksescustomer);
        }
        if (setZeroToLastIndex(count_suksesgps) == 0) {
            suksesrcrgps = "Record GPS tidak dikirim ";
        } else {
            suksesrcrgps = "Record GPS berhasil dikirim : " + setZeroToLastIndex(count_suksesgps);
        }
        if (setZeroToLastIndex(count_suksesreceivable) == 0) {
            suksesreceivable = "Receivable tidak dikirim ";
        } else {
            suksesreceivable = "Receivable berhasil dikirim : " + setZeroToLastIndex(count_suksesreceivable);
        }
        if (setZeroToLastIndex(count_suksesstock) == 0) {
            suksesstock = "Stock tidak dikirim ";
        } else {
            suksesstock = "Stock berhasil dikirim : " + setZeroToLastIndex(count_suksesstock);
        }

        ArrayList CALL = salesmanDao.sorderhwhere();

        String m_sorder_target_call = salesmanDao.countTargetCall();
        String m_sorder_actual_call = salesmanDao.countActualCall();

        String CALLRESULT = "";

        String data00 = "";
        String data01 = "Plan Call : " + m_sorder_target_call + "\r\n";
        String data02 = "Actual Call : " + m_sorder_actual_call + "\r\n";
        String data03 = "Eff Call : " + CALL.size() + "\r\n";

        String data1 = "Order Berhasil dikirim :" + count_suksesorder;

        String data1Success = "";
        String data2 = "Retur Berhasil dikirim :" + count_suksesretur;

        String data2Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListOrder)) {
            data1Success = appendStatusUploadList(statusUploadListOrder);
        }


        if (!NullEmptyChecker.isNullOrEmpty(data1Success)) {
            data1 = data1 + "\n --------------------------\n";
            data1 = data1 + data1Success + "\n";
        }
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListRetur)) {
            data2Success = appendStatusUploadList(statusUploadListRetur);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data2Success)) {
            data2 = data2 + "\n --------------------------\n";
            data2 = data2 + data2Success + "\n";
        }

        String data3 = "Customer sukses dikirim : " + count_suksescustomer;
        String data3Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListCustomer)) {
            data3Success = appendStatusUploadList(statusUploadListCustomer);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data3Success)) {
            data3 = data3 + "\n    " + data3Success + "\n\r\n";
        }

        String data4 = "GPS sukses dikirim : " + count_suksesgps;
        String data4Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListGPS)) {
            data4Success = appendStatusUploadList(statusUploadListGPS);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data4Success)) {
            data4 = data4 + "\n    " + data4Success + "\n\r\n";
        }

        String data5 = "Piutang sukses dikirim : " + count_suksesreceivable;
        String data5Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListReceivable)) {
            data5Success = appendStatusUploadList(statusUploadListReceivable);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data5Success)) {
            data5 = data5 + "\r\n    " + data5Success + "\n\r\n";
        }

        String data6 = "Stok sukses dikirim : " + count_suksesstock;
        String data6Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListStock)) {
            data6Success = appendStatusUploadList(statusUploadListStock);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data6Success)) {
            data6 = data6 + "\n    " + data6Success + "\n\r\n";
        }


        bodyDialogSendData = data00 + data01 + data02 + data03 + CALLRESULT + "\r\n" + data1 + "\r\n" + data2 + "\r\n" + data3 + "\r\n" + data4 + "\r\n" + data5 + "\r\n" + data6;

        hideLoading();
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            updateDialogInformationSuksesUploadData(bodyDialogSendData.toString());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogInfoSuksesUpload = new AlertDialog.Builder(SalesmanActivity.this).setTitle("Kirim Data").setMessage(bodyDialogSendData.toString())
                            .setCancelable(false)
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogInfoSuksesUpload.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
    }

    /**
     * Returns 0 for a null count so the comparisons and string concatenation above never unbox
     * null.
     */
    Integer setZeroToLastIndex(Integer value){
        return NullEmptyChecker.isNullOrEmpty(value)? 0 : value;
    }


    /**
     * Sends a getSizeFile request for namefile to address and starts doUpload only after a 200
     * reply whose JSON body holds an integer "size". Callbacks run on OkHttp's background thread,
     * so the listener must not touch views directly.
     */
    public void uploadFile(final String address, final String namefile, String fullPathFile, final UploadImageCallback listener) {


        Request.Builder build = new Request.Builder()
                .url(address);

        // Company and branch headers are added only when sending to NEXCLOUD is "Y" and the
        // salesman category is "TR". Every other case sends just the action and file name.
        if (ParameterUtil.getSenddatanexcloud().equals("Y")){
            try {
                if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
                    build = build.addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", namefile)
                            .addHeader("x-companyID", ParameterUtil.getCompanyId())
                            .addHeader("x-branchID", ParameterUtil.getBranchId());
                } else {
                    build = build.addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", namefile);
                }
            } catch (Exception e) {
                Log.d("ExceptionPopUPBuy", "popupBuyItem: " + e);
                build = build.addHeader("x-action", "getSizeFile")
                        .addHeader("x-fileName", namefile);
            }
        }else{
            build = build.addHeader("x-action", "getSizeFile")
                    .addHeader("x-fileName", namefile);
        }

        Request request = build.build();

        // A new client with these timeouts is built for each call: 10 s to connect and write, 30 s
        // to read.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        Call call = client.newCall(request);

        // Image archives go on to the next file instead of failing the upload
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The file name is matched against the static salesmanID. If salesmanID is null,
                // string concatenation makes the name "NXORDERPICTUREnull.zip".
                if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    listener.uploadFinish("nextFile");
                }else {
                    listener.uploadFailure("Exception");
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    JSONObject object;
                    try {
                        // string() reads and consumes the body, so it can be read only once. A
                        // body that is not JSON, or has no integer "size", throws and ends in the
                        // catch below, so doUpload is never reached.
                        object = new JSONObject(response.body().string());
                        Log.d("newUploadFile", "size "+object.getInt("size"));
                        Log.d("newUploadFile", namefile);
                        Log.d("myJson", object.toString());

                        // A 200 reply only confirms the file is known; the actual transfer happens
                        // in doUpload with the same listener.
                        doUpload(address, namefile, listener);
                    } catch (Exception e) {
                        if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            listener.uploadFinish("nextFile");
                        }else {
                            listener.uploadFailure("Exception");
                        }
                    }
                } else if (response.code() == 400) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else if (response.code() == 401) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else if (response.code() == 500) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                }

            }
        });
    }

}
