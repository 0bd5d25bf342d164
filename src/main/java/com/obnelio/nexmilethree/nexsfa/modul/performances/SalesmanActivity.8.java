package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.SendDataToNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceStockInfoModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class SalesmanActivity extends BaseActivity implements
        BaseView {

    private static final String TAG;

    ArrayList<OrderhModel>orderhArrayList;
    ArrayList<PerformanceStockInfoModel>performanceStockInfoArrayList;
    ArrayList<PerformanceOrderdProductModel> orderdProducts;

    private static qtyHelper qty;

    ND6Parser parser;
    private String suksesorder,suksesnexcloud;

    private ArrayList<String> array_customerID_belumorder = new ArrayList<>();
    private ArrayList<String> array_customerID_belumcheckout = new ArrayList<>();
    public static double tot_pembelian1;
    SalesmanDao salesmanDao;

    String string_lat,string_long;
    String str_temp_valid_date,str_temp_device_id;

    @Override
    public void StatusConnectedSocket(boolean connect) {

    }

    /**
     * Collects the stock info rows into one '~'-separated feed and posts it to the NexCloud
     * sendstock endpoint, then reports the outcome with a message on the UI thread.
     */
    class NexCloudUploadStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... params) {
            String feedstock="";
            try {
                suksesnexcloud="";
                // The DAO fills the shared field list in place, so what the list holds depends on
                // that call and not on this task.
                salesmanDao.selectstockinfo(performanceStockInfoArrayList);

                if (performanceStockInfoArrayList.size() > 0) {
                    for (int x = 0; x < performanceStockInfoArrayList.size(); x++) {
                        // Every count and conversion field must hold an integer string; one bad or
                        // null value throws, the catch below only logs it, and nothing is sent and
                        // no message is shown.
                        String qty1 = qty.viewQtyConvertion(Integer.parseInt(performanceStockInfoArrayList.get(x).getQtyPcs()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion1to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion2to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion3to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getUOMLevel()));
                        String uom = performanceStockInfoArrayList.get(x).getUom1() + "." + performanceStockInfoArrayList.get(x).getUom2() + "." + performanceStockInfoArrayList.get(x).getUom3() + "." + performanceStockInfoArrayList.get(x).getUom4();

                        feedstock = ParameterUtil.getPrincipalID() + "~"
                                + ParameterUtil.getDistributorID() + "~"
                                + performanceStockInfoArrayList.get(x).getDivisionID() + "~"
                                + performanceStockInfoArrayList.get(x).getDivisionName() + "~"
                                + performanceStockInfoArrayList.get(x).getCustomerID() + "~"
                                + performanceStockInfoArrayList.get(x).getCustomerName() + "~"
                                + performanceStockInfoArrayList.get(x).getSalesmanID() + "~"
                                + performanceStockInfoArrayList.get(x).getSalesmanName() + "~"
                                + performanceStockInfoArrayList.get(x).getProductCode() + "~"
                                + performanceStockInfoArrayList.get(x).getProductName() + "~"
                                + performanceStockInfoArrayList.get(x).getDateStock() + "~"
                                + performanceStockInfoArrayList.get(x).getQtyPcs() + "~"
                                + performanceStockInfoArrayList.get(x).getProductPackaging() + "~"
                                + qty1 + "~"
                                + uom + "~END^" + feedstock;
                    }
                }
                System.out.println("feedstock : "+feedstock);

                String companyid = ParameterUtil.getCompanyId();
                String branchid = ParameterUtil.getBranchId();
                String salesmanid = ParameterUtil.getSalesmanId();

                String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=sendstock";
                Log.d("asdasd", "URL:" + url);
                // Only spaces are encoded; any other character in the server address that is not
                // valid in a URL stays as it is.
                url = url.replaceAll(" ", "%20");

                parser.bacadariUrl(url);

                StringEntity se = new StringEntity(feedstock);

                HttpPost request = new HttpPost(url);

                request.setEntity(se);

                HttpClient httpclient = new DefaultHttpClient();

                HttpResponse response = httpclient.execute(request);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity, HTTP.UTF_8);
                System.out.println(responseString);
                Log.d("asdasd", "Response:|" + responseString + "|");

                // Only a reply of exactly "OK", after trimming surrounding whitespace, counts as
                // success; any other text, including an empty reply, shows the failure message.
                if (responseString.toString().trim().equals("OK")) {
                    Log.d("asdasd", "Berhasil");
                    // Helper.pesan touches the UI, so it must run on the main thread and not from
                    // doInBackground.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Helper.pesan(SalesmanActivity.this, "Data stock berhasil dikirim ke NexCloud");
                        }
                    });
                } else {
                    Log.d("asdasd", "Gagal");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Helper.pesan(SalesmanActivity.this, "Data stock gagal dikirim ke NexCloud");
                        }
                    });
                }
            }catch(Exception e){
                Log.e("SalesmanActivity",e.toString());
            }
            // The result is always null, and onPostExecute reads only suksesnexcloud, which this
            // task sets to empty and never fills.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            String sukses = "";
            sukses += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : "+sukses);


        }
    }

    /**
     * Builds the combined actual-call, order header, order detail, application info and product
     * stretching feed in the background, then posts it from onPostExecute and marks the data as
     * sent once a reply comes back.
     */
    class NexcloudUploadDetailsSalesman extends AsyncTask<String , String , String> {

        List<SendDataToNexcloudModel> sendDataToNexcloudList = new ArrayList<>();
        List<StretchingProductListModel>stretchingProductList = new ArrayList<>();

        String feednxc,feedactualcall,feedorderh,feedorderd, feedProductStretching, feedApplicationInfo, applicationInfo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Every feed is reset here because the string builders below prepend to their own
            // field, so a reused value would carry old records into the new feed.
            feednxc = "";
            feedactualcall = "";
            feedorderh = "";
            feedorderd = "";
            feedProductStretching = "";
            feedApplicationInfo = "";
            applicationInfo = "";
            suksesnexcloud = "";

        }

        @Override
        protected String doInBackground(String... strings) {

            sendDataToNexcloudList = salesmanDao.selectAllOrderd();
            stretchingProductList = salesmanDao.selectAllProductStretching();

            int sumorderd=0;
            ArrayList<String> orderhwhere = salesmanDao.sorderhwhere();
            for(int i=0;i<orderhwhere.size();i++){
                // sumorderd is the total number of detail lines over every order header from
                // sorderhwhere; for example, headers with 3 and 2 lines give 5.
                sumorderd += salesmanDao.sorderdwhere(orderhwhere.get(i)).size();
            }
            //feed actualcall
            String targettonight = salesmanDao.getTarget();
            // The field order here is target call, actual call, order header count, detail line
            // total, latitude, longitude, target, END, and the receiver reads the fields by
            // position.
            feedactualcall = salesmanDao.countTargetCall() + "~" + salesmanDao.countActualCall() + "~" + orderhwhere.size() + "~" + sumorderd + "~" + string_lat + "~" + string_long + "~" + targettonight + "~" + "END";

            //feed orderh sesuai array
            salesmanDao.selectorderhdivision(orderhArrayList);
            // "ST" stays the category whenever reading the salesman category throws.
            String salesmancategory = "ST";
            try{
                SalesmanUtil.refreshData(SalesmanActivity.this);
                salesmancategory = SalesmanUtil.getSalesmanCategory();
            }catch (Exception e){}
            List<String> listreroute = new ArrayList<>();
            for (int i = 0; i < orderhArrayList.size(); i++) {
                String reroute = orderhArrayList.get(i).getSalesmanID();
                listreroute.add(reroute);
            }
            if (orderhArrayList.size() > 0) {
                for (int y = 0; y < orderhArrayList.size(); y++) {

                    int sumskusold = salesmanDao.countSkuSold(orderhArrayList.get(y).getSalesNomorOrder());
                    salesmanDao.selectOrderd2(orderhArrayList.get(y).getSalesNomorOrder(), orderdProducts);
                    // perhitunganDiskon is expected to set tot_pembelian1 from the orderdProducts
                    // just loaded for this order, so it has to run after selectOrderd2 and before
                    // the feed line uses the total.
                    SalesmanActivity.this.perhitunganDiskon();

                    String notepayment = "";
                    if (salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(y).getSalesNomorOrder()) == 0) {
                        notepayment = orderhArrayList.get(y).getKeterangan() + "[" + salesmanDao.getTcDescription(orderhArrayList.get(y).getKodeTC()) + "]";
                    } else {
                        notepayment = orderhArrayList.get(y).getKeterangan();
                    }
                    String customername="";
                    // listreroute+"BARU0" puts the list's toString text, such as "[S1, S2]BARU0",
                    // in front of "BARU0", so the match depends on that exact text.
                    if(orderhArrayList.get(y).getCustomerID().contains(listreroute+"BARU0")){
                        customername=salesmanDao.getNewCustomerName(orderhArrayList.get(y).getCustomerID());
                    }else{
                        customername=salesmanDao.getCustomerName(orderhArrayList.get(y).getCustomerID());
                    }
                    // Headers are prepended like the other feeds, so the newest loop entry comes
                    // first. The field order is positional for the receiver.
                    feedorderh = orderhArrayList.get(y).getCustomerID()
                            +"~"+sumskusold
                            +"~"+BigDecimal.valueOf(SalesmanActivity.tot_pembelian1/Double.parseDouble(ParameterUtil.getPpnValue()))
                            +"~"+orderhArrayList.get(y).getLatitudein()
                            +"~"+orderhArrayList.get(y).getLongitudein()
                            +"~"+orderhArrayList.get(y).getCheckintime()
                            +"~"+orderhArrayList.get(y).getCheckouttime()
                            +"~"+notepayment
                            +"~"+"5.5.4"
                            +"~"+salesmancategory
                            +"~"+orderhArrayList.get(y).getIsRoutePlan()
                            +"~"+orderhArrayList.get(y).getHoldtimeStart()
                            +"~"+orderhArrayList.get(y).getHoldtimeStop()
                            +"~"+orderhArrayList.get(y).getKodeTC()
                            +"~"+orderhArrayList.get(y).getIsNOO()
                            +"~"+orderhArrayList.get(y).getLatitudeout()
                            +"~"+orderhArrayList.get(y).getLongitudeout()
                            +"~"+orderhArrayList.get(y).getOrderType()
                            +"~"+orderhArrayList.get(y).getSalesNomorOrder()
                            +"~"+customername
                            +"~"+orderhArrayList.get(y).getFotoToko()
                            +"~"+orderhArrayList.get(y).getTransactionCode()
                            +"~END^"+feedorderh;
                }
            }
            if(sendDataToNexcloudList.size()>0){
                for (int a = 0; a < sendDataToNexcloudList.size(); a++) {
                    // Detail lines come from selectAllOrderd and not from the headers above, so
                    // every detail line is sent whatever the header selection was.
                    feedorderd = sendDataToNexcloudList.get(a).getOrderd_salesNomorOrder()+
                            "~"+sendDataToNexcloudList.get(a).getOrderd_productID() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_productName() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom1() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom4() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom1qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom2qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom3qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom4qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_sellingPrice() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_lineDiscount() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_freeGood() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_ponumber() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota1() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_returdocument() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount4() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount5() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_customerID() +
                            "~END^"+feedorderd ;
                }
            }
        if(stretchingProductList.size()>0){
            for(int b=0; b<stretchingProductList.size(); b++){
                feedProductStretching = stretchingProductList.get(b).getPrincipalID()+
                        "~"+stretchingProductList.get(b).getDivisionID()+
                        "~"+stretchingProductList.get(b).getSalesmanID()+
                        "~"+stretchingProductList.get(b).getCustomerID()+
                        "~"+stretchingProductList.get(b).getRecordType()+
                        "~"+stretchingProductList.get(b).getProductCode()+
                        "~"+stretchingProductList.get(b).getDateStock()+
                        "~"+stretchingProductList.get(b).getQty()+
                        "~"+stretchingProductList.get(b).getRemark() +
                        "~END^"+feedProductStretching ;
            }
        }else{
            feedProductStretching = "";
            // This message is only stored in suksesorder; the stretching section of the feed is
            // left empty.
            suksesorder = "Tidak ada product stretching";
        }
        applicationInfo = str_temp_valid_date+"~"+str_temp_device_id+"~END";
        // Line breaks are removed so the application info stays on one record inside the
        // '|'-separated feed.
        feedApplicationInfo = applicationInfo.replaceAll("[\n\r]", "");
            //final feed
            feednxc = feedactualcall+"|"+feedorderh+"|"+feedorderd+"|"+feedApplicationInfo+"|"+feedProductStretching;
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d(TAG, "Pengiriman NexChief");
            Log.d(TAG, "URL: https://" + ParameterUtil.getIpnexcloud() + "/v2/dataInterchange?action=sendactualcall&principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() +
                    "&datafeeddate=" + ParameterUtil.getDatafeeddate());
            Log.d(TAG, "Data: " + feednxc);
            parser.newBacaUrlParamBody(SalesmanActivity.this, NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/v2/dataInterchange?action=sendactualcall&principalID=" + ParameterUtil.getPrincipalID() +
                    "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() +
                    "&datafeeddate=" + ParameterUtil.getDatafeeddate(), feednxc, new VolleyCallbackString() {
                @Override
                public void onSuccess(String response) {
                    // An empty reply is treated as nothing received, and the sent flags stay
                    // unchanged; onFailure only logs, so the data stays unsent and can go again.
                    if (response.length() > 0) {
                        suksesnexcloud += "\r\n" + response;
                        Log.d("SalesmanActivity", "onSuccess: " + suksesnexcloud);
                        String sukses = "";
                        sukses += suksesnexcloud;

                        // Marking all data sent and the headers synced comes only after a
                        // non-empty reply, so a failed post leaves the rows for the next send.
                        salesmanDao.updateSetAllDataSent("Y");
                        salesmanDao.updateOrderhSyncNexchief();
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    Log.e("SalesmanActivity",error.toString());
                }
            });
        }
    }

    /**
     * Returns "(PPN)" only when the include-PPN parameter is exactly "Y", and "(DPP)" for any
     * other value. It reloads the parameters first so a changed setting is picked up.
     */
    private String textIncludePPn() {
        ParameterUtil.refreshData(SalesmanActivity.this);
        String includeppn = "";
        if (ParameterUtil.getIncludeppn().equals("Y")) {
            includeppn = "(PPN)";
        } else {
            includeppn = "(DPP)";
        }
        return includeppn;
    }

    /**
     * Lists customers not yet visited or not yet checked out. Data is sent right away when the
     * list is empty, or when the must-order parameter is "W"; for any other value a second dialog
     * blocks the send.
     */
    private void sendOrderToServer() {
        String isibelumorder = "";
        try {
            array_customerID_belumorder = salesmanDao.checkBelumOrder();
            array_customerID_belumcheckout = salesmanDao.checkBelumCheckout();

            for (int i = 0; i < array_customerID_belumorder.size(); i++) {
                isibelumorder += "Pelanggan  " + array_customerID_belumorder.get(i) + " belum dikunjungi \r\n";
            }
            for (int i = 0; i < array_customerID_belumcheckout.size(); i++) {
                isibelumorder += "Pelanggan  " + array_customerID_belumcheckout.get(i) + " belum menyelesaikan kunjungan \r\n";
            }
            // The text is copied to a final local so the click listener can read it.
            final String finalIsibelumorder = isibelumorder;
            new AlertDialog.Builder(this)
                    .setTitle("Informasi")
                    .setMessage(isibelumorder)
                    .setNeutralButton("Oke", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An empty text means both lists were empty, and only then does
                            // sending go ahead without checking the parameter.
                            if(finalIsibelumorder.equals("")){
                                salesmanSendData();

                            }else{
                                if(ParameterUtil.getAllCustomerMustOrder().equals("W")){
                                    salesmanSendData();
                                }else{
                                    new AlertDialog.Builder(SalesmanActivity.this)
                                            .setTitle("Informasi")
                                            .setMessage("Tidak bisa mengirim data karena masih ada pelanggan yang belum order atau selesai kunjungan")
                                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).show();
                                }

                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            Log.e("SalesmanActivity", e.toString() );
        }
    }

}
