package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.DownloadOrderAndReceivableActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class SalesmanActivity extends BaseActivity implements BaseView {


    /**
     * Holds the combined message shown in the dialog after a successful send.
     */
    private String txt;

    /**
     * Per-section status texts. Each is reset at the start of its section and then filled with
     * success lines or a no-data text.
     */
    private String suksesorder;


    private String suksesretur;


    private String suksesnewcustomer;


    private String suksesrcrgps;


    private String suksesreceivable;


    private String suksesstock;

    SalesmanDao salesmanDao;

    ArrayList<OrderhModel> orderhArrayList;
    List<OrderdModel> orderdList;
    List<ReturhModel> returhList;
    ArrayList<ReturdModel> returdArrayList;
    ArrayList<NewCustomer> newCustomerArrayList;
    ArrayList<StockModel> stockArrayList;
    ArrayList<CustomerModel> customerArrayList;
    ArrayList<ReceivableModel> receivableArrayList;

    ArrayList<String> imageNameList;


    List<NxOrderHeader> listNxOrderHeader;
    List<NxOrderDetail> listNxOrderDetail;
    List<NxReturH> listNxReturHeader;
    ArrayList<NxReturD> listNxReturDetail;
    List<NewCustomer> listNewCustomer;
    List<NxRecordGPS> listNxRecordGPS;
    List<NxReceivable> listNxReceivable;
    List<NXStock> listNxStock;

    ArrayList<AdditionalChargeModel> listNxAdditionalChargeModelList;
    ArrayList<OrderAdditionalChargeModel> orderAdditionalChargeModelsList;

    String data_order;
    String data_receivable;
    private ProgressDialog pDialog;
    /**
     * Passed as-is to insertTempTableOrder during the download.
     */
    private boolean flag = true;


    ND6Parser parser;


    // Builds the upload text of orders, returns, new customers, GPS records, receivables and stock,
    // sends it when enabled and writes it to the output file.
    class CreateFile extends AsyncTask<String, String, String> {

        @Override
        protected void onPostExecute(String s) {
            // Hides the loading indicator however doInBackground ended, including early returns
            // and caught errors.
            hideLoading();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Locale.ENGLISH keeps the decimal separator a dot no matter the device locale, so
                // the "|" separated feed reads the same on every phone.
                DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.ENGLISH);
                df.applyPattern("#.##");
                String keterangan = "";
                AES aes = new AES();
                String text = "";
                // The first two lines are the document header: the datafeed date, then the
                // salesman ID as a check value.
                text = text + "SFA|documentStart|" + ParameterUtil.getDatafeeddate() + "|END\r\n";
                text = text + "SFA|documentCheck|salesmanID|" + ParameterUtil.getSalesmanId() + "|END\r\n";
                //Order dimulai dari sini


                suksesorder = "";
                // Fills the passed lists in place, so they must already exist before the task
                // starts.
                salesmanDao.selectorderh(orderhArrayList,listNxOrderHeader,listNxOrderDetail,orderdList,listNxAdditionalChargeModelList,orderAdditionalChargeModelsList);

                System.out.println("size SO :" + orderhArrayList.size());
                if (orderhArrayList.size() > 0) {
                    String order_text_detail = "";
                    for (int i = 0; i < orderhArrayList.size(); i++) {

                        // Dashes are stripped from the date so it can be appended directly to the
                        // order number.
                        String piutangtanggal = orderhArrayList.get(i).getTanggal().replaceAll("-", "");
                        keterangan = orderhArrayList.get(i).getKeterangan();

                        // When no detail rows are counted for this order, the TC description is
                        // appended to the remark in square brackets. Otherwise the remark is sent
                        // unchanged.
                        int isEditPromo = salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(i).getSalesNomorOrder());

                        if(isEditPromo == 0){
                            keterangan = keterangan+"["+salesmanDao.getTcDescription(orderhArrayList.get(i).getKodeTC())+"]";
                        }
                        // The order number and the dash-free date are joined with no separator
                        // between them. Together they form one field, and the success message uses
                        // the same key.
                        String field_text_hd = "SFA|order|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + orderhArrayList.get(i).getSalesNomorOrder()
                                + piutangtanggal + "|"
                                + aes.encrypt(orderhArrayList.get(i).getCustomerID(), 256) + "|"
                                + orderhArrayList.get(i).getSalesmanID() + "|"
                                + orderhArrayList.get(i).getDivisionID() + "|"
                                + orderhArrayList.get(i).getTanggal() + "|"
                                + orderhArrayList.get(i).getCheckintime() + "|"
                                + orderhArrayList.get(i).getHoldtimeStart() + "|"
                                + orderhArrayList.get(i).getHoldtimeStop() + "|"
                                + orderhArrayList.get(i).getCheckouttime() + "|"
                                + orderhArrayList.get(i).getIsHold() + "|"
                                + orderhArrayList.get(i).getLamakredit() + "|"
                                + orderhArrayList.get(i).getCustomerName() + "|"
                                + orderhArrayList.get(i).getAddress() + "|"
                                + orderhArrayList.get(i).getLatitudein() + "|"
                                + orderhArrayList.get(i).getLongitudein() + "|"
                                + orderhArrayList.get(i).getLatitudeout() + "|"
                                + orderhArrayList.get(i).getLongitudeout() + "|"
                                + orderhArrayList.get(i).getDeviceID() + "|"
                                + orderhArrayList.get(i).getSudahPhoto() + "|"
                                + orderhArrayList.get(i).getSudahBarcode() + "|"
                                + orderhArrayList.get(i).getSudahNFC() + "|"
                                + orderhArrayList.get(i).getKodeTC() + "|"
                                + orderhArrayList.get(i).getOrderType() + "|"
                                + orderhArrayList.get(i).getDiscountNota() + "|"
                                + orderhArrayList.get(i).getOrderDeviance() + "|"
                                + orderhArrayList.get(i).getIsNOO() + "|"
                                + orderhArrayList.get(i).getIsRoutePlan() + "|"
                                + orderhArrayList.get(i).getStatus() + "|"
                                + keterangan + "|"
                                + "5.5.4|"
                                + orderhArrayList.get(i).getDiscountVoucherAmount() + "|"
                                + orderhArrayList.get(i).getTransactionCode() + "|"
                                + "END";

                        suksesorder = suksesorder + orderhArrayList.get(i).getSalesNomorOrder() + piutangtanggal + " berhasil dikirim \r\n";


                        // Reloads orderdList and listNxOrderDetail for this order only.
                        // buildFeedOrder reads them through index i, so this call must stay before
                        // it.
                        salesmanDao.selectorderd(orderhArrayList.get(i).getSalesNomorOrder(),orderdList,listNxOrderDetail);

                        // The detail text is reset to empty when an order has no lines. This keeps
                        // the previous order's lines from being reused.
                        if (orderdList.size() > 0) {
                            order_text_detail = buildFeedOrder(i, textIncludePPn(), "~END^");
                        } else {
                            order_text_detail = "";
                        }
                        // Header and detail are joined by "#". An order with no lines still
                        // produces a record ending in "#".
                        text = text + field_text_hd + "#" + order_text_detail + "\r\n";


                    }
                } else {
                    suksesorder = "Order tidak ada data";
                }

                //retur dimulai dari sini

                suksesretur = "";
                salesmanDao.selectreturh(returhList,listNxReturDetail,listNxReturHeader,returdArrayList,listNxOrderDetail);
                System.out.println("size SRO :" + returhList.size());
                if (returhList.size() > 0) {
                    String return_text_detail = "";
                    for (int i = 0; i < returhList.size(); i++) {
                        System.out.println("1" + returhList.get(i).getSalesNomorOrder());
                        System.out.println("2" + returhList.get(i).getCustomerID());
                        // Refills the return detail lists for this return number before its record
                        // is built.
                        salesmanDao.selectreturd(returhList.get(i).getSalesNomorOrder(),returdArrayList,listNxOrderDetail,listNxReturDetail);
                        System.out.println("size SROD :" + returdArrayList.size());
                        // A return with no detail lines produces neither a record nor a success
                        // line.
                        if (returdArrayList.size() > 0) {
                            String piutangtanggal = returhList.get(i).getTanggal().replaceAll("-", "");

                            String field_text_hd = "SFA|retur|value|"
                                    + ParameterUtil.getCompanyId() + "|"
                                    + ParameterUtil.getBranchId() + "|"
                                    + returhList.get(i).getSalesNomorOrder()
                                    + piutangtanggal + "|"
                                    + aes.encrypt(returhList.get(i).getCustomerID(), 256) + "|"
                                    + returhList.get(i).getSalesmanID() + "|"
                                    + returhList.get(i).getDivisionID() + "|"
                                    + returhList.get(i).getTanggal() + "|"
                                    + returhList.get(i).getCheckintime() + "|"
                                    + returhList.get(i).getHoldtimeStart() + "|"
                                    + returhList.get(i).getHoldtimeStop() + "|"
                                    + returhList.get(i).getCheckouttime() + "|"
                                    + returhList.get(i).getIsHold() + "|"
                                    + returhList.get(i).getLamakredit() + "|"
                                    + returhList.get(i).getCustomerName() + "|"
                                    + returhList.get(i).getAddress() + "|"
                                    + returhList.get(i).getLatitudein() + "|"
                                    + returhList.get(i).getLongitudein() + "|"
                                    + returhList.get(i).getLatitudeout() + "|"
                                    + returhList.get(i).getLongitudeout() + "|"
                                    + returhList.get(i).getDeviceID() + "|"
                                    + returhList.get(i).getSudahPhoto() + "|"
                                    + returhList.get(i).getSudahBarcode() + "|"
                                    + returhList.get(i).getSudahNFC() + "|"
                                    + returhList.get(i).getKodeTC() + "|"
                                    + returhList.get(i).getOrderType() + "|"
                                    + returhList.get(i).getDiscountNota() + "|"
                                    + returhList.get(i).getStatus() + "|"
                                    + returhList.get(i).getKeterangan() + "|"
                                    + returhList.get(i).getTransactionCode() + "|"
                                    + "END";

                            suksesretur = suksesretur + returhList.get(i).getSalesNomorOrder() + piutangtanggal + " berhasil dikirim \r\n";


                            // buildFeedRetur uses index i and the detail lists just filled for
                            // this return.
                            return_text_detail = buildFeedRetur(i, "~END^");
                            text = text + field_text_hd + "#" + return_text_detail + "\r\n";
                        }
                    }
                } else {
                    suksesretur = "Retur tidak ada data";
                }

                //newcustomer dimulai dari sini

                suksesnewcustomer = "";
                salesmanDao.selectnewcustomer(newCustomerArrayList,imageNameList,listNewCustomer);
                System.out.println("size newcust :" + newCustomerArrayList.size());
                if (newCustomerArrayList.size() > 0) {
                    // Collects every new customer name once. Each success line below then prints
                    // the whole list, not just the current name.
                    List<String> data = new ArrayList<String>();
                    for (int i = 0; i < newCustomerArrayList.size(); i++) {
                        data.add(newCustomerArrayList.get(i).getCustomerName());
                    }
                    for (int i = 0; i < newCustomerArrayList.size(); i++) {
                        String field_text_hd = "SFA|newcustomer|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + newCustomerArrayList.get(i).getDeviceID() + "|"
                                + newCustomerArrayList.get(i).getSalesmanID() + "|"
                                + newCustomerArrayList.get(i).getDivisionID() + "|"
                                + newCustomerArrayList.get(i).getCustomerID() + "|"
                                + newCustomerArrayList.get(i).getCustomerName() + "|"
                                + newCustomerArrayList.get(i).getAddress() + "|"
                                + newCustomerArrayList.get(i).getCityName() + "|"
                                + newCustomerArrayList.get(i).getPhone() + "|"
                                + newCustomerArrayList.get(i).getLatitude() + "|"
                                + newCustomerArrayList.get(i).getLongitude() + "|"
                                + newCustomerArrayList.get(i).getAreaID() + "|"
                                + newCustomerArrayList.get(i).getSubareaID() + "|"
                                + newCustomerArrayList.get(i).getChannelID() + "|"
                                + newCustomerArrayList.get(i).getSubchannelID() + "|"
                                + newCustomerArrayList.get(i).getGroupID() + "|"
                                + newCustomerArrayList.get(i).getCategoryID() + "|"
                                + newCustomerArrayList.get(i).getStoreStatusID() + "|"
                                + newCustomerArrayList.get(i).getStoreLocationID() + "|"
                                + newCustomerArrayList.get(i).getTopID() + "|"
                                + newCustomerArrayList.get(i).getKtpnumber() + "|"
                                + newCustomerArrayList.get(i).getImageLink() + "|"
                                + newCustomerArrayList.get(i).getWarehouseLength() + "|"
                                + newCustomerArrayList.get(i).getWarehouseWidth() + "|"
                                + newCustomerArrayList.get(i).getWarehouseHeight() + "|"
                                +"END"+ "\r\n";

                        text = text + field_text_hd;
                        suksesnewcustomer = suksesnewcustomer + data + " customer baru berhasil dikirim \r\n";
                    }
                } else {
                    suksesnewcustomer = "Customer baru tidak ada data";
                }

                //rcrgps dimulai dari sini

                suksesrcrgps = "";
                salesmanDao.selectcustomer(customerArrayList,listNxRecordGPS);
                System.out.println("size rcrgps :" + customerArrayList.size());
                if (customerArrayList.size() > 0) {
                    for (int i = 0; i < customerArrayList.size(); i++) {
                        String field_text_hd = "SFA|rcrgps|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + customerArrayList.get(i).getCustomerID() + "|"
                                + customerArrayList.get(i).getLatitude() + "|"
                                + customerArrayList.get(i).getLongtitude() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                        // The message is replaced, not appended to, so it reads the same whatever
                        // the number of GPS records.
                        suksesrcrgps = "Record GPS berhasil dikirim";
                    }
                } else {
                    suksesrcrgps = "Record GPS tidak ada data";
                }


                //receivable dimulai dari sini

                suksesreceivable = "";
                salesmanDao.selectreceivable(receivableArrayList,listNxReceivable);
                System.out.println("size rcv :" + receivableArrayList.size());
                if (receivableArrayList.size() > 0) {
                    for (int i = 0; i < receivableArrayList.size(); i++) {

                        Log.d("asdfdocumentnumber:","|"+receivableArrayList.get(i).getDocumentNumber()+"|");
                        Log.d("asdfgiropay:","|"+receivableArrayList.get(i).getGiroPay()+"|");
                        Log.d("asdfduedate:","|"+receivableArrayList.get(i).getGiroDueDate()+"|");
                        Log.d("asdfgirovalue:","|"+receivableArrayList.get(i).getGiroValue()+"|");
                        // When GiroPay is empty the giro value is forced to "0", so the BigDecimal
                        // below always gets a number. Otherwise GiroValue is used as stored,
                        // without the trim the other amount fields get.
                        String giroValue = "0";
                        if (!receivableArrayList.get(i).getGiroPay().equals("")) {
                            giroValue = receivableArrayList.get(i).getGiroValue();
                        } else {
                            giroValue = "0";
                        }
                        String field_text_hd = "SFA|receivable|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + receivableArrayList.get(i).getSalesmanID() + "|"
                                + receivableArrayList.get(i).getDeviceID() + "|"
                                + receivableArrayList.get(i).getDocumentType() + "|"
                                + receivableArrayList.get(i).getDivisionID() + "|"
                                + receivableArrayList.get(i).getDivisionName() + "|"
                                + receivableArrayList.get(i).getPaymentDate() + "|"
                                + receivableArrayList.get(i).getRemark() + "|"
                                + receivableArrayList.get(i).getDocumentNumber() + "|"
                                + aes.encrypt(receivableArrayList.get(i).getCustomerID(), 256) + "|"
                                + receivableArrayList.get(i).getCustomerName() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAmount().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAmountDue().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getCashPay().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getGiroPay().trim())) + "|"
                                + receivableArrayList.get(i).getGiroNo() + "|"
                                + receivableArrayList.get(i).getGiroBank() + "|"
                                + receivableArrayList.get(i).getGiroDueDate() + "|"
                                + df.format(new BigDecimal(giroValue)) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getTransfer().trim())) + "|"
                                + receivableArrayList.get(i).getTransferBank() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAdjustment().trim())) + "|"
                                + receivableArrayList.get(i).getAdjustmentRemark() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getReturPay().trim())) + "|"
                                + receivableArrayList.get(i).getCollectionListDocNumber() + "|"
                                + receivableArrayList.get(i).getCollectCounter() + "|"
                                + receivableArrayList.get(i).getStatus() + "|"
                                + receivableArrayList.get(i).getTransferNumber() + "|"
                                + receivableArrayList.get(i).getTransferDate() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                        suksesreceivable = suksesreceivable + receivableArrayList.get(i).getDocumentNumber() + " pelunasan berhasil dikirim \r\n";
                    }
                } else {
                    suksesreceivable = "Receivable tidak ada data";
                }


                //stock dimulai dari sini

                suksesstock = "";
                salesmanDao.selectstock(stockArrayList,listNxStock);
                System.out.println("size stock :" + stockArrayList.size());
                // No success text is set for stock when rows exist, and stock is not part of the
                // dialog message either.
                if (stockArrayList.size() > 0) {
                    for (int i = 0; i < stockArrayList.size(); i++) {
                        String field_text_hd = "SFA|stock|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + ParameterUtil.getDeviceId() + "|"
                                + stockArrayList.get(i).getDivisionID() + "|"
                                + stockArrayList.get(i).getSalesmanID() + "|"
                                + stockArrayList.get(i).getCustomerID() + "|"
                                + stockArrayList.get(i).getProductCode() + "|"
                                + ParameterUtil.getDatafeeddate() + "|"
                                + stockArrayList.get(i).getQtyPcs() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                    }
                } else {
                    suksesstock = "Stock tidak ada data";
                }


                // Sending happens only when the setting is exactly "Y". In every other case only
                // the file is written.
                if(ParameterUtil.getSenddatanexcloud().equals("Y")){
                    try{
                        String linkcek = "https://www.cloudhost.example/trackerAPI/saveTextFileSFA?companyID="
                                + ParameterUtil.getCompanyId()
                                + "&branchID=" + ParameterUtil.getBranchId()
                                + "&salesmanID=" + ParameterUtil.getSalesmanId();
                        Log.d("asdasd","URL:"+linkcek);
                        // Spaces in the company, branch or salesman values are encoded as %20 so
                        // the URL stays valid.
                        linkcek = linkcek.replaceAll(" ", "%20");

                        parser.bacadariUrl(linkcek);
                        // The whole feed is sent as the raw POST body. The constructor used sets
                        // no explicit charset.
                        StringEntity postingString = new StringEntity(text);
                        HttpPost post = new HttpPost(linkcek);
                        post.setEntity(postingString);
                        HttpClient client = new DefaultHttpClient();
                        HttpResponse response = client.execute(post);
                        String the_string_response = EntityUtils.toString(response.getEntity(), "UTF-8");
                        System.out.println(the_string_response);
                        Log.d("asdasd", "Response:|" + the_string_response + "|");
                        String statussentdata = the_string_response.toString().trim();

                        // Only a response body that is exactly "OK" after trimming counts as
                        // success. Any other body shows the failure toast.
                        if (statussentdata.equals("OK")) {
                            Log.d("asdasd", "Berhasil");
                            // This runs on a background thread, so the dialog and toasts must be
                            // posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        // The dialog joins the section messages without the stock
                                        // message.
                                        txt = suksesorder + "\r\n" +
                                                suksesretur + "\r\n" +
                                                suksesnewcustomer + "\r\n" +
                                                suksesrcrgps + "\r\n" +
                                                suksesreceivable;

                                        new AlertDialog.Builder(SalesmanActivity.this)
                                                .setTitle("Kirim Data")
                                                .setMessage(txt)
                                                .setNeutralButton("OK",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(
                                                                    DialogInterface dialoginterface,
                                                                    int i) {
                                                            }
                                                        })
                                                .show();
                                    }catch (Exception ex){
                                        Log.e("SalesmanActivity",ex.toString());
                                    }
                                    Helper.pesan(SalesmanActivity.this, "Data berhasil dikirim ke NexCloud");
                                }
                            });
                        }else {
                            Log.d("asdasd", "Gagal");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Helper.pesan(SalesmanActivity.this, "Data gagal dikirim ke NexCloud");
                                }
                            });

                        }

                    }catch (Exception e){
                        // A network or response error is only logged. The file below is still
                        // written.
                        Log.e("SalesmanActivity",e.toString());
                    }
                }

                File file;
                try {
                    // Creates the output folder when it is missing. If resolving the folder or
                    // file throws, nothing is written and the task returns early. onPostExecute
                    // still hides the loading indicator.
                    file = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/" + ParameterUtil.getFolderPath());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file = FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/" + ParameterUtil.getFolderPath() + "/", ParameterUtil.getDatafeeddate() + ".TXT");
                } catch (Exception ex) {
                    Log.e("SalesmanActivity", ex.toString());
                    return null;
                }

                // try-with-resources closes the writer even when writing fails. The file is
                // overwritten each run, named by the datafeed date.
                try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    bw.write(text);
                    bw.flush();
                    bw.close();
                } catch (Exception ex) {
                    // a failed write is ignored
                }

                try {
                    System.out.println("File " + ParameterUtil.getDatafeeddate() + ".txt berhasil dibuat");
                } catch (Exception ex) {
                    Log.e("SalesmanActivity", ex.toString());
                }
            }catch (Exception ex){
                // Any exception while building the text lands here. The rest of the build is
                // skipped and no file is written, so one bad value in any section stops the whole
                // output.
                Log.e("SalesmanActivity",ex.toString());
            }
            return null;
        }
    }

    /**
     * Stores the downloaded order and receivable data in temporary tables, then opens the download
     * screen.
     */
    class DownloadOrder extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                // Orders are inserted before receivables. If the order insert throws, the
                // receivable insert is skipped.
                salesmanDao.insertTempTableOrder(data_order, flag);
                salesmanDao.insertTempTableReceivable(data_receivable);
            }catch (Exception ex)
            {
                Log.e("Erorr","doInBackground: ",ex);

            }



            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // This runs even when doInBackground logged an error, so the success toast and the
                // screen change do not depend on the inserts.
                Helper.pesan(getApplicationContext(),"Unduh Pesanan/Piutang Berhasil");
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Intent iorder = new Intent(SalesmanActivity.this, DownloadOrderAndReceivableActivity.class);
                startActivity(iorder);
            }
            catch (Exception ex)
            {
                Log.d("Dialog", "onPostExecute: "+ex);

                // When showing the toast or starting the screen fails, the progress dialog is only
                // hidden, not dismissed.
                pDialog.hide();
            }

        }
    }



}
