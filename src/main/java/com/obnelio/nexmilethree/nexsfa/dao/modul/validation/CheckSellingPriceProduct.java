/*
 * Scans each product's first-unit selling price in the background and reports values containing
 * characters other than digits, dots and the letter E. onPreExecute counts products for the
 * progress dialog total and shows the dialog. doInBackground walks the product table, publishing
 * each 1-based row position and collecting offenders into dataCheckList. onPostExecute shows a
 * success dialog when nothing was found, otherwise a failure dialog with one line per offending
 * product.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.validation;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.validate.CheckModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialogButton;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.PopupProgressBar;
import com.obnelio.nexmilethree.nexsfa.util.view.progressbar.ProgressData;

import java.util.ArrayList;
import java.util.List;

public class CheckSellingPriceProduct extends AsyncTask<Integer, Integer, String> {

    private Activity activity;
    /**
     * Holds offending products as product code and raw price text. It is rebuilt by selectProduct,
     * which onPostExecute reads.
     */
    List<CheckModel> dataCheckList;
    PopupProgressBar popupProgressBar;
    ProgressData progressData = new ProgressData();

    public CheckSellingPriceProduct(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Cek Harga Jual Produk");
        // The total must exist before the dialog appears, because onProgressUpdate dismisses the
        // dialog once the position equals it.
        progressData.setTotalAllData(totalProduct());
        progressData.setDownloadingTitle("");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
    }

    @Override
    protected String doInBackground(Integer... integers) {
        selectProduct();
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressData.setPosition(values[0]);
        progressData.setDownloadingTitle("Cek Produk " + values[0]);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.updateProgress(progressData);
            }
        });
        Log.d("POSITION", "onProgressUpdate: "+progressData.getPosition());
        // Positions are 1-based, so the update for the last of N products closes the dialog.
        if(progressData.getPosition()==progressData.getTotalAllData()){
            popupProgressBar.dismiss();
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if (dataCheckList.size() == 0) {
            PopupDoneDialog.showDialog(activity,"Berhasil", "Tidak ditemukan harga jual dengan karakter aneh",null);
        } else {
            String push = "";
            for(int i=0; i<dataCheckList.size(); i++){
                // Each entry starts on its own line, after the newline that ends the header text.
                push += "\nKode Produk : "+dataCheckList.get(i).getId()+" - "+dataCheckList.get(i).getRemark();
            }
            PopupFailDialogButton.showDialog(activity,"Gagal", "Ditemukan karakter aneh pada harga jual : \n"+push, null);
        }
    }

    private void selectProduct(){
        // Covers every product row, matching the count used as the dialog total.
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT productCode,sellingPriceUom1 FROM product", null);
        Integer colProductCode = cursor.getColumnIndex("productCode");
        Integer colSellingPriceUom1 = cursor.getColumnIndex("sellingPriceUom1");
        dataCheckList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            for (int i = 0; cursor.isAfterLast() == false; i++) {
                publishProgress(i+1);
                String temp = cursor.getString(colSellingPriceUom1).trim();
                // String.matches must cover the whole trimmed value. "12500" and "1.25E4" pass,
                // "12,500" fails on the comma, and an empty value passes because the pattern
                // allows zero characters.
                if(!temp.matches("[0-9.Ee]*")){
                    // The untrimmed value is stored, so the report shows the price text as it sits
                    // in the table.
                    dataCheckList.add(new CheckModel(
                            cursor.getString(colProductCode),
                            cursor.getString(colSellingPriceUom1)
                    ));
                }
                cursor.moveToNext();
            }
        }
    }

    private int totalProduct(){
        String sql = "select count (productCode) as totalProduct " +
                "from product";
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
