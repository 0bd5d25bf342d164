/*
 * Lists products whose canvass stock is zero or below, unless the salesman type is TO, as a
 * background task with a progress dialog. onPreExecute counts matching products for the dialog
 * total, shows the dialog and reads the salesman type. doInBackground fetches the same matching
 * rows and copies each into dataCheckList while publishing its position. onPostExecute picks the
 * message from the salesman type and that list.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.validation;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.validate.CheckModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialogButton;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;

import java.util.ArrayList;
import java.util.List;

public class CheckStockCanvass extends AsyncTask<Integer, Integer, String> {

    Activity activity;
    /**
     * Holds the type from the first row of the salesman table. It stays null when that table has
     * no rows.
     */
    String salesmanType;
    List<CheckModel> dataCheckList;
    PopupProgressBar popupProgressBar;
    ProgressData progressData = new ProgressData();

    public CheckStockCanvass(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Cek Stock Canvass Product");
        progressData.setTotalAllData(totalProduct());
        progressData.setDownloadingTitle("");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
        selectSalesmanType();
    }

    @Override
    protected String doInBackground(Integer... integers) {
        selectProduct();
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressData.setPosition(values[0]);
        progressData.setDownloadingTitle("Check Product " + values[0]);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        Log.d("POSITION", "onProgressUpdate: "+progressData.getPosition());
        if(progressData.getPosition()==progressData.getTotalAllData()){
            popupProgressBar.dismiss();
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // With no matching rows publishProgress is never called, so onProgressUpdate cannot close
        // the dialog and it is closed here instead.
        if(progressData.getTotalAllData()==0){
            popupProgressBar.dismiss();
        }
        // No dialog is shown at all unless the checker accepts salesmanType.
        if(NullEmptyChecker.isNotNullOrNotEmpty(salesmanType)){
            // Salesman type TO gets a failure message whatever the scan found, and the list is not
            // shown.
            if(salesmanType.equals("TO")){
                PopupFailDialogButton.showDialog(activity,"Cek Stock Canvass", "Tipe Salesman Anda TO",null);
            }else {
                if (dataCheckList.size() == 0) {
                    PopupDoneDialog.showDialog(activity,"Cek Stock Canvass", "Tidak ditemukan stock canvass 0",null);
                } else {
                    String push = "";
                    for(int i=0; i<dataCheckList.size(); i++){
                        push += "\nProduct Code : "+dataCheckList.get(i).getId()+" - "+dataCheckList.get(i).getRemark();
                    }
                    PopupFailDialogButton.showDialog(activity,"Cek Stock Canvass","Ditemukan produk dengan stock canvass 0 : "+push, null);
                }
            }
        }
    }

    private void selectSalesmanType(){
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT salesmanType FROM salesman", null);
        Integer salesmanType = cursor.getColumnIndex("salesmanType");
        dataCheckList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            this.salesmanType = cursor.getString(salesmanType);
        }
    }

    private void selectProduct(){
        // The check is done by the SQL filter, so every returned row is reported. In SQLite, '0'
        // and '-3' cast to values at or below zero and non-numeric text such as 'abc' casts to 0,
        // so those rows match. '5' does not match, and a NULL stock compares as NULL and is left
        // out.
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT productCode,stockcanvass FROM product where CAST(stockcanvass AS INTEGER) <= 0 ", null);
        Integer colProductCode = cursor.getColumnIndex("productCode");
        Integer colStockcanvass = cursor.getColumnIndex("stockcanvass");
        dataCheckList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            for (int i = 0; cursor.isAfterLast() == false; i++) {
                publishProgress(i+1);
                dataCheckList.add(new CheckModel(
                        cursor.getString(colProductCode),
                        cursor.getString(colStockcanvass)
                ));
                cursor.moveToNext();
            }
        }
    }

    /**
     * This must use the same condition as selectProduct, or the last position would differ from
     * the total and the dialog would not close on its own.
     */
    private int totalProduct(){
        String sql = "select count (productCode) as totalProduct " +
                "from product where CAST(stockcanvass AS INTEGER) <= 0 ";
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery(sql, null);
        int totalData = 0;
        Integer totalProduct = cursor.getColumnIndex("totalProduct");
        dataCheckList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            totalData = cursor.getInt(totalProduct);
        }
        return totalData;
    }
}
