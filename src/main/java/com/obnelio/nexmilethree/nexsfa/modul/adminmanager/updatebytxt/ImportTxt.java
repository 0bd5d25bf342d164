/*
 * Rebuilds the app's local SQLite data from feed files on a background thread, then judges whether
 * the result is usable. onPreExecute builds the loaders and shows a progress popup sized for 32
 * steps. doInBackground deletes leftover jpeg/jpg images, runs each LoadData import in a fixed
 * order while publishing step numbers, then counts rows in five key tables and reads the feed
 * date. onProgressUpdate turns each step number into a position and title for the popup.
 * onPostExecute hands off to postSetupNd6, which compares the feed date with the phone's date,
 * checks the counts and shows a result sheet. The jmlh_ counters and tanggal carry state from the
 * background pass to that final check.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.updatebytxt;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.LoadData;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * AsyncTask whose Integer parameters are ignored, whose progress values are step numbers from 1 to
 * 33, and whose String result is always null. The activity passed in must be a FragmentActivity,
 * because both result sheets are shown through its support fragment manager.
 */
public class ImportTxt extends AsyncTask<Integer, Integer, String> {
    /**
     * Row counts filled by the count_ methods at the end of doInBackground. A count whose query
     * throws keeps its prior value, which is 0 on a fresh task, and so fails the check in
     * postSetupNd6.
     */
    public int jmlh_Customer;
    public int jmlh_Salesman;
    public int jmlh_SalesmanDivision;
    public int jmlh_Product;
    public int jmlh_Reason;
    /**
     * Shared handle reassigned by every count_ method; each one opens db_nexsfa, runs one query
     * and closes it again.
     */
    SQLiteDatabase mydb;
    /**
     * Feed date, read from the salesman table by count_Salesman. It stays empty if that query
     * throws, and becomes null when the table has no rows.
     */
    String tanggal = "";
    Activity activity;
    public String textLayout;
    /**
     * Plain-text summary built by postSetupNd6: feed date, phone date, date message and the five
     * counts, separated by CRLF.
     */
    public String textIsi;
    public int jmlh_layoutitem;
    LoadData loadData;
    AdminManagerDaoJson adminManagerDaoJson;
    /**
     * Replaced in onPreExecute; the popup and onProgressUpdate both use that later instance, whose
     * position is compared with its total of 32.
     */
    ProgressData progressData = new ProgressData();
    PopupProgressBar popupProgressBar;

    /**
     * Keeps the activity for file access, database opening, the loaders and UI work; nothing else
     * is set up until onPreExecute.
     */
    public ImportTxt(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The loaders are built here rather than in the constructor, so they exist only once
        // execute starts; doInBackground and postSetupNd6 rely on them being set.
        loadData = new LoadData(activity);
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Memperbarui Data dari TXT");
        // 32 is the highest step onProgressUpdate maps to a position; reaching it closes the
        // popup.
        progressData.setTotalAllData(32);
        progressData.setDownloadingTitle("");
        // onPreExecute already runs on the UI thread, so runOnUiThread runs the show call right
        // away.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
    }

    /**
     * Runs on a worker thread. Each import sits in its own try block, so a failing table is logged
     * and the next one still runs. Nothing is rolled back, so a partial import can leave some
     * tables new and others old. The step number is published before each import, and imports that
     * share a number (3, 5, 14, 24, 29, 33) keep the same title on the popup.
     */
    @Override
    protected String doInBackground(Integer... integers) {
        // remove leftover images from the output folder
        File fileA = FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT");
        // Cleanup happens only when the output folder exists; the imports below run either way.
        if (fileA.exists()) {
            if (fileA.isDirectory()) {
                if (fileA.isDirectory()) {  // check again
                    String[] urlList = fileA.list();
                    for (int i = 0; i < urlList.length; i++) {

                        String str = urlList[i];
                        // Only names ending exactly in .jpeg or .jpg are deleted. Matching is
                        // case-sensitive, so .JPG files and all other files remain, and the result
                        // of delete is not checked.
                        if (str.endsWith(".jpeg")) {
                            new File(fileA, str).delete();
                        } else if (str.endsWith(".jpg")){
                            new File(fileA, str).delete();
                        }

                    }
                }
            }
        }


        // Progress is published before the step it names, so the popup shows the table that is
        // about to load.
        publishProgress(1);
        try {
            loadData.loadCSVlayoutitemSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(2);
        try {
            loadData.loadCSVreasonSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(3);
        try {
            loadData.loadCSVsalesmanSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Salesman performance and salesman chart reuse step 3, so the title stays SALESMAN while
        // they load.
        publishProgress(3);
        try {
            loadData.loadCSVsalesmanperformanceSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(3);
        try {
            loadData.loadCSVsalesmanchartSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(4);
        try {
            loadData.loadCSVsalesmandivisionSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(5);
        try {
            loadData.loadCSVcustomerSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Customer extra call shares step 5 with customer and shows as CUSTOMER.
        publishProgress(5);
        try {
            loadData.loadCSVCustomerExtraCallSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(6);
        try {
            loadData.loadCSVareaSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(7);
        try {
            loadData.loadCSVsubareaSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(8);
        try {
            loadData.loadCSVcustomertypeSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(9);
        try {
            loadData.loadCSVcustomersubtypeSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(10);
        try {
            loadData.loadCSVcustomergroupSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(11);
        try {
            loadData.loadCSVcustomercategorySU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(12);
        try {
            loadData.loadCSVstorestatusSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(13);
        try {
            loadData.loadCSVstorelocationSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(14);
        try {
            loadData.loadCSVproductSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Must-have list and NPD run under step 14 and show as PRODUCT.
        publishProgress(14);
        try {
            loadData.loadCSVmusthavelistSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(14);
        try {
            loadData.loadCSVnpdSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(15);
        try {
            loadData.loadCSVproductbrandSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(16);
        try {
            loadData.loadCSVproductcategorySU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(17);
        try {
            loadData.loadCSVproductgroup1SU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(18);
        try {
            loadData.loadCSVproductgroup2SU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(19);
        try {
            loadData.loadCSVproductgroup3SU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(20);
        try {
            loadData.loadCSVproductvarianSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(21);
        try {
            loadData.loadCSVtermofpaymentSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(22);
        try {
            loadData.loadCSVreceivableSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(23);
        try {
            loadData.loadCSVhistorySU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(24);
        try {
            loadData.loadCSVpromotionSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Promotion item and promotion budget reuse step 24 and show as PROMOTION.
        publishProgress(24);
        try {
            loadData.loadCSVpromotionitemSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(24);
        try {
            loadData.loadCSVpromotionBudgetSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(25);
        try {
            loadData.loadCSVreturnhistorySU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(26);
        try {
            loadData.loadCSVcallplan();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(27);
        try {
            loadData.loadCSVsellingprice();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Step 28 is never published: selling price is 27 and account bank jumps to 29.
        publishProgress(29);
        try {
            loadData.loadCSVaccountBank();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(29);
        try {
            loadData.loadCSVconsumerpromoSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(30);
        try {
            loadData.loadCSVMasterStretchingSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
        publishProgress(31);
        try {
            loadData.loadCSVMasterIncentiveHeaderSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // Publishing 32 sets the position to the total, so onProgressUpdate dismisses the popup as
        // this import begins. The incentive detail load and the four step-33 loads after it run
        // with the popup already closed.
        publishProgress(32);
        try {
            loadData.loadCSVMasterIncentiveDetailSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // 33 has no branch in onProgressUpdate, so the title is set to empty and the position
        // stays at 32.
        publishProgress(33);
        try {
            loadData.loadCSVStockMonitoring();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(33);
        try {
            loadData.loadCSVNxpushParameterSU();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(33);
        try {
            loadData.loadCSVsummarycallreport();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        publishProgress(33);
        try {
            loadData.loadCSVupliftsuggestion();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }

        // The counts run after all imports so they reflect the final table contents;
        // count_Salesman also sets tanggal, which postSetupNd6 needs.
        count_Customer();
        count_Salesman();
        count_SalesmanDivision();
        count_Product();
        count_Reason();
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        postSetupNd6();
    }

    /**
     * Decides whether the import is usable. cekValue starts true, and each failing rule sets it
     * false; no later rule sets it back, so one failure is enough. On success a sheet shows the
     * date message. On failure deleteTable is called for salesmandivision and the sheet asks for a
     * new update.
     */
    private void postSetupNd6() {

        // A missing feed date clears cekValue when the parameter is "Y", as a mismatch does. The
        // zero counts clear it too.
        Boolean cekValue = true;
        String csvTextInformasi = "";

        Calendar calendar = new GregorianCalendar();
        // Calendar.MONTH is zero-based, hence the +1 below.
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int m = calendar.get(Calendar.MONTH);
        int y = calendar.get(Calendar.YEAR);
        m = m + 1;
        String dd = "" + d;
        String mm = "" + m;
        String yy = "" + y;
        // Builds yyyy-MM-dd with a two-digit month and day. For example, MONTH 2 and day 5 give m
        // = 3, so mm "3" is padded to "03" and dd "5" to "05", yielding y-03-05. The padding test
        // uses the string length, while the text appended is the int itself.
        final String tgl = yy + "-" + ((mm.length() < 2) ? ("0" + m) : m) + "-" + ((dd.length() < 2) ? ("0" + d) : d);
        if (NullEmptyChecker.isNotNullOrNotEmpty(tanggal)) {
            // The match is exact text after trimming, so a feed date stored in any format other
            // than yyyy-MM-dd counts as different.
            if (tanggal.trim().equals(tgl.trim())) {
                cekValue = true;
                csvTextInformasi = "Tanggal datafeed dengan tanggal hp sudah sama";
            } else {
                // Only the exact parameter value Y blocks a different date; any other value keeps
                // cekValue true and only reports the difference.
                if (ParameterUtil.getDatefeedequalhp().trim().equals("Y")) {
                    csvTextInformasi = "Tanggal datafeed dengan tanggal hp BEDA\nAnda Tidak Bisa Login\nPastikan Dahulu Tanggal Data Feed Sama Dengan Tanggal HP\n";
                    cekValue = false;
                } else {
                    cekValue = true;
                    csvTextInformasi = "Tanggal datafeed dengan tanggal hp BEDA";
                }
            }
        } else {
            csvTextInformasi = "Tanggal datafeed tidak ditemukan";
            if (ParameterUtil.getDatefeedequalhp().trim().equals("Y")) {
                cekValue = false;
            }
        }

        // The placeholder is set after the comparison so that it only affects display; set
        // earlier, it would make an empty date look present to the check above.
        if (NullEmptyChecker.isNullOrEmpty(tanggal)) {
            tanggal = "Tanggal Datafeed Kosong";
        }

        // textIsi is rebuilt from scratch on each call; the sheets below get their values
        // separately, not from this text.
        textIsi = "Tanggal Datafeed :" + tanggal + "\r\nTanggal Hp :" + tgl + "\r\n";
        textIsi += csvTextInformasi + "\r\n";
        textIsi += "Customer :" + jmlh_Customer + "\r\nSalesman :" + jmlh_Salesman + "\r\nSalesmanDivision :" + jmlh_SalesmanDivision + "\r\n";
        textIsi += "Product :" + jmlh_Product + "\r\nReason :" + jmlh_Reason + "\r\n";

        // Each of the five tables needs at least one row. A count left at 0 by a failed query
        // fails here in the same way as an empty table.
        if (jmlh_Customer == 0) {
            cekValue = false;
        }
        if (jmlh_Salesman == 0) {
            cekValue = false;
        }
        if (jmlh_SalesmanDivision == 0) {
            cekValue = false;
        }
        if (jmlh_Product == 0) {
            cekValue = false;
        }
        if (jmlh_Reason == 0) {
            cekValue = false;
        }

        if (cekValue) {
            // The isFinishing guard skips the sheet when the activity is going away; the show call
            // also needs the activity to be a FragmentActivity.
            if (!activity.isFinishing()) {
                final String finalInformasi = csvTextInformasi;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BottomInformationDownload dataFeedInformation = new BottomInformationDownload();
                        dataFeedInformation.newInstance("Informasi Data Feed", tanggal, tgl, String.valueOf(jmlh_Customer), String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision),
                                String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), finalInformasi, false, null).show(((FragmentActivity) activity).getSupportFragmentManager(), dataFeedInformation.getTag());
                    }
                });
            }
        } else {
            // Runs on the UI thread before the sheet is shown, and even when the activity is
            // finishing.
            adminManagerDaoJson.deleteTable("salesmandivision");
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BottomInformationDownload dataFeedInformation = new BottomInformationDownload();
                        // Same sheet as the success case, but it gets the fixed incomplete-data
                        // message instead of the date message.
                        dataFeedInformation.newInstance("Informasi Data Feed", tanggal, tgl, String.valueOf(jmlh_Customer), String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision),
                                String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), "Data tidak lengkap, mohon perbarui ulang.", false, null).show(((FragmentActivity) activity).getSupportFragmentManager(), dataFeedInformation.getTag());
                    }
                });
            }

        }
    }

    /**
     * count(customerID) skips rows whose customerID is NULL, unlike the count(*) used by the other
     * counts. The aggregate returns exactly one row, so the loop body runs once. An exception is
     * logged and leaves jmlh_Customer unchanged.
     */
    public void count_Customer() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sp = "SELECT count(customerID) as count_Customer FROM customer";
            Cursor cur = mydb.rawQuery(sp, null);
            Integer indexCount = cur.getColumnIndex("count_Customer");

            if (cur.moveToFirst()) {
                do {
                    jmlh_Customer = cur.getInt(indexCount);
                } while (cur.moveToNext());
            }
            cur.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
    }

    public void count_Salesman() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            // datafeed_date is a bare column beside an aggregate, so SQLite takes it from one of
            // the salesman rows; only one value is read whatever the other rows hold. On an empty
            // table the single row has count 0 and a NULL date, so tanggal becomes null.
            String sp = "SELECT count(*) as count_salesman, datafeed_date FROM salesman";
            Cursor cur = mydb.rawQuery(sp, null);
            Integer indexCount = cur.getColumnIndex("count_salesman");
            Integer indexDatafeed = cur.getColumnIndex("datafeed_date");
            if (cur.moveToFirst()) {
                do {
                    jmlh_Salesman = cur.getInt(indexCount);
                    tanggal = cur.getString(indexDatafeed);
                } while (cur.moveToNext());
            }
            cur.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
    }

    /**
     * Same one-row aggregate pattern as the other counts. A zero result here also leads
     * postSetupNd6 to call deleteTable on this table.
     */
    public void count_SalesmanDivision() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sp = "SELECT count(*) as count_salesmandivision FROM salesmandivision";
            Cursor cur = mydb.rawQuery(sp, null);
            Integer indexCount = cur.getColumnIndex("count_salesmandivision");

            if (cur.moveToFirst()) {
                do {
                    jmlh_SalesmanDivision = cur.getInt(indexCount);
                } while (cur.moveToNext());
            }
            cur.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
    }

    /**
     * Same one-row count(*) pattern; the result feeds the Product line of the summary and the zero
     * check.
     */
    public void count_Product() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sp = "SELECT count(*) as count_product FROM product";
            Cursor cur = mydb.rawQuery(sp, null);
            Integer indexResult = cur.getColumnIndex("count_product");

            if (cur.moveToFirst()) {
                do {
                    jmlh_Product = cur.getInt(indexResult);
                } while (cur.moveToNext());
            }
            cur.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
    }

    /**
     * Same one-row count(*) pattern for the reason table; the result feeds the Reason line and the
     * zero check.
     */
    public void count_Reason() {
        try {
            mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            String sp = "SELECT count(*) as count_reason FROM reason";
            Cursor cur = mydb.rawQuery(sp, null);
            Integer indexTotal = cur.getColumnIndex("count_reason");

            if (cur.moveToFirst()) {
                do {
                    jmlh_Reason = cur.getInt(indexTotal);
                } while (cur.moveToNext());
            }
            cur.close();
            mydb.close();
        } catch (Exception e) {
            Log.e("ERROR" ,e.toString());
        }
    }

    @Override
    protected void onProgressUpdate(final Integer... values) {
        String title = "";

        if (values[0] == 1) {
            progressData.setPosition(1);
            title = "LAYOUT ITEM";
        } else if (values[0] == 2) {
            progressData.setPosition(2);
            title = "REASON";
        } else if (values[0] == 3) {
            progressData.setPosition(3);
            title = "SALESMAN";
        } else if (values[0] == 4) {
            progressData.setPosition(4);
            title = "SALESMAN DIVISION";
        } else if (values[0] == 5) {
            progressData.setPosition(5);
            title = "CUSTOMER";
        } else if (values[0] == 6) {
            progressData.setPosition(6);
            title = "AREA";
        } else if (values[0] == 7) {
            progressData.setPosition(7);
            title = "SUBAREA";
        } else if (values[0] == 8) {
            progressData.setPosition(8);
            title = "CUSTOMER TYPE";
        } else if (values[0] == 9) {
            progressData.setPosition(9);
            title = "CUSTOMER SUB TYPE";
        } else if (values[0] == 10) {
            progressData.setPosition(10);
            title = "CUSTOMER GROUP";
        } else if (values[0] == 11) {
            progressData.setPosition(11);
            title = "CUSTOMER CATEGORY";
        } else if (values[0] == 12) {
            progressData.setPosition(12);
            title = "STORE STATUS";
        } else if (values[0] == 13) {
            progressData.setPosition(13);
            title = "STORE LOCATION";
        } else if (values[0] == 14) {
            progressData.setPosition(14);
            title = "PRODUCT";
        } else if (values[0] == 15) {
            progressData.setPosition(15);
            title = "PRODUCT BRAND";
        } else if (values[0] == 16) {
            progressData.setPosition(16);
            title = "PRODUCT CATEGORY";
        } else if (values[0] == 17) {
            progressData.setPosition(17);
            title = "PRODUCT GROUP 1";
        } else if (values[0] == 18) {
            progressData.setPosition(18);
            title = "PRODUCT GROUP 2";
        } else if (values[0] == 19) {
            progressData.setPosition(19);
            title = "PRODUCT GROUP 3";
        } else if (values[0] == 20) {
            progressData.setPosition(20);
            title = "PRODUCT VARIAN";
        } else if (values[0] == 21) {
            progressData.setPosition(21);
            title = "TERM OF PAYMENT";
        } else if (values[0] == 22) {
            progressData.setPosition(22);
            title = "RECEIVABLE";
        } else if (values[0] == 23) {
            progressData.setPosition(23);
            title = "HISTORY";
        } else if (values[0] == 24) {
           progressData.setPosition(24);
            title = "PROMOTION";
        } else if (values[0] == 25) {
            progressData.setPosition(25);
            title = "RETURN HISTORY";
        } else if (values[0] == 26) {
            progressData.setPosition(26);
            title = "CALLPLAN";
        } else if (values[0] == 27) {
            progressData.setPosition(27);
            title = "SELLING PRICE";
        } else if (values[0] == 29) {
            progressData.setPosition(29);
            title = "ACCOUNT BANK";
        } else if (values[0] == 30) {
            progressData.setPosition(30);
            title = "MASTER STRETCHING";
        } else if (values[0] == 31) {
            progressData.setPosition(31);
            title = "INCENTIVE HEADER";
        }  else if (values[0] == 32) {
            progressData.setPosition(32);
            title = "INCENTIVE DETAIL";
        }

        progressData.setDownloadingTitle(title);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        Log.d("POSITION", "onProgressUpdate: "+progressData.getPosition());
        // The position never moves past 32, so this check is true at step 32 and again for each
        // later step-33 call.
        if (progressData.getPosition() == progressData.getTotalAllData()) {
            popupProgressBar.dismiss();
        }
    }
}
