package com.obnelio.nexmilethree.nexsfa.modul.performances;
import android.os.AsyncTask;
import android.util.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceDailyCallModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Hosts three background uploads to NexCloud: daily calls, the summary of calls, and the
 * early-morning positions. Each one posts to the same "/dataInterchange" endpoint and picks its
 * handler through the "action" value.
 */
public class SalesmanActivity extends BaseActivity implements BaseView {

    /**
     * These static fields are read by the summary upload through the DAO calls, so they must be
     * set before that task runs.
     */
    public static String childDeviceID;
    public static String divisionID;
    public static String salesmanID;
    /**
     * The daily call upload reads this after perhitunganDiskon() and divides it by the PPN
     * parameter. Its value is whatever the last call left, shared across all instances.
     */
    public static double tot_pembelian1;

    SalesmanDao salesmanDao;
    private String suksesnexcloud;

    ArrayList<PerformanceOrderdProductModel> orderdProducts;
    ArrayList<PerformanceDailyCallModel> performanceDailyCallArrayList;
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList;


    /**
     * Builds one "~"-separated record per daily call and posts them all in a single request body.
     * It shows a toast on the UI thread saying whether the server replied "OK".
     */
    class NexCloudUploadDailyCall extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // This field is shared by all three tasks, so each one clears it before it starts.
            suksesnexcloud = "";

            salesmanDao.selectdailycall(performanceDailyCallArrayList);

            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
            // "#.##" gives at most two decimals, no grouping and no trailing zeros, so 1234.50
            // becomes "1234.5".
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            formatter.applyPattern("#.##");

            // This list runs parallel to performanceDailyCallArrayList, so tcid.get(i) belongs to
            // the same call as performanceDailyCallArrayList.get(i).
            List<String> tcid = new ArrayList<String>();
            for (int i = 0; i < performanceDailyCallArrayList.size(); i++) {
                tcid.add(performanceDailyCallArrayList.get(i).getKodeTC());
            }

            String feeddc = "";

            for (int i = 0; i < performanceDailyCallArrayList.size(); i++) {

                String ISPLANNED = "N";
                String ISACTUAL = "N";
                String VISITED = "N";
                String throughCardREc = "N";
                int skuSold;
                skuSold = 0;


                // A call counts as planned only when it is not a new outlet (NOO "N") and it is on
                // the route plan.
                if (performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y"))
                    ISPLANNED = "Y";

                // Actual is planned plus a non-empty checkout time. These equals() calls throw if
                // any of the flags or the checkout time is null.
                if (performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                    ISACTUAL = "Y";

                // Through card needs everything that actual needs, plus a non-empty TC code for
                // the same call.
                if ((performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                        && !tcid.get(i).equals(""))
                    throughCardREc = "Y";

                // Visited covers calls off the route plan that still have a checkout time. For a
                // given call it never holds together with planned.
                if (performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("N")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                    VISITED = "Y";

                int inorderd = salesmanDao.sorderdwhere(performanceDailyCallArrayList.get(i).getSalesNomorOrder()).size();

                Double tot_pembelian;
                tot_pembelian = Double.valueOf(0.00);

                // The SKU count and the ordered products are both keyed by this call's sales order
                // number. orderdProducts is filled again for every call before perhitunganDiskon()
                // runs.
                skuSold = salesmanDao.countSkuSold(performanceDailyCallArrayList.get(i).getSalesNomorOrder());
                salesmanDao.selectOrderd2(performanceDailyCallArrayList.get(i).getSalesNomorOrder(), orderdProducts);
                perhitunganDiskon();

                String durasi = hitungDurasi(performanceDailyCallArrayList.get(i).getCheckintime(), performanceDailyCallArrayList.get(i).getCheckouttime(),performanceDailyCallArrayList.get(i).getHoldTimeStart(),performanceDailyCallArrayList.get(i).getHoldTimeStop());

                System.out.println("Isi skuSold Nexcloud  :" + skuSold);
                System.out.println("Isi grossAmount Nexcloud  :" + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())));

                // This is the gross amount with PPN taken out. For example, 110000 with a PPN
                // parameter of "1.1" gives 100000. A zero parameter gives Infinity or NaN, and
                // BigDecimal.valueOf then throws.
                Double a;
                a = tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue());

                // Each record is prepended to what came before it, so the body lists calls in
                // reverse order. For calls A then B it reads "B…~END^A…~END^". Every record ends
                // with "~END^", and an empty list posts an empty body.
                feeddc = ParameterUtil.getPrincipalID() + "~" +
                        ParameterUtil.getDistributorID() + "~" +
                        performanceDailyCallArrayList.get(i).getSalesmanID() + "~" +
                        performanceDailyCallArrayList.get(i).getTanggal() + "~" +
                        performanceDailyCallArrayList.get(i).getDivisionID() + "~" +
                        performanceDailyCallArrayList.get(i).getOrderType() + "~" +
                        performanceDailyCallArrayList.get(i).getDivisionName() + "~" +
                        performanceDailyCallArrayList.get(i).getSalesmanName() + "~" +
                        performanceDailyCallArrayList.get(i).getCheckintime() + "~" +
                        performanceDailyCallArrayList.get(i).getHoldTimeStart() + "~" +
                        performanceDailyCallArrayList.get(i).getHoldTimeStop() + "~" +
                        performanceDailyCallArrayList.get(i).getCheckouttime() + "~" +
                        durasi+ "~" +
                        performanceDailyCallArrayList.get(i).getCustomerID() + "~" +
                        performanceDailyCallArrayList.get(i).getCustomerName() + "~" +
                        performanceDailyCallArrayList.get(i).getCustomerSubTypeName() + "~" +
                        performanceDailyCallArrayList.get(i).getFrequency() + "~" +
                        performanceDailyCallArrayList.get(i).getItinary() + "~" +
                        ISPLANNED + "~" +
                        ISACTUAL + "~" +
                        throughCardREc + "~" +
                        VISITED + "~" +
                        inorderd + "~" +
                        performanceDailyCallArrayList.get(i).getSkuavg() + "~" +
                        performanceDailyCallArrayList.get(i).getSkulm() + "~" +
                        formatter.format(BigDecimal.valueOf(a)) + "~" +
                        performanceDailyCallArrayList.get(i).getMtdactual() + "~" +
                        performanceDailyCallArrayList.get(i).getLastmonth() + "~" +
                        performanceDailyCallArrayList.get(i).getMtdtolma() + "~" +
                        performanceDailyCallArrayList.get(i).getTcDescription() + "~" +
                        performanceDailyCallArrayList.get(i).getTarget() + "~" +
                        performanceDailyCallArrayList.get(i).getLatitude() + "~" +
                        performanceDailyCallArrayList.get(i).getLongitude() + "~" +
                        performanceDailyCallArrayList.get(i).getLatitudein() + "~" +
                        performanceDailyCallArrayList.get(i).getLongitudein() + "~" +
                        ParameterUtil.getRadius() + "~" +
                        "END^" + feeddc;

            }

            System.out.println("feeddc : " + feeddc);

            String companyID = ParameterUtil.getCompanyId();
            String branchID = ParameterUtil.getBranchId();
            String salesmanID = ParameterUtil.getSalesmanId();

            String serverAddress = "", KEY_ACTION = "";

            // The action goes in the query string, while the records travel as the raw POST body.
            serverAddress = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange";
            KEY_ACTION = "senddailycall";
            serverAddress += "?action=" + KEY_ACTION;

            Log.d("asdasd", "URL:" + serverAddress);
            // Spaces are escaped only after the log line, and only spaces. Other characters in the
            // configured address are passed through as they are.
            serverAddress = serverAddress.replaceAll(" ", "%20");

            StringEntity se = null;
            try {
                // If the encoding fails, se stays null and the request is sent with no body.
                se = new StringEntity(feeddc.toString());
            } catch (UnsupportedEncodingException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            HttpPost request = new HttpPost(serverAddress);
            request.setEntity(se);
            HttpClient httpClient = new DefaultHttpClient();

            HttpResponse response = null;
            try {
                response = httpClient.execute(request);
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }
            // When the request throws, this returns without any toast, so the user only sees a
            // message when the server answered.
            if (response == null) {
                return null;
            }

            HttpEntity httpEntity = response.getEntity();
            String xml = null;
            try {
                xml = EntityUtils.toString(httpEntity, "UTF-8");
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            Log.d("asdasd", "Response:|" + xml + "|");

            // The server signals success only with the exact text "OK", after trimming. Any other
            // reply, including an empty one or a null body, is shown as a failure.
            if (xml != null && xml.toString().trim().equals("OK")) {
                Log.d("asdasd", "Berhasil");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(SalesmanActivity.this, "Data dailycall berhasil dikirim ke NexCloud");
                    }
                });

            } else {
                Log.d("asdasd", "Gagal");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(SalesmanActivity.this, "Data dailycall gagal dikirim ke NexCloud");
                    }
                });

            }
            return null;
        }

        @Override
        protected void onPostExecute(String message) {
            // Nothing in doInBackground sets suksesnexcloud after clearing it, so this prints an
            // empty string.
            message = "" + suksesnexcloud;
            {
                System.out.println("Isi suksesnexcloud : " + message);
            }
        }
    }

    /**
     * Sends two summary records for the salesman, one for order type "TO" and one for "CV", in a
     * single body.
     */
    class NexCloudUploadSummaryCall extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            suksesnexcloud = "";

            String feedsc = "";

            // The loop builds TO first and then prepends CV, so the body reads "CV…~END^TO…~END^".
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    feedsc = ParameterUtil.getPrincipalID() + "~" +
                            ParameterUtil.getDistributorID() + "~" +
                            ParameterUtil.getSalesmanId() + "~" +
                            ParameterUtil.getDatafeeddate() + "~" +
                            ParameterUtil.getSalesmanDivision() + "~" +
                            "TO" + "~" +
                            salesmanDao.getSalesmanName(salesmanID, childDeviceID, divisionID) + "~" +
                            countdurationactualcall("TO") + "~" +
                            salesmanDao.countplancall(divisionID) + "~" +
                            salesmanDao.countactualcallForND6("TO", divisionID) + "~" +
                            salesmanDao.counteffectivecall("TO", divisionID) + "~" +
                            salesmanDao.countextraeffectivecall("TO", divisionID) + "~" +
                            salesmanDao.countextracall("TO", divisionID) + "~" +
                            salesmanDao.countskusoldForND6("TO", divisionID) + "~" +
                            salesmanDao.countextskusold("TO", divisionID) + "~" +
                            countsalesvalue("TO") + "~" +
                            salesmanDao.target() + "~" +
                            "END^" + feedsc;
                } else if (i == 1) {
                    feedsc = ParameterUtil.getPrincipalID() + "~" +
                            ParameterUtil.getDistributorID() + "~" +
                            ParameterUtil.getSalesmanId() + "~" +
                            ParameterUtil.getDatafeeddate() + "~" +
                            ParameterUtil.getSalesmanDivision() + "~" +
                            "CV" + "~" +
                            salesmanDao.getSalesmanName(salesmanID, childDeviceID, divisionID) + "~" +
                            countdurationactualcall("CV") + "~" +
                            salesmanDao.countplancall(divisionID) + "~" +
                            salesmanDao.countactualcallForND6("CV", divisionID) + "~" +
                            salesmanDao.counteffectivecall("CV", divisionID) + "~" +
                            salesmanDao.countextraeffectivecall("CV", divisionID) + "~" +
                            salesmanDao.countextracall("CV", divisionID) + "~" +
                            salesmanDao.countskusoldForND6("CV", divisionID) + "~" +
                            salesmanDao.countextskusold("CV", divisionID) + "~" +
                            countsalesvalue("CV") + "~" +
                            salesmanDao.target() + "~" +
                            "END^" + feedsc;
                }
            }
            System.out.println("feedsc : " + feedsc);

            String companyID = ParameterUtil.getCompanyId();
            String branchID = ParameterUtil.getBranchId();
            String salesmanID = ParameterUtil.getSalesmanId();

            String serverAddress = "", KEY_ACTION = "";
            serverAddress = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange";
            KEY_ACTION = "sendsummarycall";
            serverAddress += "?action=" + KEY_ACTION;

            Log.d("asdasd", "URL:" + serverAddress);
            serverAddress = serverAddress.replaceAll(" ", "%20");

            StringEntity se = null;
            try {
                se = new StringEntity(feedsc.toString());
            } catch (UnsupportedEncodingException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            HttpPost request = new HttpPost(serverAddress);
            request.setEntity(se);
            HttpClient httpClient = new DefaultHttpClient();

            HttpResponse response = null;
            try {
                response = httpClient.execute(request);
                // Reading the response sits inside the outer try. A failed execute() therefore
                // skips both toasts and only logs the error.
                HttpEntity httpEntity = response.getEntity();
                String xml = null;
                try {
                    xml = EntityUtils.toString(httpEntity, "UTF-8");
                    Log.d("asdasd", "Response:|" + xml + "|");

                    // xml.toString() throws if the body is null, and that case is not caught here.
                    if (xml.toString().trim().equals("OK")) {
                        Log.d("asdasd", "Berhasil");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Data summarycall berhasil dikirim ke NexCloud");
                            }
                        });

                    } else {
                        Log.d("asdasd", "Gagal");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Data summarycall gagal dikirim ke NexCloud");
                            }
                        });

                    }
                } catch (IOException e) {
                    Log.e("SalesmanActivity", e.toString());
                }
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String message) {
            message = "" + suksesnexcloud;
            {
                System.out.println("Isi suksesnexcloud : " + message);
            }
        }
    }

    /**
     * Posts the positions recorded today between 00:00:00 and 08:00:00 as form parameters.
     */
    class NexCloudUploadAllPosition1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            suksesnexcloud = "";
            String feedPosition = "";

            String fromdate = "", todate = "";

            SimpleDateFormat sdf1 = new SimpleDateFormat("ddMMyyyy");
            // The range bounds use the pattern ddMMyyyyHHmmss, for example "01022024000000" to
            // "01022024080000", in the device's time zone.
            fromdate = sdf1.format(new Date()) + "000000";
            todate = sdf1.format(new Date()) + "080000";

            positionNexcloudArrayList = salesmanDao.selectPositionNexcloud(divisionID, fromdate, todate);

            if (positionNexcloudArrayList.size() > 0) {
                for (int i = 0; i < positionNexcloudArrayList.size(); i++) {
                    // Every entry starts with "^", so a non-empty feed begins with "^" and has no
                    // trailing separator. Two positions give "^lat~lng~date^lat~lng~date". With no
                    // positions, an empty feed is still sent.
                    feedPosition += "^" + positionNexcloudArrayList.get(i).getLatitude() +
                            "~" + positionNexcloudArrayList.get(i).getLongtitude() +
                            "~" + positionNexcloudArrayList.get(i).getTanggal();
                }
            }

            // SyncHttpClient blocks this background thread until a callback has run, so
            // suksesnexcloud is already updated when doInBackground returns.
            SyncHttpClient asyncHttpClient;
            asyncHttpClient = new SyncHttpClient();
            final RequestParams requestParams = new RequestParams();
            requestParams.put("action", "sendallpositionnexcloud");
            requestParams.put("principalID", ParameterUtil.getPrincipalID());
            requestParams.put("distributorID", ParameterUtil.getDistributorID());
            requestParams.put("salesmanID", ParameterUtil.getSalesmanId());
            requestParams.put("feed", feedPosition);

            asyncHttpClient.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", requestParams, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(String response) {
                    // Each non-empty reply is appended on its own line after a CRLF. An empty
                    // reply leaves the field unchanged.
                    if (response.length() > 0) {
                        suksesnexcloud += "\r\n" + response;
                    }
                }

                @Override
                public void onFailure(int i, Throwable error, String content) {
                    // This callback runs on the worker thread that made the call, so
                    // showMessageToast must work when called off the UI thread.
                    showMessageToast("There is a problem while sending data to NexCloud");
                }
            });

            return null;

        }

        @Override
        protected void onPostExecute(String message) {
            {
                // This only reassigns the parameter, so the result is not shown or stored
                // anywhere.
                message = suksesnexcloud;
            }

        }
    }

}
