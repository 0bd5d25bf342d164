/*
 * Exports six tables of stored sales data into semicolon-separated text files in an NX2OUTPUT
 * folder, working in the background while a progress popup shows each step. onPreExecute builds
 * the dialog with a total of six steps. doInBackground then loads each list through CreateFileDao,
 * turns every row into one line ending in CRLF and writes the whole text to that table's file,
 * publishing a step number before each table. onProgressUpdate maps the step number to a position
 * and title in the shared ProgressData. onPostExecute closes the dialog and shows the done message
 * only when the background run returned null and the position reached the total. The public list
 * fields keep the rows of the last run after it finishes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.createtxt;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.dao.CreateFileDao;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.NewCustomerCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderdFileTextModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.OrderhFileTextModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturdCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.ReturhCreateFileModel;
import com.obnelio.nexmilethree.nexsfa.model.createfiletxt.SrcrgpsModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.List;

/**
 * The String result is null on success and carries the error text on failure; progress values are
 * the step numbers 1 to 6 published by doInBackground.
 */
public class CreateFileTxt extends AsyncTask<String, Integer, String> {
    private static final String TAG = AdminManagerActivity.class.getName();
    /**
     * Assigned only in onPreExecute, so the task must be started through execute before
     * onProgressUpdate or onPostExecute can use it.
     */
    PopupProgressBar popupProgressBar;
    /**
     * Replaced in onPreExecute. That one instance is then changed by onProgressUpdate and read by
     * onPostExecute to decide whether the run finished.
     */
    ProgressData progressData = new ProgressData();
    /**
     * Serves as the context for every DAO query and output file path, and as the thread target for
     * dialog updates.
     */
    Activity activity;

    //Menampung data orderh
    public List<OrderhFileTextModel> orderhFileTextList;
    //Menampung data orderd
    public List<OrderdFileTextModel> orderdFileTextList;
    //Menampung data returh
    public List<ReturhCreateFileModel> returhList;
    //Menampung data returd
    public List<ReturdCreateFileModel> returdList;
    //Menampung data RCRGPS
    public List<SrcrgpsModel> srcrgpsList;
    //Menampung data NEWCUSTOMER
    public List<NewCustomerCreateFileModel> newcustomerList;

    /**
     * Only stores the activity; no query or file work happens until the task is executed.
     */
    public CreateFileTxt(Activity activity) {
        this.activity =activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // AsyncTask runs onPreExecute on the UI thread, so the dialog is built before
        // doInBackground starts.
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Memperbarui Data dari TXT");
        // The total of 6 matches the six publishProgress calls below, so the position equals the
        // total only after the last step has been published.
        progressData.setTotalAllData(6);
        // The step title stays empty until the first progress update sets it.
        progressData.setDownloadingTitle("");
        // Posts the show call to the UI thread; when called from the UI thread, runOnUiThread runs
        // it at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
    }

    @Override
    protected String doInBackground(String... params) {
        // An exception from a DAO query or from building a line reaches the outer catch and skips
        // the remaining tables. Write failures are caught around each file, so they do not stop
        // the later steps.
        try {

//            ORDERH
            publishProgress(1);
            //select dari tabel
            orderhFileTextList = CreateFileDao.sorderh(activity);
            // Each row becomes 24 fields joined by semicolons and ended with CRLF. String
            // concatenation turns a null value into the text null, and an empty list leaves the
            // string empty, so the file is still created with no content.
            String orderh = "";
            //perulangan orderh
            for (int i = 0; i < orderhFileTextList.size(); i++) {
                //menggabungkan
                orderh = orderh.concat(orderhFileTextList.get(i).getOrderh_salesNomorOrder()+";"+
                                       orderhFileTextList.get(i).getOrderh_customerID()+";"+
                                       orderhFileTextList.get(i).getOrderh_salesmanID()+";"+
                                       orderhFileTextList.get(i).getOrderh_divisionID()+";"+
                                       orderhFileTextList.get(i).getOrderh_tanggal()+";"+
                                       orderhFileTextList.get(i).getOrderh_checkintime()+";"+
                                       orderhFileTextList.get(i).getOrderh_holdtimeStart()+";"+
                                       orderhFileTextList.get(i).getOrderh_holdtimeStop()+";"+
                                       orderhFileTextList.get(i).getOrderh_checkouttime()+";"+
                                       orderhFileTextList.get(i).getOrderh_isHold()+";"+
                                       orderhFileTextList.get(i).getOrderh_lamakredit()+";"+
                                       orderhFileTextList.get(i).getOrderh_customerName()+";"+
                                       orderhFileTextList.get(i).getOrderh_address()+";"+
                                       orderhFileTextList.get(i).getOrderh_latitudein()+";"+
                                       orderhFileTextList.get(i).getOrderh_longitudein()+";"+
                                       orderhFileTextList.get(i).getOrderh_latitudeout()+";"+
                                       orderhFileTextList.get(i).getOrderh_longitudeout()+";"+
                                       orderhFileTextList.get(i).getOrderh_deviceID()+";"+
                                       orderhFileTextList.get(i).getOrderh_sudahPhoto()+";"+
                                       orderhFileTextList.get(i).getOrderh_sudahBarcode()+";"+
                                       orderhFileTextList.get(i).getOrderh_sudahNFC()+";"+
                                       orderhFileTextList.get(i).getOrderh_kodeTC()+";"+
                                       orderhFileTextList.get(i).getOrderh_orderType()+";"+
                                       orderhFileTextList.get(i).getOrderh_discountNota()+"\r\n");
            }
            // Resolves the target path through FileUtil, then writes the full text in one call.
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","ORDERH.TXT");
                // FileWriter without the append flag truncates an existing file, so each run
                // replaces the earlier ORDERH output instead of adding to it.
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                //tulis pada file ORDERH.TXT
                bw.write(orderh);
                bw.flush();
                bw.close();
                // Printed only when the write, flush and close all succeed, because an exception
                // jumps straight to the catch.
                System.out.println("File orderh.txt berhasil dibuat");
            }catch (Exception e){
                // A failed ORDERH write is only logged, and the task carries on to the order
                // detail step.
                Log.e("ERROR", e.toString());
            }

//            ORDERD
            publishProgress(2);
            //select dari tabel
            orderdFileTextList = CreateFileDao.sorderd(activity);
            // Each order detail row becomes 15 semicolon fields ended with CRLF: order number,
            // product ID and name, four units, the quantities, selling price, line discount and
            // free good.
            String orderd = "";
            //Perulangan orderd
            for (int i = 0; i < orderdFileTextList.size(); i++) {
                //menggabungkan
                orderd = orderd.concat(orderdFileTextList.get(i).getOrderd_salesNomorOrder()+";"+
                                    orderdFileTextList.get(i).getOrderd_productID()+";"+
                                    orderdFileTextList.get(i).getOrderd_productName()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom1()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom2()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom3()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom4()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom1qty()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom2qty()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom3qty()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom3qty()+";"+
                                    orderdFileTextList.get(i).getOrderd_uom4qty()+";"+
                                    orderdFileTextList.get(i).getOrderd_sellingPrice()+";"+
                                    orderdFileTextList.get(i).getOrderd_lineDiscount()+";"+
                                    orderdFileTextList.get(i).getOrderd_freeGood()+"\r\n");

            }
            // Same pattern as ORDERH: the path comes from FileUtil and the file is overwritten
            // with the whole text.
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","ORDERD.TXT");
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                //tulis pada file ORDERD.TXT
                bw.write(orderd);
                bw.flush();
                bw.close();
                System.out.println("File orderd.txt berhasil dibuat");
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }

//            RETURH
            publishProgress(3);
            //select dari tabel
            returhList = CreateFileDao.sreturh(activity);
            // Return headers use the same 24-field layout as ORDERH, read from the return model
            // getters.
            String returh = "";
            //Perulangan
            for (int i = 0; i < returhList.size(); i++) {
                //menggabungkan
                returh = returh.concat(returhList.get(i).getSalesNomorRetur()+";"+
                                       returhList.get(i).getCustomerID()+";"+
                                       returhList.get(i).getSalesmanID()+";"+
                                       returhList.get(i).getDivisionID()+";"+
                                       returhList.get(i).getTanggal()+";"+
                                       returhList.get(i).getCheckintime()+";"+
                                       returhList.get(i).getHoldtimeStart()+";"+
                                       returhList.get(i).getHoldtimeStop()+";"+
                                       returhList.get(i).getCheckouttime()+";"+
                                       returhList.get(i).getIsHold()+";"+
                                       returhList.get(i).getLamakredit()+";"+
                                       returhList.get(i).getCustomerName()+";"+
                                       returhList.get(i).getAddress()+";"+
                                       returhList.get(i).getLatitudein()+";"+
                                       returhList.get(i).getLongitudein()+";"+
                                       returhList.get(i).getLatitudeout()+";"+
                                       returhList.get(i).getLongitudeout()+";"+
                                       returhList.get(i).getDeviceID()+";"+
                                       returhList.get(i).getSudahPhoto()+";"+
                                       returhList.get(i).getSudahBarcode()+";"+
                                       returhList.get(i).getSudahNFC()+";"+
                                       returhList.get(i).getKodeTC()+";"+
                                       returhList.get(i).getOrderType()+";"+
                                       returhList.get(i).getDiscountNota()+"\r\n");
            }
            // The outer catch covers failures while resolving the path; the inner one covers
            // opening and writing the file.
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","RETURH.TXT");
                // Try-with-resources closes the writer when the block ends, whether or not the
                // write throws.
                try(BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    //tulis pada file RETURH.TXT
                    bw.write(returh);
                    bw.flush();
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
                System.out.println("File returh.txt berhasil dibuat");
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }

//            RETURD
            publishProgress(4);
            //select dari tabel
            returdList = CreateFileDao.sreturd(activity);
            // Each return detail row becomes 15 semicolon fields ended with CRLF, read from the
            // return detail getters.
            String returd = "";
            //perulangan
            for (int i = 0; i < returdList.size(); i++) {
                //menggabungkan
                returd = returd.concat(returdList.get(i).getSalesNomorRetur()+";"+
                        returdList.get(i).getProductID()+";"+
                        returdList.get(i).getProductName()+";"+
                        returdList.get(i).getUom1()+";"+
                        returdList.get(i).getUom2()+";"+
                        returdList.get(i).getUom3()+";"+
                        returdList.get(i).getUom3()+";"+
                        returdList.get(i).getUom4()+";"+
                        returdList.get(i).getUom1qty()+";"+
                        returdList.get(i).getUom2qty()+";"+
                        returdList.get(i).getUom3qty()+";"+
                        returdList.get(i).getUom4qty()+";"+
                        returdList.get(i).getSellingPrice()+";"+
                        returdList.get(i).getLineDiscount()+";"+
                        returdList.get(i).getFreeGood()+"\r\n");
            }
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","RETURD.TXT");
                // The writer is closed automatically when this block ends; a write error is logged
                // here and does not reach the outer catch.
                try(BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    //tulis pada file RETURD.TXT
                    bw.write(returd);
                    bw.flush();
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
                System.out.println("File returd.txt berhasil dibuat");
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }


//            NEWCUSTOMER
            publishProgress(5);
            //select dari tabel
            newcustomerList = CreateFileDao.snewcustomer(activity);
            // The first column is the model object's own string form, followed by 19 getter
            // fields, so each line holds 20 semicolon-separated columns ending in CRLF.
            String newcustomer = "";
            //perulangan
            for (int i = 0; i < newcustomerList.size(); i++) {
                //menggabungkan
                newcustomer = newcustomer.concat(newcustomerList.get(i)+";"+
                        newcustomerList.get(i).getDeviceID()+";"+
                        newcustomerList.get(i).getSalesmanID()+";"+
                        newcustomerList.get(i).getDivisionID()+";"+
                        newcustomerList.get(i).getCustomerID()+";"+
                        newcustomerList.get(i).getCustomerName()+";"+
                        newcustomerList.get(i).getAddress()+";"+
                        newcustomerList.get(i).getCityName()+";"+
                        newcustomerList.get(i).getPhone()+";"+
                        newcustomerList.get(i).getLatitude()+";"+
                        newcustomerList.get(i).getLongitude()+";"+
                        newcustomerList.get(i).getAreaID()+";"+
                        newcustomerList.get(i).getSubareaID()+";"+
                        newcustomerList.get(i).getChannelID()+";"+
                        newcustomerList.get(i).getGroupID()+";"+
                        newcustomerList.get(i).getCategoryID()+";"+
                        newcustomerList.get(i).getStoreStatusID()+";"+
                        newcustomerList.get(i).getStoreLocationID()+";"+
                        newcustomerList.get(i).getTopID()+";"+
                        newcustomerList.get(i).getKtpnumber()+"\r\n");
            }
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","NEWCUSTOMER.TXT");
                // Overwrites NEWCUSTOMER.TXT with the whole joined text and closes the writer when
                // the block ends.
                try(BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    //tulis pada file NEWCUSTOMER.TXT
                    bw.write(newcustomer);
                    bw.flush();
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
                System.out.println("File NEWCUSTOMER.txt berhasil dibuat");
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }

//            RCRGPS
            publishProgress(6);
            //select dari tabel
            srcrgpsList = CreateFileDao.srcrgps(activity);
            // Each row gives three fields. For example, customer C01 at latitude 1.5 and longitude
            // 2.5 yields the line C01;1.5;2.5 followed by CRLF.
            String srcrgps = "";
            //perulangan
            for (int i = 0; i < srcrgpsList.size(); i++) {
                //menggabungkan
                srcrgps = srcrgps.concat(srcrgpsList.get(i).getCustomerID()+";"+
                                         srcrgpsList.get(i).getLatitude()+";"+
                                         srcrgpsList.get(i).getLongitude()+"\r\n");
            }
            try{
                //get file path
                File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/","RCRGPS.TXT");
                // Same overwrite-and-close pattern as the other files; a failure is logged and the
                // run still returns null.
                try(BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    //tulis pada file RCRGPS.TXT
                    bw.write(srcrgps);
                    bw.flush();
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
                System.out.println("File rcrgps.txt berhasil dibuat");
            }catch (Exception e){
                Log.e("ERROR", e.toString());
            }
        } catch (Exception e){
            // A failure part way through skips the remaining steps. The error text is returned so
            // onPostExecute closes the dialog without the done message.
            Log.e("ERROR", e.toString());
            // Returning a non-null value is the only way onPostExecute learns that a step threw.
            return e.toString();
        }

        // A null result means every step ran without an exception.
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // AsyncTask calls this on the UI thread with the number passed to publishProgress. The
        // position is set to that same number, so step 6 makes the position equal to the total of
        // 6.
        String title = "";
        // A value outside 1 to 6 leaves the position unchanged but still sets an empty title
        // below.
        if (values[0] == 1) {
            progressData.setPosition(1);
            title = "Order Header";
        } else if (values[0] == 2) {
            progressData.setPosition(2);
            title = "Order Detail";
        } else if (values[0] == 3) {
            progressData.setPosition(3);
            title = "Retur Header";
        } else if (values[0] == 4) {
            progressData.setPosition(4);
            title = "Retur Detail";
        }else if (values[0] == 5) {
            progressData.setPosition(5);
            title = "New Customer";
        }else if (values[0] == 6) {
            progressData.setPosition(6);
            title = "RCRGPS";
        }
        // The title is stored in the shared ProgressData before the dialog redraws, so the dialog
        // shows the table that is about to be exported.
        progressData.setDownloadingTitle(title);
        // Posts the redraw through the activity so the dialog reads the position and title set
        // just above.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
    }

    @Override
    protected void onPostExecute(String dt) {
        // Runs on the UI thread after doInBackground returns, and receives its result in dt.
        Log.d("POSITION", "onProgressUpdate: " + progressData.getPosition());
        // Position and total are both 6 after a normal run. After a failure the dialog is closed
        // without the done message. For any other position the dialog stays open and no done
        // message appears.
        if(dt != null){
            // On failure the dialog is closed, but the files written by earlier steps stay on
            // disk.
            popupProgressBar.dismiss();
        } else if(progressData.getPosition() == progressData.getTotalAllData()){
            popupProgressBar.dismiss();
            // Shown only after the dialog is dismissed, so the done message does not appear on top
            // of the progress popup.
            PopupDoneDialog.showDialog(activity, "Berhasil", "Data dari TXT berhasil terbentuk", null);
        }
    }
}
