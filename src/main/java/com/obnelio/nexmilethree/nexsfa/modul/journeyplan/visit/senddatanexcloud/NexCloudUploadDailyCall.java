/*
 * Uploads completed customer visits, with their order totals, to a NexCloud endpoint from a
 * background AsyncTask. doInBackground first calls selectdailycall, which loads one model per
 * checked-out order header from the local database, and each header carries its order detail lines
 * from selectOrderd2. For each visit it then derives the call flags, the SKU count, the duration
 * (hitungDurasi) and a gross amount (perhitunganDiskon through the static tot_pembelian1 and
 * indexDailyCall). It joins all of this into one "~"-separated, "~END^"-terminated text body and
 * POSTs it once. The activity is needed for database access and for showing result messages on the
 * UI thread.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.checkinout.DailyCallCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.DailyCallDCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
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
 * Runs the whole load, build and upload sequence in doInBackground; the String result is not used,
 * as doInBackground returns null.
 */
public class NexCloudUploadDailyCall extends AsyncTask<String, String, String> {
    private static dotthree dot3 = new dotthree();
    /**
     * Filled by selectdailycall and read both by the upload loop and by perhitunganDiskon, so
     * selectdailycall must run before either.
     */
    List<DailyCallCheckInOutModel> dailycallList;
    /**
     * Reassigned by each selectOrderd2 call; after loading, it refers to the detail list of the
     * last header loaded, while each header keeps its own list.
     */
    List<DailyCallDCheckInOutModel> dailycalldetailList;
    /**
     * Reset to empty at the start of doInBackground and printed in onPostExecute.
     */
    String suksesnexcloud;
    Activity activity;
    /**
     * Static, so it is shared by every instance of this task; perhitunganDiskon zeroes it and
     * refills it for one visit, and doInBackground reads it right afterwards.
     */
    public static double tot_pembelian1;
    /**
     * Tells perhitunganDiskon which entry of dailycallList to total; it must be set before each
     * call.
     */
    private int indexDailyCall;

    /**
     * The activity supplies the database context and the thread on which messages are shown.
     */
    public NexCloudUploadDailyCall(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Builds one body for all visits, sends it in a single POST, and reports the outcome through
     * Helper.pesan on the UI thread; it always returns null.
     */
    @Override
    protected String doInBackground(String... strings) {
        // Init variable
        String message = "";
        suksesnexcloud = "";
        // Must come first, because the loop below and perhitunganDiskon read dailycallList.
        selectdailycall();
        // German number format groups thousands with '.' and, with zero fraction digits and
        // HALF_UP, rounds to whole numbers, e.g. 1234567.5 becomes "1.234.568".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMaximumFractionDigits(0);

        // When no visit is loaded, message stays empty and the POST below still goes out with an
        // empty body.
        if (dailycallList.size() > 0) {

            for (int il = 0; il < dailycallList.size(); il++) {

                // Plan call is "Y" only for a non-NOO visit that is on the route plan; e.g. isNOO
                // "N" with isRoutePlan "Y" gives "Y", while isNOO "Y" gives "N" whatever the route
                // flag.
                String isnoo = dailycallList.get(il).getIsnoo();
                String plancall = "N";

                if (isnoo.equals("N")) {
                    if (dailycallList.get(il).getIsrouteplan().equals("Y")) {
                        plancall = "Y";
                    }
                }

                // Actual call adds a non-empty checkout time to the plan-call conditions;
                // selectdailycall already keeps only headers whose checkouttime is not empty.
                String actualcall = "N";
                if (dailycallList.get(il).getIsnoo().equals("N")) {
                    if (dailycallList.get(il).getIsrouteplan().equals("Y")) {
                        if (!dailycallList.get(il).getTimeout().equals("")) {
                            actualcall = "Y";
                        }
                    }
                }

                // Effective call further needs a non-empty KodeTC, so it can be "Y" only when
                // actual call is "Y".
                String effectivecall = "N";
                if (dailycallList.get(il).getIsnoo().equals("N")) {
                    if (dailycallList.get(il).getIsrouteplan().equals("Y")) {
                        if (!dailycallList.get(il).getTimeout().equals("")) {
                            if (!dailycallList.get(il).getKodetc().equals("")) {
                                effectivecall = "Y";
                            }
                        }
                    }
                }

                // Extra call ignores isNOO: any visit off the route plan with a checkout time
                // counts, e.g. isRoutePlan "N" with a checkout time gives "Y".
                String extracall = "N";
                if (dailycallList.get(il).getIsrouteplan().equals("N")) {
                    if (!dailycallList.get(il).getTimeout().equals("")) {
                        extracall = "Y";
                    }
                }

                // Counts the non-free-good detail rows of this order; this count is what goes into
                // the message, while skusold below applies the same filter and is only printed.
                int jumlah_sku = sorderdwhere(dailycallList.get(il).getSalesnomororder()).size();
                // Same filter as sorderdwhere, but it counts rows with getCount instead of
                // collecting product IDs.
                final int skusold = countSkuSold(dailycallList.get(il).getSalesnomororder());
                // perhitunganDiskon sums the detail lines of the current visit only, and it is
                // recomputed on every pass of the loop.
                indexDailyCall = il;
                perhitunganDiskon();
                // Check-in, hold start, hold end and checkout are passed in that order, which
                // matches hitungDurasi's parameter order.
                String df_duration = hitungDurasi(dailycallList.get(il).getTimein(),dailycallList.get(il).getTimeout(),dailycallList.get(il).getHoldtimein(),dailycallList.get(il).getHoldtimeout());

                System.out.println("Isi skuSold Nexcloud  :" + skusold);
                System.out.println("Isi grossAmount Nexcloud  :" + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())));
                // The pre-discount total from perhitunganDiskon is divided by the value
                // ParameterUtil.getPpnValue() returns, parsed as a double; a value that cannot be
                // parsed throws out of doInBackground.
                Double grossAmount = tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue());
                // Each visit becomes one record of "~"-separated fields ending in "~END^", and it
                // is placed in front of the earlier records; with two visits the body reads
                // record1~END^record0~END^, so records appear in reverse list order.
                message = ParameterUtil.getPrincipalID()+"~"+ParameterUtil.getDistributorID()+"~"+dailycallList.get(il).getSalesmanID() + "~" + dailycallList.get(il).getTransactionDate() + "~" + dailycallList.get(il).getDivisionID()+"~"+
                        dailycallList.get(il).getOrderType()+"~"+dailycallList.get(il).getDivisionName()+"~"+dailycallList.get(il).getSalesmanName()
                        + "~" + dailycallList.get(il).getTimein() + "~" + dailycallList.get(il).getHoldtimein() + "~" + dailycallList.get(il).getHoldtimeout() + "~" + dailycallList.get(il).getTimeout() + "~" +
                        df_duration + "~" + dailycallList.get(il).getCustomerID()+"~"+dailycallList.get(il).getCustomerName() + "~" + dailycallList.get(il).getSubchannelName() + "~" + dailycallList.get(il).getFrequency() + "~" +
                        dailycallList.get(il).getItinary() + "~" + plancall + "~" + actualcall + "~" + effectivecall  + "~" + extracall +
                        "~" + jumlah_sku + "~" + dailycallList.get(il).getSkuavg() + "~" + dailycallList.get(il).getSkulm() + "~" +
                        decimalFormat.format(BigDecimal.valueOf(grossAmount)) + "~" + dailycallList.get(il).getMtdactual() + "~" + dailycallList.get(il).getLastmonth() + "~" + dailycallList.get(il).getMtdtolma() + "~" +
                        dailycallList.get(il).getReasonname() + "~" +  dailycallList.get(il).getTarget() + "~" + dailycallList.get(il).getCust_latitude() + "~" + dailycallList.get(il).getCust_longitude() + "~" +
                        dailycallList.get(il).getCheckin_latitude() + "~" + dailycallList.get(il).getCheckin_longitude() + "~" + ParameterUtil.getRadius() + "~END^" + message;
            }
        }
        // From here on, the code runs once, after all visits are joined.
        System.out.println("feeddc : " + message);
        ParameterUtil.getCompanyId();
        ParameterUtil.getBranchId();
        ParameterUtil.getSalesmanId();
        // The server base comes from NexmileConst for the configured NexCloud address, and the
        // action is fixed in the query string.
        String URL = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=senddailycall";
        Log.d("asdasd", "URL:" + URL);
        // Spaces in the configured address would make an invalid request URI, so they are
        // percent-encoded before HttpPost parses it.
        URL = URL.replaceAll(" ", "%20");
        StringEntity entity = null;
        try {
            // If the entity cannot be built, the error is only logged and the request is sent with
            // a null entity.
            entity = new StringEntity(message);
        } catch (UnsupportedEncodingException e) {
            Log.e("ERROR", e.toString());
        }
        HttpPost httppost = new HttpPost(URL);
        httppost.setEntity(entity);
        // A fresh client for each run; the request runs on this background thread, so the UI is
        // not blocked.
        HttpClient httpClient = new DefaultHttpClient();
        HttpResponse resp = null;
        try {
            resp = httpClient.execute(httppost);
        } catch (IOException e) {
            Log.e("ERROR", e.toString());
        }
        try {
            // A failed execute leaves resp null; the outer catch then handles the resulting
            // exception, just like any other failure while reading the response.
            HttpEntity ent = resp.getEntity();
            String text = null;
            try {
                // The body is decoded as UTF-8, whatever charset the server declares.
                text = EntityUtils.toString(ent, "UTF-8");
            } catch (IOException e) {
                Log.e("ERROR", e.toString());
            }
            Log.d("asdasd", "Response:|" + text + "|");
            // Only a body that reads exactly "OK" after trimming counts as success; any other
            // reply is logged and nothing is shown to the user.
            if (text.toString().trim().equals("OK")) {
                Log.d("asdasd", "Berhasil");
                // Helper.pesan receives the activity, so it is posted to the UI thread, as
                // doInBackground runs on a worker thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Helper.pesan(activity, "Data dailycall berhasil dikirim ke NexCloud");
                    }
                });
            } else {
                Log.d("asdasd", "Gagal");
            }
        } catch (Exception e) {
            // Any failure while handling the response, including one caused by an earlier failed
            // request, leads to the no-connection message.
            Log.e("ERROR", e.toString());
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(activity, "Tidak ada koneksi ke NexCloud");
                }
            });
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        // Prints the suksesnexcloud field, not the value that doInBackground returned.
        s = suksesnexcloud + "";

        System.out.println("Isi suksesnexcloud : " + s);
    }


    // select header
    public void selectdailycall() {

        // SELECT DISTINCT over order headers with LEFT JOINs keeps a header even when its
        // division, salesman, customer, reason or subtype lookup is missing; the quoted constant
        // columns only fill model fields that the upload takes from other sources or does not
        // send.
        Cursor mCursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT DISTINCT odr.salesNomorOrder, odr.salesmanID , odr.tanggal ," +
                " odr.divisionID , " +
                "odr.orderType , " +
                "division.divisionName , " +
                "salesman.salesmanName , " +
                "odr.checkintime , " +
                "odr.holdtimeStart ," +
                " odr.holdtimeStop, " +
                "odr.checkouttime , " +
                "'0' AS duration, " +
                "odr.customerID, " +
                "odr.customerName, " +
                "subtype.customerSubTypeName, " +
                "'' AS frequency, " +
                "'' AS itinary, " +
                "'' AS plancall," +
                " '' AS actualcall, " +
                "'' AS effectivecall ," +
                " '' AS extracall, " +
                "'0' AS skusold , " +
                "'0' AS skuavg, " +
                "'0' AS skulm , " +
                "'0' AS orderoftheday, " +
                "'0' AS mtdactual, " +
                "'0' AS lastmonth, " +
                "'0' AS mtdtolma, " +
                "reason.tcDescription , " +
                "customer.target, " +
                "customer.latitude, " +
                "customer.longitude, " +
                "odr.latitudein , " +
                "odr.longitudein , " +
                "'0' AS parameterrange , " +
                "odr.isNOO , " +
                "odr.isRoutePlan, " +
                "odr.KodeTC " +
                "FROM orderh AS odr " +
                "LEFT JOIN salesmandivision AS division ON odr.divisionID = division.divisionID " +
                "LEFT JOIN salesman AS salesman ON odr.salesmanID = salesman.salesmanID " +
                "LEFT JOIN customer AS customer ON odr.customerID = customer.customerID " +
                "LEFT JOIN reason AS reason ON odr.kodeTC = reason.tcCode " +
                "LEFT JOIN customersubtype AS subtype ON customer.subchannelName = subtype.customerSubTypeID " +
                "WHERE odr.checkouttime <> ''", null);

        // Indexes are looked up once by name, so each row can be read by column name rather than
        // by its position in the select list.
        Integer salesNomorOrder = mCursor.getColumnIndex("salesNomorOrder");
        Integer salesmanID = mCursor.getColumnIndex("salesmanID");
        Integer tanggal = mCursor.getColumnIndex("tanggal");
        Integer divisionID = mCursor.getColumnIndex("divisionID");
        Integer orderType = mCursor.getColumnIndex("orderType");
        Integer divisionName = mCursor.getColumnIndex("divisionName");
        Integer salesmanName = mCursor.getColumnIndex("salesmanName");
        Integer timein = mCursor.getColumnIndex("checkintime");
        Integer holdtimeStart = mCursor.getColumnIndex("holdtimeStart");
        Integer holdtimeStop = mCursor.getColumnIndex("holdtimeStop");
        Integer checkouttime = mCursor.getColumnIndex("checkouttime");
        Integer duration = mCursor.getColumnIndex("duration");
        Integer customerID = mCursor.getColumnIndex("customerID");
        Integer customerName = mCursor.getColumnIndex("customerName");
        Integer customerSubTypeName = mCursor.getColumnIndex("customerSubTypeName");
        Integer frequency = mCursor.getColumnIndex("frequency");
        Integer itinary = mCursor.getColumnIndex("itinary");
        Integer plancall = mCursor.getColumnIndex("plancall");
        Integer actualcall = mCursor.getColumnIndex("actualcall");
        Integer effectivecall = mCursor.getColumnIndex("effectivecall");
        Integer extracall = mCursor.getColumnIndex("extracall");
        Integer skusold = mCursor.getColumnIndex("skusold");
        Integer skuavg = mCursor.getColumnIndex("skuavg");
        Integer skulm = mCursor.getColumnIndex("skulm");
        Integer orderoftheday = mCursor.getColumnIndex("orderoftheday");
        Integer mtdactual = mCursor.getColumnIndex("mtdactual");
        Integer lastmonth = mCursor.getColumnIndex("lastmonth");
        Integer mtdtolma = mCursor.getColumnIndex("mtdtolma");
        Integer reasonname = mCursor.getColumnIndex("tcDescription");
        Integer target = mCursor.getColumnIndex("target");
        Integer cust_latitude = mCursor.getColumnIndex("latitude");
        Integer cust_longitude = mCursor.getColumnIndex("longitude");
        Integer checkin_latitude = mCursor.getColumnIndex("latitudein");
        Integer checkin_longitude = mCursor.getColumnIndex("longitudein");
        Integer parameterrange = mCursor.getColumnIndex("parameterrange");
        Integer isnoo = mCursor.getColumnIndex("isNOO");
        Integer isroute = mCursor.getColumnIndex("isRoutePlan");
        Integer kodetc = mCursor.getColumnIndex("kodeTC");

        // Replaced on every call, so running it again discards earlier results instead of
        // appending duplicates.
        dailycallList = new ArrayList<>();

        if (mCursor.moveToFirst()) {
            do {
                // For each header row, one more query runs through selectOrderd2; a missing
                // reason, or the literal text "null", is stored as an empty string so that the
                // message field stays empty.
                dailycallList.add(new DailyCallCheckInOutModel(mCursor.getString(salesNomorOrder),
                        mCursor.getString(salesmanID), mCursor.getString(tanggal),
                        mCursor.getString(divisionID), mCursor.getString(orderType),
                        mCursor.getString(divisionName), mCursor.getString(salesmanName),
                        mCursor.getString(timein), mCursor.getString(holdtimeStart),
                        mCursor.getString(holdtimeStop), mCursor.getString(checkouttime),
                        mCursor.getString(duration), mCursor.getString(customerID),
                        mCursor.getString(customerName), mCursor.getString(customerSubTypeName),
                        mCursor.getString(frequency), mCursor.getString(itinary),
                        mCursor.getString(plancall), mCursor.getString(actualcall),
                        mCursor.getString(effectivecall), mCursor.getString(extracall),
                        mCursor.getString(skusold), mCursor.getString(skuavg),
                        mCursor.getString(skulm), mCursor.getString(orderoftheday),
                        mCursor.getString(mtdactual), mCursor.getString(lastmonth),
                        mCursor.getString(mtdtolma),
                        mCursor.getString(reasonname) == null || mCursor.getString(reasonname).equals("null") ? "" : mCursor.getString(reasonname),
                        mCursor.getString(target),
                        mCursor.getString(cust_latitude), mCursor.getString(cust_longitude),
                        mCursor.getString(checkin_latitude), mCursor.getString(checkin_longitude),
                        mCursor.getString(parameterrange),
                        mCursor.getString(isnoo), mCursor.getString(isroute),
                        mCursor.getString(kodetc),
                        selectOrderd2(mCursor.getString(salesNomorOrder))));
            } while (mCursor.moveToNext());
        }
        // Closed only after the loop, because getString needs the cursor open while each row is
        // read.
        mCursor.close();
    }

    /**
     * Returns the product IDs of the non-free-good detail rows of one order; on any database error
     * it logs it and returns what it collected so far, possibly an empty list.
     */
    public ArrayList<String> sorderdwhere(String salesnumberorder) {
        ArrayList<String> data = new ArrayList<>();
        try {
            Cursor mCursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd where salesNomorOrder = ? AND freeGood = 'N' ", new String[]{salesnumberorder});
            Integer productCode = mCursor.getColumnIndex("productID");

            if (mCursor.moveToFirst()) {
                do {
                    data.add(mCursor.getString(productCode));
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        } catch (Exception e) {
            Log.d("Exception", "sorderdwhere: " + e);
        }
        return data;
    }

    /**
     * Counts the same rows that sorderdwhere collects, without reading their columns.
     */
    public int countSkuSold(String salesnumberorder) {
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT * FROM orderd where  freeGood = 'N' AND salesNomorOrder = ? ", new String[]{salesnumberorder});
        int sold = cursor.getCount();
        cursor.close();
        return sold;
    }

    // select detail
    private List<DailyCallDCheckInOutModel> selectOrderd2(String salesnumberorder) {
        // Kept outside the try so the finally block can close it even when the query or a read
        // throws.
        Cursor cursor = null;
        try {
            // Joins each detail line to its product row, so the price and conversion columns come
            // from the product while the quantities and flags come from the order line.
            cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT *  " +
                    "FROM orderd AS o " +
                    "JOIN product AS p " +
                    "where p.productCode = o.productID AND o.salesNomorOrder = ? ", new String[]{salesnumberorder});
            Integer salesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
            Integer productID = cursor.getColumnIndex("productID");
            Integer productName = cursor.getColumnIndex("productName");
            Integer uom1qty = cursor.getColumnIndex("uom1qty");
            Integer uom2qty = cursor.getColumnIndex("uom2qty");
            Integer uom3qty = cursor.getColumnIndex("uom3qty");
            Integer uom4qty = cursor.getColumnIndex("uom4qty");
            Integer uom1 = cursor.getColumnIndex("uom1");
            Integer uom2 = cursor.getColumnIndex("uom2");
            Integer uom3 = cursor.getColumnIndex("uom3");
            Integer uom4 = cursor.getColumnIndex("uom4");
            Integer freeGood = cursor.getColumnIndex("freeGood");
            Integer lineDiscount = cursor.getColumnIndex("lineDiscount");
            Integer productPackaging = cursor.getColumnIndex("productPackaging");
            Integer conversion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer conversion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer conversion3to4 = cursor.getColumnIndex("conversion3to4");
            Integer selling_price = cursor.getColumnIndex("sellingPriceUom1");
            Integer uomlevel = cursor.getColumnIndex("UOMLevel");
            Integer stock = cursor.getColumnIndex("stock");
            Integer isallocateditem = cursor.getColumnIndex("isAllocatedItem");

            dailycalldetailList = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    // The order of arguments must match the constructor of
                    // DailyCallDCheckInOutModel; uom1qty is passed twice, in the first slot and
                    // again after productName.
                    dailycalldetailList.add(new DailyCallDCheckInOutModel(cursor.getString(uom1qty),
                            cursor.getString(conversion1to4), cursor.getString(conversion2to4),
                            cursor.getString(conversion3to4), cursor.getString(selling_price),
                            cursor.getString(freeGood), cursor.getString(productPackaging),
                            cursor.getString(salesNomorOrder), cursor.getString(productID),
                            cursor.getString(productName), cursor.getString(uom1qty),
                            cursor.getString(uom2qty), cursor.getString(uom3qty),
                            cursor.getString(uom4qty), cursor.getString(uom1),
                            cursor.getString(uom2), cursor.getString(uom3),
                            cursor.getString(uom4), cursor.getString(lineDiscount),
                            cursor.getString(uomlevel), cursor.getString(stock),
                            cursor.getString(isallocateditem)));
                } while (cursor.moveToNext());
            }
        } finally {
            // this gets called even if there is an exception somewhere above
            if (cursor != null)
                cursor.close();
        }
        // Returns the list that was just built, so each header gets a separate list even though
        // the field is shared.
        return dailycalldetailList;
    }

    /**
     * Returns the visit length as "HH:mm", leaving out any hold period; every time string must
     * have two-digit hours at positions 0-1 and minutes at 3-4, and seconds are ignored.
     */
    public String hitungDurasi(String waktu_checkin,String waktu_checkout,String waktu_holdin,String waktu_holdout){
        int timeStartFrom = 0; int timeEndFrom = 0;
        // Times become seconds since midnight, e.g. "08:15" gives 8*3600 + 15*60 = 29700.
        timeStartFrom= (Integer.parseInt(waktu_checkin.substring(0,2)) * 3600) + (Integer.parseInt(waktu_checkin.substring(3,5)) * 60);
        timeEndFrom= (Integer.parseInt(waktu_checkout.substring(0,2)) * 3600) + (Integer.parseInt(waktu_checkout.substring(3,5)) * 60);
        int timeStartTo = 0; int timeEndTo = 0; int timeTotStart = 0; int timeTotEnd = 0;

        // Hold times are parsed only when the hold start has more than one character, so "" and
        // "0" skip parsing, which matches the no-hold test below.
        if (waktu_holdin.length() > 1) {
            timeStartTo = (Integer.parseInt(waktu_holdin.substring(0, 2)) * 3600) + (Integer.parseInt(waktu_holdin.substring(3, 5)) * 60);
            timeEndTo = (Integer.parseInt(waktu_holdout.substring(0, 2)) * 3600) + (Integer.parseInt(waktu_holdout.substring(3, 5)) * 60);
        }
        int totalTime = 0;

        // Without a hold, the duration is checkout minus check-in.
        if (waktu_holdin.equals("")|| waktu_holdin.equals("0")){
            totalTime = timeEndFrom - timeStartFrom;
        }
        else {
            // With a hold, the time before the hold and the time after it are added; e.g. check-in
            // 08:15, hold 08:45 to 09:00 and checkout 09:30 give 1800 + 1800 = 3600 seconds.
            timeTotStart = timeStartTo-timeStartFrom;
            timeTotEnd =  timeEndFrom-timeEndTo;
            totalTime = timeTotStart +timeTotEnd;
        }

        // Integer division splits the seconds into hours and minutes, e.g. 3600 gives 1 hour and 0
        // minutes.
        int jam = totalTime / 3600;
        int menit = (totalTime % 3600) / 60;
        // Values below ten get a leading zero, so 1 hour and 0 minutes become "01:00".
        return (jam < 10 ?  "0"+ Math.abs(jam) : "" + Math.abs(jam)) + ":" + (menit < 10 ?  "0"+ Math.abs(menit) : "" + Math.abs(menit));
    }

    /**
     * Sets tot_pembelian1 to the pre-discount value of the non-free-good lines of the visit at
     * indexDailyCall; the after-discount value is only printed.
     */
    private void perhitunganDiskon(){
        tot_pembelian1 = 0;
        // The loop runs exactly once, with i equal to indexDailyCall.
        for (int i = indexDailyCall ; i < indexDailyCall + 1 ; i ++) {
            for (int a = 0; a < dailycallList.get(i).getDailycalldList().size(); a++) {
                // The unit price is the selling price divided by the first conversion factor, e.g.
                // 12000 / 12 = 1000.
                double df_harga_1pcs = Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getSelling_price()) / Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getCoversetion1to4());
                // All four quantity levels are turned into the smallest unit, e.g. uom1 2 x 12,
                // uom2 1 x 6, uom3 0 and uom4 3 give 24 + 6 + 0 + 3 = 33.
                double df_qty_in_1pcs = (Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getQtyuom1()) * Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getCoversetion1to4())) + ((Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getQtyuom2()) * Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getCoversetion2to4()))) + ((Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getQtyuom3()) * Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getCoversetion3to4()))) + Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getQtyuom4());
                double df_hrg_sebelum_diskon = df_harga_1pcs * df_qty_in_1pcs;
                System.out.println("df_hrg_sebelum_diskon :" + df_hrg_sebelum_diskon);
                double df_hrg_sesudah_diskon = 0.0;
                double diskon = Double.parseDouble(dailycallList.get(i).getDailycalldList().get(a).getDiskon());
                // A discount outside 0 to 80 is subtracted as a flat amount, e.g. 33000 - 500 =
                // 32500.
                if (diskon < 0 || diskon > 80) {
                    df_hrg_sesudah_diskon = df_hrg_sebelum_diskon - diskon;
                } else {
                    // A discount from 0 to 80 is taken as a percentage of the unit price, e.g.
                    // (1000 - 10% of 1000) x 33 = 29700.
                    df_hrg_sesudah_diskon = ((df_harga_1pcs - ((diskon * df_harga_1pcs) / 100)) * df_qty_in_1pcs);
                }
                System.out.println("df_hrg_sesudah_diskon :" + df_hrg_sesudah_diskon);
                // only non-free goods count towards the gross purchase total
                if (dailycallList.get(i).getDailycalldList().get(a).getProd_freegood().equals("N")) {
                    // The pre-discount amount, e.g. 33000 and not 29700, is what is added to the
                    // total.
                    tot_pembelian1 += df_hrg_sebelum_diskon;
                }
            }
        }
    }
}
