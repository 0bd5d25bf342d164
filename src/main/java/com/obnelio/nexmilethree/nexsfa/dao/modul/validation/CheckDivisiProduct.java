/*
 * Reports products whose division is not among the salesman's divisions, as a background task with
 * a progress dialog. onPreExecute runs on the UI thread. It counts product rows for the dialog
 * total, shows the dialog and loads the distinct division IDs. doInBackground then walks every
 * product row, publishing its 1-based position and collecting mismatches into dataCheckList.
 * onPostExecute shows either a done dialog or a fail dialog that lists every mismatch.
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

public class CheckDivisiProduct extends AsyncTask<Integer, Integer, String> {

    Activity activity;
    /**
     * Holds products with an unlisted division, as product code and division ID. Every query
     * method replaces it with a fresh list, and onPostExecute reports the one built last by
     * selectProduct.
     */
    List<CheckModel> dataCheckList;
    /**
     * Holds the distinct division IDs from salesmandivision. It is filled once in onPreExecute and
     * only read afterwards by the background loop.
     */
    ArrayList<String> arrayListDivision = new ArrayList<>();
    PopupProgressBar popupProgressBar;
    ProgressData progressData = new ProgressData();

    public CheckDivisiProduct(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        popupProgressBar = new PopupProgressBar();
        progressData = new ProgressData();
        progressData.setTitle("Proses Cek Stock Canvass Product");
        // The total must be set before the dialog is shown, because onProgressUpdate closes the
        // dialog when the published position equals this count.
        progressData.setTotalAllData(totalProduct());
        progressData.setDownloadingTitle("");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                popupProgressBar.showDialog(activity, progressData);
            }
        });
        // This runs before doInBackground starts, so arrayListDivision is complete when
        // selectProduct compares against it.
        selectProductDivisi();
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
        // Positions run from 1 to N, so with 3 products the dialog closes on the update carrying
        // 3.
        if(progressData.getPosition()==progressData.getTotalAllData()){
            popupProgressBar.dismiss();
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // dataCheckList is never null here, since selectProduct assigns a new list before the
        // loop.
        if (dataCheckList.size() == 0) {
            PopupDoneDialog.showDialog(activity,"Cek Divisi Product", "Tidak ditemukan produk dengan divisi selain master divisi",null);
        } else {
            String push = "";
            for(int i=0; i<dataCheckList.size(); i++){
                push += "Product Code : "+dataCheckList.get(i).getId()+" - "+dataCheckList.get(i).getRemark();
            }
            PopupFailDialogButton.showDialog(activity,"Cek Divisi Product","Ditemukan produk dengan divisi tidak terdaftar : "+push, null);
        }
    }

    private void selectProduct(){
        // Reads the same table that totalProduct counts, so the last published position equals the
        // dialog total.
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT productCode,divisionID FROM product", null);
        Integer colProductCode = cursor.getColumnIndex("productCode");
        Integer colDivisionID = cursor.getColumnIndex("divisionID");
        dataCheckList = new ArrayList<>();
        // Without any known division, no product is reported
        Boolean check = true;
        if (cursor.moveToFirst()) {
            for (int i = 0; cursor.isAfterLast() == false; i++) {
                // Published as 1-based so the last row sends a value equal to the count from
                // totalProduct.
                publishProgress(i+1);
                // A row is reported only if no entry matches. With divisions {D1, D2}, a product
                // in D3 misses at j=0, and at j=1, the last index, check becomes false, so the
                // product is added. A product in D1 matches at j=0, check is set true and the loop
                // stops.
                for( int j=0 ; j<arrayListDivision.size() ; j++){
                    if(arrayListDivision.get(j).equals(cursor.getString(colDivisionID))){
                        check = true;
                        break;
                    }else {
                        if(j==arrayListDivision.size()-1){
                            check = false;
                        }
                    }
                }
                if(check == false){
                    dataCheckList.add(new CheckModel(
                            cursor.getString(colProductCode),
                            cursor.getString(colDivisionID)
                    ));
                }
                cursor.moveToNext();
            }
        }
    }

    /**
     * Reads each distinct division ID into arrayListDivision. If the table is empty the list stays
     * empty, and every product then passes the check.
     */
    private void selectProductDivisi(){
        Cursor cursor = DatabaseHelper.getInstance(activity).rawQuery("SELECT Distinct divisionID FROM salesmandivision", null);
        Integer colDivisionID = cursor.getColumnIndex("divisionID");
        dataCheckList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            for (int i = 0; cursor.isAfterLast() == false; i++) {
                arrayListDivision.add(cursor.getString(colDivisionID));
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    /**
     * Counts product rows for the progress total. It returns 0 when the cursor has no first row.
     */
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
        cursor.close();
        return totalData;
    }
}
