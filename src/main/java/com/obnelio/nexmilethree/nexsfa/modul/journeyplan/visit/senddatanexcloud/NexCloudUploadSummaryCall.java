/*
 * Builds a daily call-summary payload from the local SQLite database "db_nexsfa" and posts it to
 * the NexCloud server in the background. doInBackground calls the count helpers once for order
 * type TO and once for CV, joins their results into two "~"-separated records, and posts the text
 * to the sendsummarycall action. It then shows a message on the UI thread that depends on the
 * response. Each helper opens the database, runs its own query and closes it again through the
 * shared mydb field. countsalesvalue depends on a fixed call order: for each order it calls
 * selectOrderd2, then perhitunganDiskon, then reads the static tot_pembelian1.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.checkinout.CountSalesCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderdCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.model.checkinout.OrderhCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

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
 * The String arguments given to execute are never read; every input comes from the constructor
 * fields, ParameterUtil and the local database, and the task result is always null.
 */
public class NexCloudUploadSummaryCall extends AsyncTask<String, String, String> {
    Activity activity;
    /**
     * Shared database handle that every helper reassigns with openOrCreateDatabase and then
     * closes; nested helpers such as selectorderhbysalesnomororder and selectOrderd2 replace it
     * while the calling helper still has a cursor open.
     */
    SQLiteDatabase mydb;
    String salesmanID, salesmanDivision, salesmanName, suksesnexcloud;
    /**
     * Rebuilt by countdurationactualcall with orderh rows per order and by countsalesvalue with
     * orderd lines per order; perhitunganDiskon walks whatever this list holds at the time.
     */
    List<CountSalesCheckInOutModel> countsalesList;
    List<OrderhCheckInOutModel> orderhList;
    List<OrderdCheckInOutModel> orderdList;
    /**
     * Static, so one value is shared by every instance of the task; perhitunganDiskon resets and
     * refills it, and countsalesvalue reads it right after each call.
     */
    public static double tot_pembelian1;

    /**
     * salesmanID and salesmanDivision filter the salesman lookup in getSalesmanName, and
     * salesmanDivision also filters every orderh and customer query below.
     */
    public NexCloudUploadSummaryCall(Activity activity, String salesmanDivision, String salesmanID, String salesmanName){
        this.activity=activity;
        this.salesmanDivision = salesmanDivision;
        this.salesmanID = salesmanID;
        this.salesmanName = salesmanName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... uri) {
        HttpClient httpclient;
        HttpPost httppost;
        StringEntity se = null;
        String feedsc="";
        // Reset on each run, before the payload is built.
        suksesnexcloud="";

        // The jj==0 pass builds the TO record and the jj==1 pass builds the CV record. Each pass
        // puts its new record in front of feedsc, so the final text is the CV record followed by
        // the TO record, each closed by "~END^".
        for (int jj=0;jj<2;jj++) {
            if (jj==0) {
                // Field order: principal, distributor, salesman, feed date, division, order type,
                // salesman name, visit duration HH:MM, plan calls, actual calls, effective calls,
                // extra effective calls, extra calls, SKUs sold, extra SKUs sold, sales value,
                // target. Every helper call runs its own database queries.
                feedsc = ParameterUtil.getPrincipalID() + "~" + ParameterUtil.getDistributorID() + "~" + ParameterUtil.getSalesmanId() + "~" + ParameterUtil.getDatafeeddate() + "~" + ParameterUtil.getSalesmanDivision() + "~TO~" + getSalesmanName() + "~" + countdurationactualcall("TO") + "~" + countplancall() + "~" + countactualcall("TO") + "~" + counteffectivecall("TO") + "~" + countextraeffectivecall("TO") + "~" + countextracall("TO") + "~" + countskusold("TO") + "~" + countextskusold("TO") + "~" + countsalesvalue("TO") + "~" + target() + "~END^" + feedsc;
            }
            else if(jj==1) {
                // countplancall and target take no order type, so those two fields carry the same
                // values in both records.
                feedsc = ParameterUtil.getPrincipalID() + "~" + ParameterUtil.getDistributorID() + "~" + ParameterUtil.getSalesmanId() + "~" + ParameterUtil.getDatafeeddate() + "~" + ParameterUtil.getSalesmanDivision() + "~CV~" + getSalesmanName() + "~" + countdurationactualcall("CV") + "~" + countplancall() + "~" + countactualcall("CV") + "~" + counteffectivecall("CV") + "~" + countextraeffectivecall("CV") + "~" + countextracall("CV") + "~" + countskusold("CV") + "~" + countextskusold("CV") + "~" + countsalesvalue("CV") + "~" + target() + "~END^" + feedsc;
            }
        }

        System.out.println("feedsc : "+feedsc);

        ParameterUtil.getCompanyId();
        ParameterUtil.getBranchId();
        ParameterUtil.getSalesmanId();
        // The server base comes from the configured NexCloud address, and the action is selected
        // through the query string.
        final String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=sendsummarycall";
        Log.d("asdasd","URL:"+url);

        // Spaces in the configured address are percent-encoded because HttpPost parses its string
        // as a URI, which rejects raw spaces.
        String a = url.replaceAll(" ", "%20");
        try {
            // StringEntity(String) uses the HttpClient default text charset. If the checked
            // exception occurs, se stays null and that null is what gets set on the request.
            se = new StringEntity(feedsc);
        } catch (UnsupportedEncodingException e) {
            Log.e("ERROR",e.toString());
        }
        httppost = new HttpPost(a);
        httppost.setEntity(se);
        httpclient = new DefaultHttpClient();

        HttpResponse response = null;
        try {
            // A blocking call, which is acceptable here because doInBackground runs off the main
            // thread. Connection failures throw IOException and land in the outermost catch.
            response = httpclient.execute(httppost);
            try {
                HttpEntity responseEntity = response.getEntity();
                try {
                    // The response body is decoded as UTF-8 whatever charset the server declares.
                    String responseString = EntityUtils.toString(responseEntity, "UTF-8");
                    Log.d("asdasd","Response:|"+responseString+"|");
                    // Only a body that is exactly OK after trimming whitespace leads to the first
                    // message; any other body, including an empty one, leads to the second
                    // message.
                    if(responseString.toString().trim().equals("OK")) {
                        Log.d("asdasd","Berhasil");
                        // Helper.pesan receives the activity and is posted with runOnUiThread
                        // because this code runs on the AsyncTask worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(activity,"Data summarycall berhasil dikirim ke NexCloud");
                            }
                        });
                    }
                    else {
                        Log.d("asdasd","Gagal");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(activity,"Data summarycall gagal dikirim ke NexCloud");
                            }
                        });
                    }
                } catch (IOException e) {
                    // An IOException while reading the body is only logged, so the user sees no
                    // message in that case.
                    Log.e("ERROR",e.toString());
                }
            } catch (Exception e) {
                // Any other runtime failure after the request, for example with the response
                // entity, shows the same no-connection message as a failed execute.
                Log.e("ERROR",e.toString());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(activity,"Tidak ada koneksi ke NexCloud");
                    }
                });
            }
        } catch (IOException e) {
            Log.e("ERROR",e.toString());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.pesan(activity,"Tidak ada koneksi ke NexCloud");
                }
            });
        }
        // Nothing is passed to onPostExecute; the user's feedback has already been shown from the
        // worker thread.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // Only logs suksesnexcloud to standard output; the result argument is not used.
        String msg = "" + suksesnexcloud;
        System.out.println("Isi suksesnexcloud : "+msg);

    }

    /**
     * Looks up the salesman by the constructor's salesmanID and salesmanDivision, not by the
     * ParameterUtil values that target uses.
     */
    public String getSalesmanName(){
        mydb 					= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
        Cursor tampil_sm	 	= mydb.rawQuery("SELECT salesmanName FROM salesman where salesmanID = '"+salesmanID+"' AND divisionID = '"+salesmanDivision+"' ",null);

        String salesmanName     = "";
        // If several rows match, the name from the last row wins; with no match the empty string
        // is returned.
        if (tampil_sm.moveToFirst()) {
            do {
                salesmanName = tampil_sm.getString(tampil_sm.getColumnIndex("salesmanName"));
            } while (tampil_sm.moveToNext());
        }
        tampil_sm.close();
        mydb.close();
        return salesmanName;
    }

    /**
     * Sums the visit time of route-plan, non-NOO, checked-out orders of the given type. It returns
     * an "HH:MM" string whose first part is total hours and second part is leftover minutes.
     */
    public String countdurationactualcall(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_cdac;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_cdac  	= mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isNOO = 'N' and isRoutePlan = 'Y' " +
                    "and checkouttime <> '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_cdac.getColumnIndex("salesNomorOrder");

            // Replaces the shared list, so any earlier content from countsalesvalue is discarded.
            countsalesList = new ArrayList<CountSalesCheckInOutModel>();
            if(tampil_orderh_cdac.moveToFirst()){
                do{
                    // For each order number, selectorderhbysalesnomororder runs a second query
                    // that loads that order's check-in, check-out and hold times.
                    countsalesList.add(new CountSalesCheckInOutModel(selectorderhbysalesnomororder(tampil_orderh_cdac.getString(columnsalesNomorOrder)),tampil_orderh_cdac.getString(columnsalesNomorOrder)));
                }
                while (tampil_orderh_cdac.moveToNext());
            }
            tampil_orderh_cdac.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        // Starts as "0:0" so that tambahDurasi can always split both operands on the colon.
        String total = "0:0";
        for(int x =0;x<countsalesList.size();x++) {
            for (int y = 0; y < countsalesList.get(x).getOrderhList().size(); y++) {
                String tot = hitungDurasi(countsalesList.get(x).getOrderhList().get(y).getCheckintime(), countsalesList.get(x).getOrderhList().get(y).getCheckouttime(), countsalesList.get(x).getOrderhList().get(y).getHoldtimeStart(), countsalesList.get(x).getOrderhList().get(y).getHoldtimeStop());
                // Partial sums keep uncarried parts; for example, "0:0" plus "01:30" gives "1:30",
                // and adding "00:45" then gives "1:75".
                total = tambahDurasi(total,tot);
            }
        }
        String durasi = total;

        // The parts are named min and sec, but they hold summed hours and summed minutes from
        // hitungDurasi. Whole sixties of the second part carry into the first: "1:75" becomes 1 +
        // 75/60 = 2 and 75 % 60 = 15, giving "02:15".
        String [] tot_durasi = durasi.split(":");
        int min = Integer.parseInt(tot_durasi[0]);
        int sec = Integer.parseInt(tot_durasi[1]);

        int sisasec = sec % 60;
        min = min + sec / 60;
        String jammin;
        String menitsec;

        // Values below ten get a leading zero. Larger hour totals are left unpadded, so 123 hours
        // prints as "123".
        if (min <10) {
            jammin ="0"+Math.abs(min);
        }
        else {
            jammin = ""+Math.abs(min);
        }

        if (sisasec <10) {
            menitsec = "0"+Math.abs(sisasec);
        }
        else {
            menitsec = ""+Math.abs(sisasec);
        }

        return jammin + ":" + menitsec;
    }

    /**
     * Counts customers in the division whose catatan is empty, a single space or "0". No order
     * type is involved, and each customer ID and note is logged along the way.
     */
    public int countplancall(){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_cdac;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_cdac  	= mydb.rawQuery("SELECT customerID,catatan FROM customer where divisionID = '"+salesmanDivision+"' and catatan " +
                    "IN ('',' ','0') ",null);

            Integer columncustomerID		  = tampil_orderh_cdac.getColumnIndex("customerID");
            Integer columncatatan		  = tampil_orderh_cdac.getColumnIndex("catatan");
            listsn.clear();
            if(tampil_orderh_cdac.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_cdac.getString(columncustomerID));
                    Log.d("plancall","custID:"+tampil_orderh_cdac.getString(columncustomerID));
                    Log.d("plancall","catatan:"+tampil_orderh_cdac.getString(columncatatan));
                }
                while (tampil_orderh_cdac.moveToNext());
            }
            tampil_orderh_cdac.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return listsn.size();
    }

    /**
     * Uses the same filter as countdurationactualcall (route plan Y, not NOO, checked out), so for
     * a given type it counts the orders whose durations that method sums.
     */
    public int countactualcall(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_cac;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_cac	    = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isNOO = 'N' and isRoutePlan = 'Y' " +
                    "and checkouttime <> '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_cac.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_cac.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_cac.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_cac.moveToNext());
            }
            tampil_orderh_cac.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return listsn.size();
    }

    /**
     * Same as countactualcall but only keeps orders whose kodeTC is empty.
     */
    public int counteffectivecall(String customerType){
        List<String> listsn 			= new ArrayList<String>();
        Cursor tampil_orderh_ec;

        try{
            mydb 										        = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_ec	  = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isNOO = 'N' and isRoutePlan = 'Y' " +
                    "and checkouttime <> '' and kodeTC = '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_ec.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_ec.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_ec.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_ec.moveToNext());
            }
            tampil_orderh_ec.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return listsn.size();
    }

    /**
     * Counts checked-out, off-route (isRoutePlan N) orders with empty kodeTC; unlike the effective
     * count, NOO orders are not excluded.
     */
    public int countextraeffectivecall(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_eec;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_eec	    = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isRoutePlan = 'N' " +
                    "and checkouttime <> '' and kodeTC = '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_eec.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_eec.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_eec.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_eec.moveToNext());
            }
            tampil_orderh_eec.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return listsn.size();
    }

    /**
     * Counts all checked-out off-route orders of the type, whatever their kodeTC or isNOO values.
     */
    public int countextracall(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_ec;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_ec	  = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isRoutePlan = 'N' " +
                    "and checkouttime <> ''",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_ec.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_ec.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_ec.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_ec.moveToNext());
            }
            tampil_orderh_ec.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return listsn.size();
    }

    /**
     * Takes the effective orders (the counteffectivecall filter), then counts their non-free order
     * lines with one orderd query per order.
     */
    public int countskusold(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_sks;
        List<String> listsn2 	    	= new ArrayList<String>();
        Cursor tampil_orderd_sks;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_sks	  = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isNOO = 'N' and isRoutePlan = 'Y' " +
                    "and checkouttime <> '' and kodeTC = '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_sks.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_sks.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_sks.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_sks.moveToNext());
            }
            tampil_orderh_sks.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // x counts order lines, not distinct products, so the same product on two orders adds 2.
        int x = 0;
        for(int j=0;j<listsn.size();j++) {
            try {
                mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
                tampil_orderd_sks = mydb.rawQuery("SELECT * FROM orderd where salesNomorOrder = '" + listsn.get(j) + "' and freeGood = 'N' ", null);
                Integer columnproductID = tampil_orderd_sks.getColumnIndex("productID");

                // listsn2 is cleared for each order and only feeds the debug log; the returned
                // value comes from x.
                listsn2.clear();
                if (tampil_orderd_sks.moveToFirst()) {
                    do {
                        listsn2.add(tampil_orderd_sks.getString(columnproductID));
                        x++;
                        Log.d("asdasd", "count:" + x);
                        Log.d("asdasd", "count2:" + listsn2.size());
                    }
                    while (tampil_orderd_sks.moveToNext());
                }
                tampil_orderd_sks.close();
                mydb.close();
            } catch (Exception e) {
                Log.e("ERROR",e.toString());
            }
        }
        return x;
    }

    /**
     * Same line counting as countskusold, but over the extra-effective orders selected by the
     * countextraeffectivecall filter.
     */
    public int countextskusold(String customerType){
        List<String> listsn = new ArrayList<String>();
        Cursor tampil_orderh_esks;
        List<String> listsn2				= new ArrayList<String>();
        Cursor tampil_orderd_esks;

        try{
            mydb 										= activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_esks	  = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isRoutePlan = 'N' " +
                    "and checkouttime <> '' and kodeTC = '' ",null);

            Integer columnsalesNomorOrder		  = tampil_orderh_esks.getColumnIndex("salesNomorOrder");
            listsn.clear();
            if(tampil_orderh_esks.moveToFirst()){
                do{
                    listsn.add(tampil_orderh_esks.getString(columnsalesNomorOrder));
                }
                while (tampil_orderh_esks.moveToNext());
            }
            tampil_orderh_esks.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        int x = 0;
        for(int j=0;j<listsn.size();j++){
            try{
                mydb 	                 = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
                tampil_orderd_esks       = mydb.rawQuery("SELECT * FROM orderd where salesNomorOrder = '"+listsn.get(j)+"' and freeGood = 'N' ", null);
                Integer columnproductID  = tampil_orderd_esks.getColumnIndex("productID");
                if(tampil_orderd_esks.moveToFirst()){
                    do{
                        x++;
                    }
                    while (tampil_orderd_esks.moveToNext());
                }
                tampil_orderd_esks.close();
                mydb.close();
            }
            catch (Exception e){
                Log.e("ERROR",e.toString());
            }
        }
        return x;
    }

    /**
     * Totals the value of non-free lines on effective orders, divides it by the PPN parameter and
     * formats the result as a whole number. With no matching orders the total stays 0.0 and the
     * result is "0".
     */
    public String countsalesvalue(String customerType){
        Cursor tampil_orderh_sv;
        // GERMAN locale uses "." for grouping, and the settings round half up to no decimals, so
        // 1234567.5 formats as "1.234.568".
        DecimalFormat decimal = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        decimal.setRoundingMode(RoundingMode.HALF_UP);
        decimal.setMaximumFractionDigits(0);
        Double totalhitung = 0.0;
        String nilaioutput = "";

        try{
            mydb 				 = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            tampil_orderh_sv = mydb.rawQuery("SELECT salesNomorOrder FROM orderh where divisionID = '"+salesmanDivision+"' and orderType = '"+customerType+"' and isNOO = 'N' and isRoutePlan = 'Y' " +
                    "and checkouttime <> '' and kodeTC = '' ",null);

            Integer columnsalesNomorOrder	= tampil_orderh_sv.getColumnIndex("salesNomorOrder");
            countsalesList = new ArrayList<CountSalesCheckInOutModel>();
            if(tampil_orderh_sv.moveToFirst()){
                do{
                    // Each order is appended together with its joined orderd lines before
                    // perhitunganDiskon runs, so each recalculation covers all orders added so
                    // far.
                    countsalesList.add(new CountSalesCheckInOutModel(tampil_orderh_sv.getString(columnsalesNomorOrder),selectOrderd2(tampil_orderh_sv.getString(columnsalesNomorOrder))));
                    perhitunganDiskon();
                    // Overwritten on every row; after the last row it equals the total across all
                    // matching orders.
                    totalhitung = tot_pembelian1;
                }
                while (tampil_orderh_sv.moveToNext());
            }
            tampil_orderh_sv.close(); mydb.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // The total is divided by the parsed getPpnValue string; for example, 1100 with a divisor
        // of "1.1" gives 1000, which is formatted as "1.000".
        nilaioutput = "" + decimal.format(BigDecimal.valueOf((totalhitung/Double.parseDouble(ParameterUtil.getPpnValue()))));

        return nilaioutput;
    }

    /**
     * Returns the target column of the matching salesman row, the last row if several match, or ""
     * when nothing matches or the query fails.
     */
    public String target(){
        String target = "";
        Cursor tampil_target;
        try{
            mydb           = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // This lookup is filtered by ParameterUtil's salesman, device and division IDs rather
            // than by the constructor fields.
            tampil_target  = mydb.rawQuery("SELECT * FROM salesman where salesmanID = '"+ParameterUtil.getSalesmanId()+"' AND deviceID = '"+ParameterUtil.getDeviceId()+"' AND divisionID = '"+ParameterUtil.getSalesmanDivision()+"'", null);

            Integer columnindextarget	  =	tampil_target.getColumnIndex("target");

            if(tampil_target.moveToFirst()){
                do{
                    target	  =	tampil_target.getString(columnindextarget);
                }
                while (tampil_target.moveToNext());
            }
            tampil_target.close();
        }
        catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        return target;
    }

    /**
     * Loads every orderd line of one order, free goods included, joined to product on productCode
     * = productID so that price, conversions and UOM data are available. It has no catch, so
     * failures go to the caller's catch after the finally block closes the cursor.
     */
    private List<OrderdCheckInOutModel> selectOrderd2(String salesNomorOrder){
        Cursor orderd_02 = null;
        try{
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // Both tables are selected with *, so columns are read by name through getColumnIndex.
            // Each index is looked up once before the loop.
            orderd_02 	   = mydb.rawQuery("SELECT *  FROM orderd AS o JOIN product AS p where p.productCode = o.productID AND o.salesNomorOrder = '"+salesNomorOrder+"' ", null);

            Integer columnsalesNomorOrder	  = orderd_02.getColumnIndex("salesNomorOrder");
            Integer columnproductID	          = orderd_02.getColumnIndex("productID");
            Integer columnproductName         = orderd_02.getColumnIndex("productName");
            Integer columnuom1qty					    = orderd_02.getColumnIndex("uom1qty");
            Integer columnuom2qty					    = orderd_02.getColumnIndex("uom2qty");
            Integer columnuom3qty					    = orderd_02.getColumnIndex("uom3qty");
            Integer columnuom4qty					    = orderd_02.getColumnIndex("uom4qty");
            Integer columnuom1						    = orderd_02.getColumnIndex("uom1");
            Integer columnuom2					        = orderd_02.getColumnIndex("uom2");
            Integer columnuom3					        = orderd_02.getColumnIndex("uom3");
            Integer columnuom4						    = orderd_02.getColumnIndex("uom4");
            Integer columnfreeGood					    = orderd_02.getColumnIndex("freeGood");
            Integer columnlineDiscount                = orderd_02.getColumnIndex("lineDiscount");
            Integer columnproductPackaging					    = orderd_02.getColumnIndex("productPackaging");
            Integer columnconversion							        = orderd_02.getColumnIndex("conversion1to4");
            Integer columnconversion2							      = orderd_02.getColumnIndex("conversion2to4");
            Integer columnconversion3							        = orderd_02.getColumnIndex("conversion3to4");
            Integer columnpriceuom								     = orderd_02.getColumnIndex("sellingPriceUom1");
            Integer columnsatuan                  	  = orderd_02.getColumnIndex("UOMLevel");
            Integer columnstock				        	      = orderd_02.getColumnIndex("stock");
            Integer columnisallocatedItem				      = orderd_02.getColumnIndex("isAllocatedItem");
            Integer columndiskonnota1				      = orderd_02.getColumnIndex("diskonnota1");
            Integer columndiskonnota2				      = orderd_02.getColumnIndex("diskonnota2");
            Integer columndiskonnota3				      = orderd_02.getColumnIndex("diskonnota3");
            Integer columnlineDiscount2				        = orderd_02.getColumnIndex("lineDiscount2");
            Integer columnlineDiscount3							= orderd_02.getColumnIndex("lineDiscount3");
            Integer columnlineDiscount4							= orderd_02.getColumnIndex("lineDiscount4");
            Integer columnlineDiscount5							= orderd_02.getColumnIndex("lineDiscount5");

            // The orderdList field is replaced, and the same list object is returned and kept
            // inside the CountSalesCheckInOutModel built by the caller.
            orderdList 	  = new ArrayList<OrderdCheckInOutModel>();
            if(orderd_02.moveToFirst()){
                do{
                    orderdList.add(new OrderdCheckInOutModel(orderd_02.getString(columnproductID),orderd_02.getString(columnconversion),orderd_02.getString(columnconversion2),orderd_02.getString(columnconversion3),orderd_02.getString(columnpriceuom),orderd_02.getString(columnfreeGood),orderd_02.getString(columnproductPackaging),orderd_02.getString(columnsalesNomorOrder),
                            orderd_02.getString(columnproductName),orderd_02.getString(columnuom1qty),orderd_02.getString(columnuom2qty),orderd_02.getString(columnuom3qty),orderd_02.getString(columnuom4qty),orderd_02.getString(columnuom1),orderd_02.getString(columnuom2),orderd_02.getString(columnuom3),orderd_02.getString(columnuom4),
                            orderd_02.getString(columnlineDiscount),orderd_02.getString(columnsatuan),orderd_02.getString(columnstock),orderd_02.getString(columnisallocatedItem),orderd_02.getString(columndiskonnota1),orderd_02.getString(columndiskonnota2),orderd_02.getString(columndiskonnota3),
                            orderd_02.getString(columnlineDiscount2),orderd_02.getString(columnlineDiscount3),orderd_02.getString(columnlineDiscount4),orderd_02.getString(columnlineDiscount5)));
                }
                while (orderd_02.moveToNext());
            }
            mydb.close();
        }finally {
            if(orderd_02 != null) {
                orderd_02.close();
            }
        }
        return orderdList;
    }

    /**
     * Recomputes tot_pembelian1 from scratch across every order in countsalesList. A non-numeric
     * field throws NumberFormatException, which reaches the catch in countsalesvalue.
     */
    private void perhitunganDiskon(){
        double tot_pembelian2 = 0, persen_diskon_l = 0;
        // The reset matters because countsalesvalue calls this once per order and the full list is
        // summed again each time.
        tot_pembelian1 = 0;
        for(int x =0;x<countsalesList.size();x++) {

            for(int y=0;y<countsalesList.get(x).getOrderdList().size();y++) {
                // Converts all quantities to the smallest unit and prices them by the unit price:
                // price/conv1to4 × (uom1qty·conv1to4 + uom2qty·conv2to4 + uom3qty·conv3to4 +
                // uom4qty). With price 12000, conv1to4 12, uom1qty 1, uom4qty 6 and other
                // quantities 0, this is 1000 × 18 = 18000.
                tot_pembelian2 	= Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getSellingPrice()) / Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getCoversetion1to4()) *(Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getUom1qty())*Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getCoversetion1to4())+Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getUom2qty())*Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getCoversetion2to4())+Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getUom3qty())*Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getCoversetion3to4())+Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getUom4qty()));
                persen_diskon_l = Double.parseDouble(countsalesList.get(x).getOrderdList().get(y).getLineDiscount());

                // Only lines flagged freeGood N are added to the total; free items carry no value.
                if (countsalesList.get(x).getOrderdList().get(y).getFreeGood().equals("N")) {
                    tot_pembelian1 += tot_pembelian2;
                }

            }
        }
    }

    /**
     * Returns every orderh row with the given order number, keeping its check-in, check-out and
     * hold times. It also stores the list in the orderhList field and opens and closes its own
     * database handle.
     */
    public List<OrderhCheckInOutModel> selectorderhbysalesnomororder(String salesNomorOrder){
        mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
        Cursor tampil_orderh 		= mydb.rawQuery("SELECT * FROM orderh where salesNomorOrder = '"+salesNomorOrder+"'",null);

        orderhList   = new ArrayList<OrderhCheckInOutModel>();
        if(tampil_orderh.moveToFirst()){
            do{
                orderhList.add(new OrderhCheckInOutModel(
                        tampil_orderh.getString(tampil_orderh.getColumnIndex("salesNomorOrder")),
                        tampil_orderh.getString(tampil_orderh.getColumnIndex("checkintime")),
                        tampil_orderh.getString(tampil_orderh.getColumnIndex("checkouttime")),
                        tampil_orderh.getString(tampil_orderh.getColumnIndex("holdtimeStart")),
                        tampil_orderh.getString(tampil_orderh.getColumnIndex("holdtimeStop"))
                ));
            }
            while (tampil_orderh.moveToNext());
        }
        tampil_orderh.close(); mydb.close();
        return orderhList;
    }

    /**
     * Takes "HH:MM..." strings for check-in (a), check-out (b) and hold start and stop, and
     * returns the visit length as zero-padded "HH:MM". Any hold interval is left out of the visit
     * length.
     */
    public String hitungDurasi(String a, String b, String holdtimestart, String holdtimestop) {
        int konv_a, konv_b, durasi, konv_c,konv_d;
        String jam, menit;

        //konversi string ke integer and hitung durasi dalam detik
        konv_a = 3600 * Integer.parseInt(a.substring(0,2)) + 60 * Integer.parseInt(a.substring(3,5));
        // Only characters 0-1 and 3-4 are read, so seconds are ignored and each time becomes
        // seconds since midnight; 08:30 becomes 30600.
        konv_b = 3600 * Integer.parseInt(b.substring(0,2)) + 60 * Integer.parseInt(b.substring(3,5));

        // Hold times are parsed only when holdtimestart is longer than one character, and
        // holdtimestop must then parse as well.
        if(holdtimestart.length()>1){
            konv_c = 3600 * Integer.parseInt(holdtimestart.substring(0,2)) + 60 * Integer.parseInt(holdtimestart.substring(3,5));
            konv_d = 3600 * Integer.parseInt(holdtimestop.substring(0,2)) + 60 * Integer.parseInt(holdtimestop.substring(3,5));
        }
        else{
            konv_c = 0;
            konv_d = 0;
        }

        // With a hold, the visit counts from check-in to hold start plus from hold stop to
        // check-out. Check-in 08:00, hold 08:30-08:45 and check-out 09:30 give 1800 + 2700 = 4500
        // seconds, shown as "01:15". A one-character holdtimestart other than "0" gives (0 - a) +
        // (b - 0), which is the same as no hold.
        if(holdtimestart.equals("") || holdtimestart.equals("0")){
            durasi = konv_b - konv_a;
        }
        else{
            durasi = (konv_c - konv_a) + (konv_b - konv_d);
        }
        //konversi detik ke menit dan jam
        jam = "" + durasi / 3600;
        // Integer division splits the seconds into whole hours and leftover minutes, and any
        // remaining seconds are dropped.
        menit = "" + (durasi % 3600) / 60;

        //tambah 0 disamping angka sebelum ditampilkan
        String converted = null;
        String jammin,menitsec;

        // Zero-pads each part to two digits; hours of ten or more keep their own width.
        if (Integer.parseInt(jam) <10) {
            jammin ="0"+Math.abs(Integer.parseInt(jam));
        }
        else {
            jammin = ""+Math.abs(Integer.parseInt(jam));
        }

        if (Integer.parseInt(menit) <10) {
            menitsec = "0"+Math.abs(Integer.parseInt(menit));
        }
        else {
            menitsec = ""+Math.abs(Integer.parseInt(menit));
        }

        converted = jammin + ":" + menitsec;

        return converted;
    }

    /**
     * Adds two "H:M" strings part by part with no carry and no padding, for example "1:30" +
     * "00:45" = "1:75". countdurationactualcall normalizes the result afterwards.
     */
    private String tambahDurasi(String a, String b){
        String [] test_a = a.split(":");

        String [] test_c = b.split(":");

        return Integer.parseInt(test_a[0])+Integer.parseInt(test_c[0])+":"+(Integer.parseInt(test_a[1])+Integer.parseInt(test_c[1]));
    }


}
