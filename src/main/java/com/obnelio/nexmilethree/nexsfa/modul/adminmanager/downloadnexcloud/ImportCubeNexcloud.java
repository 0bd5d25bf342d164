/*
 * Runs a background import that clears four picture folders and then loads 53 data sets one after
 * another into the local database, showing a progress dialog whose steps are numbered 1 to 54.
 * When the loads are done, it counts customer, salesman, salesman division, product and reason
 * rows, and it reads the datafeed date from the salesman table into shared fields. On the UI
 * thread, postSetupNd6 compares that date with the phone's date and checks the counts. It then
 * either refreshes salesman data, possibly starts a call plan upload and shows a summary sheet, or
 * clears the salesmandivision table and shows an incomplete-data sheet. The step numbers passed to
 * publishProgress must stay in step with the titles in onProgressUpdate and with the total set in
 * onPreExecute.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.obnelio.nexmilethree.nexsfa.core.callback.DeleteCallback;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.LoadData;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.uploaddataserver.UploadCallPlan;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.BottomInformationDownload;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Input parameters are ignored; progress values are step numbers (1 to 54) and the String result
 * is always null, so the real outcome lives in the public count fields and the sheet shown after
 * execution.
 */
public class ImportCubeNexcloud extends AsyncTask<Integer, Integer, String> {

    /**
     * Used as the Context for file paths, the database and the DAO, and for UI posting; the cast
     * in postSetupNd6 requires it to be a FragmentActivity.
     */
    Activity activity;
    /**
     * Built in the constructor and used only on the failure path of postSetupNd6 to clear the
     * salesmandivision table.
     */
    AdminManagerDaoJson adminManagerDaoJson;



    /**
     * Stays empty until count_Salesman copies the datafeed_date read from the salesman table;
     * postSetupNd6 later overwrites it with a placeholder text when it is still empty.
     */
    String tanggal = "";
    /**
     * Row counts filled by the count_ methods after all imports; they stay 0 if a count query
     * fails, and any 0 among the five fields tracked by postSetupNd6 sends it down the failure
     * path.
     */
    public int jmlh_Customer, jmlh_Salesman, jmlh_Product, jmlh_Reason, jmlh_layoutitem, jmlh_SalesmanDivision;
    /**
     * textIsi receives the plain-text summary assembled in postSetupNd6 so other code can read it
     * after the task ends.
     */
    public String textIsi, textLayout;

    /**
     * Created in onPreExecute rather than the constructor, so doInBackground relies on
     * onPreExecute having run first, which AsyncTask guarantees when the task is executed
     * normally.
     */
    LoadData loadData;

    PopupProgressBar popupProgressBar;
    /**
     * Replaced with a fresh instance in onPreExecute; the same object is then mutated by
     * onProgressUpdate and passed to the dialog on every update.
     */
    ProgressData progressData = new ProgressData();

    /**
     * Only stores the activity and builds the DAO; dialog and loader setup is deferred to
     * onPreExecute.
     */
    public ImportCubeNexcloud(Activity activity){
        this.activity = activity;
        this.adminManagerDaoJson = new AdminManagerDaoJson(activity);
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute already runs on the UI thread, so the runOnUiThread below runs the dialog
        // display immediately rather than queuing it.
        super.onPreExecute();
        loadData = new LoadData(activity);
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        // Title text shown at the top of the progress dialog for the whole import.
        progressData.setTitle("Proses Memperbarui Data dari TXT");
        // Last progress position published by doInBackground ("DONE")
        progressData.setTotalAllData(54);
        progressData.setDownloadingTitle("");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
    }

    @Override
    protected String doInBackground(Integer... pos) {
        // Clears the four output picture folders in a fixed order, and each later folder is
        // cleared only from inside the delete callback of the one before. If a callback is never
        // invoked, the folders after it are left untouched, and the last callback does nothing
        // more.
        CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXDOCPICTURE/").getAbsolutePath(), new DeleteCallback() {
            @Override
            public void delete(Object Object) {
                CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXORDERPICTURE/").getAbsolutePath(), new DeleteCallback() {
                    @Override
                    public void delete(Object Object) {
                        CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NXPICOSPICTURE/").getAbsolutePath(), new DeleteCallback() {
                            @Override
                            public void delete(Object Object) {
                                CompressFile.deleteAllFile(FileUtil.getAbsoluteFolder(activity, "/NX2OUTPUT/NOO_PHOTO/").getAbsolutePath(), new DeleteCallback() {
                                    @Override
                                    public void delete(Object Object) {

                                    }
                                });
                            }
                        });

                    }
                });

            }
        });

        //Layout Item
        publishProgress(1);
        try {
            // Step numbers published here and below must match the branches of onProgressUpdate;
            // inserting a step means renumbering the later ones and raising the total set in
            // onPreExecute.
            loadData.loadCSVlayoutitemSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Reason
        publishProgress(2);
        try {
            loadData.loadCSVreasonSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Salesman
        publishProgress(3);
        try {
            loadData.loadCSVsalesmanSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SalesmanPerformance
        publishProgress(4);
        try {
            loadData.loadCSVsalesmanperformanceSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SalesmanChart
        publishProgress(5);
        try {
            loadData.loadCSVsalesmanchartSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Customer
        publishProgress(6);
        try {
            // Customer rows loaded here are counted later by count_Customer; a failed load can
            // leave the count at 0, which fails the final check.
            loadData.loadCSVcustomerSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CustomerExtraCall
        publishProgress(7);
        try {
            loadData.loadCSVCustomerExtraCallSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Area
        publishProgress(8);
        try {
            loadData.loadCSVareaSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SubArea
        publishProgress(9);
        try {
            loadData.loadCSVsubareaSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CustomerType
        publishProgress(10);
        try {
            loadData.loadCSVcustomertypeSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CustomerSubType
        publishProgress(11);
        try {
            loadData.loadCSVcustomersubtypeSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CustomerGroup
        publishProgress(12);
        try {
            loadData.loadCSVcustomergroupSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CustomerCategory
        publishProgress(13);
        try {
            loadData.loadCSVcustomercategorySU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //storeStatus
        publishProgress(14);
        try {
            loadData.loadCSVstorestatusSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //storeLocation
        publishProgress(15);
        try {
            loadData.loadCSVstorelocationSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Product
        publishProgress(16);
        try {
            // Product rows loaded here feed count_Product, one of the five counts that must be
            // non-zero for the success path.
            loadData.loadCSVproductSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //MustHaveList
        publishProgress(17);
        try {
            loadData.loadCSVmusthavelistSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //NPD
        publishProgress(18);
        try {
            loadData.loadCSVnpdSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductBrand
        publishProgress(19);
        try {
            loadData.loadCSVproductbrandSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductCategory
        publishProgress(20);
        try {
            loadData.loadCSVproductcategorySU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductGroup1
        publishProgress(21);
        try {
            loadData.loadCSVproductgroup1SU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductGroup2
        publishProgress(22);
        try {
            loadData.loadCSVproductgroup2SU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductGroup3
        publishProgress(23);
        try {
            loadData.loadCSVproductgroup3SU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ProductVarian
        publishProgress(24);
        try {
            loadData.loadCSVproductvarianSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //TermOfPayment
        publishProgress(25);
        try {
            loadData.loadCSVtermofpaymentSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Receivable
        publishProgress(26);
        try {
            loadData.loadCSVreceivableSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //History
        publishProgress(27);
        try {
            loadData.loadCSVhistorySU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Promotion
        publishProgress(28);
        try {
            loadData.loadCSVpromotionSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //PromotionItem
        publishProgress(29);
        try {
            loadData.loadCSVpromotionitemSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //PromotionBudget
        publishProgress(30);
        try {
            loadData.loadCSVpromotionBudgetSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Returnhistory
        publishProgress(31);
        try {
            loadData.loadCSVreturnhistorySU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //CallPlan
        publishProgress(32);
        try {
            // Call plan is loaded from the TXT data here; on the success path, postSetupNd6 may
            // start UploadCallPlan for non-"CO" salesmen.
            loadData.loadCSVcallplan();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SellingPrice
        publishProgress(33);
        try {
            loadData.loadCSVsellingprice();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Account
        publishProgress(34);
        try {
            loadData.loadCSVaccountBank();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //ConsumerPromo
        publishProgress(35);
        try {
            loadData.loadCSVconsumerpromoSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Master Stretching
        publishProgress(36);
        try {
            loadData.loadCSVMasterStretchingSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Master Incentive Header
        publishProgress(37);
        try {
            loadData.loadCSVMasterIncentiveHeaderSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Master Incentive Detail
        publishProgress(38);
        try {
            loadData.loadCSVMasterIncentiveDetailSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Master Stock Monitoring
        publishProgress(39);
        try {
            loadData.loadCSVStockMonitoring();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Nxpush Parameter
        publishProgress(40);
        try {
            loadData.loadCSVNxpushParameterSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //summary_call_report
        publishProgress(41);
        try {
            loadData.loadCSVsummarycallreport();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //uplift_suggestion
        publishProgress(42);
        try {
            loadData.loadCSVupliftsuggestion();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //nx_voucher
        publishProgress(43);
        try {
            loadData.loadCSVvoucherSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //history_msl
        publishProgress(44);
        try {
            loadData.loadCSVhistoryMSLSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //display_program
        publishProgress(45);
        try {
            loadData.loadCSVdisplayprogramSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //product_by_channel
        publishProgress(46);
        try {
            loadData.loadCSVinsertProductbyChannelDetailSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //master_additional_charge
        publishProgress(47);
        try {
            loadData.loadCSVinsertAdditionalChargeSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //customer_finco
        publishProgress(48);
        try {
            loadData.loadCSVCustomerFincoSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SalesInvoice
        publishProgress(49);
        try {
            loadData.loadCSVSalesInvoiceSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SalesInvoiceItem
        publishProgress(50);
        try {
            loadData.loadCSVSalesInvoiceItemSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //SalesInvoiceItemBatch
        publishProgress(51);
        try {
            loadData.loadCSVSalesInvoiceItemBatchSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Account Qris
        publishProgress(52);
        try {
            loadData.loadCSVAccountQrisSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Salesman Division
        publishProgress(53);
        try {
            // Salesman division is loaded last among the data sets; it is the table the failure
            // path of postSetupNd6 clears again.
            loadData.loadCSVsalesmandivisionSU();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        // Counts run only after every load has finished, so they reflect the final state of each
        // table. count_Salesman also sets tanggal, which postSetupNd6 needs.
        count_Customer();
        count_Salesman();
        count_SalesmanDivision();
        count_Product();
        count_Reason();

        // Step 54 equals the total set in onPreExecute, which makes onProgressUpdate dismiss the
        // dialog before onPostExecute builds the summary.
        publishProgress(54);

        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the UI thread after doInBackground returns; the null result is not used, because
        // all outcome data sits in fields.
        postSetupNd6();
    }

    /**
     * Builds today's date, decides between success and failure from the datafeed date check and
     * the five row counts, and shows a bottom sheet either way.
     */
    private void postSetupNd6() {
        Calendar now = new GregorianCalendar();
        int dayNow = now.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so the month is incremented on the next line before
        // formatting.
        int monthNow = now.get(Calendar.MONTH);
        int yearNow = now.get(Calendar.YEAR);
        monthNow += 1;
        String dayNow_Tmp = "" + dayNow;
        String monthNow_Tmp = "" + monthNow;
        String yearNow_Tmp = "" + yearNow;

        // Zero-pads month and day to two digits to form year-month-day. For example, month index 2
        // becomes 3 and then "03", day 5 becomes "05", and day 17 stays "17". The datafeed date
        // must use the same form to compare equal.
        String date_now = yearNow_Tmp + "-" + ((monthNow_Tmp.length()<2) ? "0"+monthNow : monthNow_Tmp) + "-" + ((dayNow_Tmp.length()<2) ? "0"+dayNow : dayNow_Tmp);

        // Starts true and is only ever set to false below; once cleared, nothing sets it back.
        Boolean kondisiDate = true;
        String formatHasil = "";

        if (NullEmptyChecker.isNotNullOrNotEmpty(tanggal)){
            // Both sides are trimmed, so surrounding whitespace in the stored datafeed date does
            // not break an otherwise equal match.
            if (tanggal.trim().equals(date_now.trim())){
                formatHasil = "Tanggal datafeed dengan tanggal hp sudah sama";
            } else{
                // When the dates differ, only the parameter value "Y" turns the mismatch into a
                // failure; any other value only changes the message.
                if (ParameterUtil.getDatefeedequalhp().trim().equals("Y")){
                    kondisiDate = false;
                    formatHasil = "Tanggal datafeed dengan tanggal hp BEDA\nAnda Tidak Bisa Login\nPastikan Dahulu Tanggal Data Feed " +
                            "Sama Dengan Tanggal HP\n";
                }else
                    formatHasil = "Tanggal datafeed dengan tanggal hp BEDA";
            }
        }else {
            formatHasil = "Tanggal datafeed tidak ditemukan";
            // With the parameter "Y", a missing datafeed date blocks the success path too.
            if (ParameterUtil.getDatefeedequalhp().trim().equals("Y"))
                kondisiDate = false;
        }


        // Runs after the date comparison, so the placeholder text is used only for display and
        // never compared against the phone date.
        if (NullEmptyChecker.isNullOrEmpty(tanggal)){
            tanggal = "Tanggal Datafeed Kosong";
        }

        // Keeps the date check message for the success sheet; the failure sheet uses a fixed
        // message instead.
        String informasi = formatHasil;

        // Uses tanggal after the placeholder substitution, so an empty datafeed date is shown as
        // the placeholder text in this summary.
        textIsi =   "Tanggal Datafeed :" + tanggal
                + "\r\nTanggal Hp :" + date_now
                + "\r\n" + formatHasil
                + "\r\nCustomer :" + jmlh_Customer
                + "\r\nSalesman :" + jmlh_Salesman
                + "\r\nSalesmanDivision :" + jmlh_SalesmanDivision
                + "\r\nProduct :" + jmlh_Product
                + "\r\nReason :" + jmlh_Reason
                + "\r\n";

        // Any zero count forces the failure path, whatever the date check decided. A count query
        // that threw also leaves its field at 0.
        if (jmlh_Customer == 0)
            kondisiDate = false;
        if (jmlh_Salesman == 0)
            kondisiDate = false;
        if (jmlh_SalesmanDivision == 0)
            kondisiDate = false;
        if (jmlh_Product == 0)
            kondisiDate = false;
        if (jmlh_Reason == 0)
            kondisiDate = false;


        if (kondisiDate){
            // Salesman data is refreshed before its category is read, so the category comes from
            // the freshly imported salesman table.
            SalesmanUtil.refreshData(activity);
            String salesman_category = SalesmanUtil.getSalesmanCategory();

            // For any category other than "CO", a call plan upload is started on the serial
            // executor, so it queues behind other serially executed tasks instead of running in
            // parallel.
            if (!salesman_category.equals("CO")){
                UploadCallPlan uploadCallPlan = new UploadCallPlan(activity);
                uploadCallPlan.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }

            // Skips showing the sheet when the activity is finishing, because a fragment
            // transaction on a finishing activity can fail.
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BottomInformationDownload bottomInformationDownload = new BottomInformationDownload();
                        // The sheet gets the datafeed date (or placeholder), the phone date, the
                        // five counts as strings and the date check message; the cast requires the
                        // activity to be a FragmentActivity.
                        bottomInformationDownload.newInstance("Informasi Data Feed", tanggal, date_now,
                                String.valueOf(jmlh_Customer), String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision),
                                String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), informasi, false, null).show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownload.getTag());
                    }
                });
            }

        }else {
            // The failure path clears the salesmandivision table. The counts shown below were
            // taken before this delete, so the sheet still displays the earlier salesman division
            // count.
            adminManagerDaoJson.deleteTable("salesmandivision");
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BottomInformationDownload bottomInformationDownload = new BottomInformationDownload();
                        // Same sheet layout as the success path, but the message is replaced by a
                        // fixed text asking the user to update again, and no refresh or upload is
                        // started.
                        bottomInformationDownload.newInstance("Informasi Data Feed", tanggal, date_now,
                                String.valueOf(jmlh_Customer), String.valueOf(jmlh_Salesman), String.valueOf(jmlh_SalesmanDivision),
                                String.valueOf(jmlh_Product), String.valueOf(jmlh_Reason), "Data tidak lengkap, mohon perbarui ulang.", false, null).show(((FragmentActivity) activity).getSupportFragmentManager(), bottomInformationDownload.getTag());
                    }
                });
            }
        }

    }

    /**
     * Counts non-null customerID values, because count of a column skips NULLs, unlike count(*) in
     * the other counters.
     */
    public void count_Customer(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
            String sqlCount = "SELECT count(customerID) as count_Customer FROM customer";
            Cursor c = databaseHelper.rawQuery(sqlCount,null);
            Integer col_count_Customer = c.getColumnIndex("count_Customer");
            // An aggregate query without GROUP BY returns exactly one row, so this loop body runs
            // once; the loop form only means a later row would overwrite the field.
            if (c.moveToFirst()){
                do {
                    jmlh_Customer = c.getInt(col_count_Customer);
                } while (c.moveToNext());
            }
            // The cursor is not closed when an exception is thrown before this line; the catch
            // only logs, and the field keeps its previous value.
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Besides the count, this query reads datafeed_date as a bare column. SQLite takes it from one
     * of the salesman rows, or NULL when the table is empty, so all rows are expected to share the
     * same date.
     */
    public void count_Salesman(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
            String sqlCount = "SELECT count(*) as count_salesman, datafeed_date FROM salesman";
            Cursor c = databaseHelper.rawQuery(sqlCount,null);
            Integer col_count_salesman = c.getColumnIndex("count_salesman");
            Integer col_datafeed_date = c.getColumnIndex("datafeed_date");
            if (c.moveToFirst()){
                do {
                    jmlh_Salesman = c.getInt(col_count_salesman);
                    // This is the only place tanggal is set from data; if this query fails,
                    // tanggal stays empty and the date check reports it as missing.
                    tanggal = c.getString(col_datafeed_date);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * The count read here is checked on the failure path of postSetupNd6, which then clears this
     * same table.
     */
    public void count_SalesmanDivision(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
            String sqlCount = "SELECT count(*) as count_salesmandivision FROM salesmandivision";
            Cursor c = databaseHelper.rawQuery(sqlCount,null);
            Integer col_count= c.getColumnIndex("count_salesmandivision");
            if (c.moveToFirst()){
                do {
                    jmlh_SalesmanDivision = c.getInt(col_count);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }




    /**
     * Zero products sends postSetupNd6 down the failure path.
     */
    public void count_Product(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
            String sqlCount = "SELECT count(*) as count_product FROM product";
            Cursor c = databaseHelper.rawQuery(sqlCount,null);
            Integer col_count= c.getColumnIndex("count_product");
            if (c.moveToFirst()){
                do {
                    jmlh_Product = c.getInt(col_count);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Zero reasons sends postSetupNd6 down the failure path.
     */
    public void count_Reason(){
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
            String sqlCount = "SELECT count(*) as count_reason FROM reason";
            Cursor c = databaseHelper.rawQuery(sqlCount,null);
            Integer col_count= c.getColumnIndex("count_reason");
            if (c.moveToFirst()){
                do {
                    jmlh_Reason = c.getInt(col_count);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Runs on the UI thread for each publishProgress call, mapping the step number to the label
     * shown under the dialog title.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        String title;
        // Labels follow the order of the loads in doInBackground, and 54 is the final "DONE" step;
        // any value outside 1 to 54 gets an empty label.
        if (values[0] == 1){
            title = "LAYOUT ITEM";
        }else if (values[0] == 2) {
            title = "REASON";
        }else if (values[0] == 3) {
            title = "SALESMAN";
        } else if (values[0] == 4) {
            title = "SALESMAN PERFORMANCE";
        } else if (values[0] == 5) {
            title = "SALESMAN CHART";
        } else if (values[0] == 6) {
            title = "CUSTOMER";
        } else if (values[0] == 7) {
            title = "CUSTOMER EXTRA CALL";
        } else if (values[0] == 8) {
            title = "AREA";
        } else if (values[0] == 9) {
            title = "SUB AREA";
        } else if (values[0] == 10) {
            title = "CUSTOMER TYPE";
        } else if (values[0] == 11) {
            title = "CUSTOMER SUB TYPE";
        } else if (values[0] == 12) {
            title = "CUSTOMER GROUP";
        } else if (values[0] == 13) {
            title = "CUSTOMER CATEGORY";
        } else if (values[0] == 14) {
            title = "STORE STATUS";
        } else if (values[0] == 15) {
            title = "STORE LOCATION";
        } else if (values[0] == 16) {
            title = "PRODUCT";
        } else if (values[0] == 17) {
            title = "MUST HAVE LIST";
        } else if (values[0] == 18) {
            title = "NPD";
        } else if (values[0] == 19) {
            title = "PRODUCT BRAND";
        } else if (values[0] == 20) {
            title = "PRODUCT CATEGORY";
        } else if (values[0] == 21) {
            title = "PRODUCT GROUP 1";
        } else if (values[0] == 22) {
            title = "PRODUCT GROUP 2";
        } else if (values[0] == 23) {
            title = "PRODUCT GROUP 3";
        } else if(values[0] == 24) {
            title = "PRODUCT VARIANT";
        } else if(values[0] == 25) {
            title = "TERM OF PAYMENT";
        } else if(values[0] == 26) {
            title = "RECEIVABLE";
        } else if(values[0] == 27) {
            title = "HISTORY";
        } else if(values[0] == 28) {
            title = "PROMOTION";
        } else if(values[0] == 29) {
            title = "PROMOTION ITEM";
        } else if(values[0] == 30) {
            title = "PROMOTION BUDGET";
        } else if(values[0] == 31){
            title = "RETURN HISTORY";
        } else if(values[0] == 32) {
            title = "CALL PLAN";
        } else if(values[0] == 33) {
            title = "SELLING PRICE";
        }  else if(values[0] == 34) {
            title = "ACCOUNT";
        }  else if(values[0] == 35) {
            title = "CONSUMER PROMO";
        }  else if(values[0] == 36) {
            title = "MASTER STRETCHING";
        }  else if(values[0] == 37) {
            title = "INCENTIVE HEADER";
        }  else if(values[0] == 38) {
            title = "INCENTIVE DETAIL";
        }  else if(values[0] == 39) {
            title = "STOCK MONITOR";
        }  else if(values[0] == 40) {
            title = "PUSH PARAMETER";
        } else if(values[0] == 41) {
            title = "SUMMARY CALL REPORT";
        }  else if(values[0] == 42) {
            title = "UPLIFT SUGGESTION";
        }  else if(values[0] == 43) {
            title = "VOUCHER";
        } else if(values[0] == 44) {
            title = "HISTORY MSL";
        }  else if(values[0] == 45) {
            title = "DISPLAY PROGRAM";
        }  else if(values[0] == 46) {
            title = "PRODUCT BY CHANNEL";
        } else if(values[0] == 47) {
            title = "ADDITIONAL CHARGE";
        }  else if(values[0] == 48) {
            title = "CUSTOMER FINCO";
        }  else if(values[0] == 49) {
            title = "SALES INVOICE";
        } else if(values[0] == 50) {
            title = "SALES INVOICE ITEM";
        }  else if(values[0] == 51) {
            title = "SALES INVOICE ITEM BATCH";
        }  else if(values[0] == 52) {
            title = "ACCOUNT QRIS";
        } else if(values[0] == 53) {
            title = "SALESMAN DIVISION";
        }else if(values[0] == 54) {
            title = "DONE";
        } else {
            title = "";
        }

        // The shared progressData is updated in place, so the dialog reads the new position and
        // label when updateProgress runs.
        progressData.setPosition(values[0]);
        progressData.setDownloadingTitle(title);
        // Because this method already runs on the UI thread, the update runs immediately, before
        // the dismiss check below.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        Log.d("POSITION", "onProgressUpdate: "+progressData.getPosition());
        // The dialog closes only when the position reaches exactly the total (54). If step numbers
        // or the total change without the other, the dialog stays open.
        if (progressData.getPosition() == progressData.getTotalAllData()){
            popupProgressBar.dismiss();
        }

    }

}
