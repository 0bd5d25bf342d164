/*
 * Builds a stock report from the local database and sends it in one HTTP POST, all inside
 * doInBackground. selectstockinfo must run first, because it fills the stockList field that the
 * feed loop reads. Each stock row becomes a tilde-separated record ending in "END^". The trimmed
 * reply decides which message is shown on the UI thread: only "OK" counts as success, and any
 * other reply or any exception shows the failure message.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.checkinout.StockCheckInOutModel;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class NexCloudUploadStock extends AsyncTask<String, String, String> {
    /**
     * Null until selectstockinfo runs; each call replaces it with a new list.
     */
    List<StockCheckInOutModel> stockList;
    /**
     * Opened and closed within selectstockinfo; not used outside it.
     */
    SQLiteDatabase mydb;
    Activity activity;
    /**
     * Set to "" at the start of doInBackground and otherwise left unchanged; onPostExecute only
     * prints it.
     */
    String suksesnexcloud;

    public NexCloudUploadStock(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private static qtyHelper qty = new qtyHelper();


    @Override
    protected String doInBackground(String... params) {
        String feedS = "";

        try {
            // Reset at the start of each run, before onPostExecute prints it.
            suksesnexcloud = "";
            selectstockinfo();
            // With no stock rows feedS stays "", and an empty body is still posted.
            if (stockList.size() > 0) {
                for (int s = 0; s < stockList.size(); s++) {
                    // Quantity, conversions and UOM level must parse as integers. A NULL column,
                    // for example from a LEFT JOIN with no product row, throws
                    // NumberFormatException. The catch below then aborts the whole upload and
                    // shows the failure message.
                    String qtystockview = qtyHelper.viewQtyConvertion(Integer.parseInt(stockList.get(s).getQtyPcs()), Integer.parseInt(stockList.get(s).getConversion1to4()), Integer.parseInt(stockList.get(s).getConversion2to4()), Integer.parseInt(stockList.get(s).getConversion3to4()), Integer.parseInt(stockList.get(s).getUomLevel()));

                    // The four unit names are joined with dots, like "u1.u2.u3.u4"; a missing name
                    // appears as "null".
                    String uomName = stockList.get(s).getUom1() + "." + stockList.get(s).getUom2() + "." + stockList.get(s).getUom3() + "." + stockList.get(s).getUom4();

                    // each row is put in front of the rows built so far
                    feedS = ParameterUtil.getPrincipalID() + "~"
                            + ParameterUtil.getDistributorID() + "~"
                            + stockList.get(s).getDivisionID() + "~"
                            + stockList.get(s).getDivisionName() + "~"
                            + stockList.get(s).getCustomerID() + "~"
                            + stockList.get(s).getCustomerName() + "~"
                            + stockList.get(s).getSalesmanID() + "~"
                            + stockList.get(s).getSalesmanName() + "~"
                            + stockList.get(s).getProductCode() + "~"
                            + stockList.get(s).getProductName() + "~"
                            + stockList.get(s).getDateStock() + "~"
                            + stockList.get(s).getQtyPcs() + "~"
                            + stockList.get(s).getProductPackaging() + "~"
                            + qtystockview + "~"
                            + uomName + "~"
                            + "END^"
                            + feedS;
                }
            }

            // For stock rows A then B, feedS ends as "B-record END^A-record END^", so records
            // arrive in reverse order of the query.
            System.out.println("feedstock : " + feedS);

            String CompanyId = ParameterUtil.getCompanyId();
            String BranchId = ParameterUtil.getBranchId();
            String SalesmanId = ParameterUtil.getSalesmanId();

            // Unlike the position upload, this URL has no /v2 prefix and no query parameters;
            // every identifier travels in the body.
            String URL = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=sendstock";
            Log.d("asdasd", "URL:" + URL);
            String param = URL;
            // Spaces are escaped because HttpPost must turn the string into a valid URI, and a raw
            // space makes that fail.
            param = param.replaceAll(" ", "%20");
            HttpClient httpClient = new DefaultHttpClient();
            ND6Parser nd = new ND6Parser();
            // The whole feed becomes the request body in one POST, so the size of the stock table
            // sets the payload size.
            StringEntity se = new StringEntity(feedS);
            HttpPost httpPost = new HttpPost(param);
            httpPost.setEntity(se);
            // This call blocks until the server replies, which is why it runs in doInBackground
            // and not on the UI thread.
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            // The reply body is read fully as UTF-8 text before the check below.
            String responseString = EntityUtils.toString(httpEntity, "UTF-8");
            System.out.println(responseString);
            Log.d("asdasd", "Response:|" + responseString + "|");

            // Surrounding whitespace is ignored, so "OK\n" passes, but the match is
            // case-sensitive, so "ok" fails.
            if (responseString.toString().trim().equals("OK")) {
                Log.d("asdasd", "Berhasil");
                // doInBackground runs off the UI thread, so the message is posted to the
                // activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Helper.pesan(activity, "Data stock berhasil dikirim ke NexCloud");
                    }
                });

            } else {
                Log.d("asdasd", "Gagal");
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Helper.pesan(activity, "Data stock gagal dikirim ke NexCloud");
                    }
                });
            }

        } catch (Exception ea) {
            Log.e("ERROR", ea.toString());
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(activity, "Data stock gagal dikirim ke NexCloud");
                }
            });
        }
        // The result is always null; onPostExecute does not use it.
        return null;
    }


    @Override
    protected void onPostExecute(String data) {
        String sukses = "" + suksesnexcloud;
        System.out.println("Isi suksesnexcloud : " + sukses);
    }

    public void selectstockinfo() {
        // Opens db_nexsfa directly, not through DatabaseHelper; it is closed at the end of this
        // method, after the cursor.
        mydb = activity.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
        // LEFT JOINs keep stock rows that have no matching division, product, customer or
        // salesman, and give NULLs for those names. DISTINCT drops joined rows that are identical
        // in every selected column. The division join matches both salesmanID and divisionID.
        Cursor cursor = mydb.rawQuery("SELECT DISTINCT stock.divisionID , division.divisionName, " +
                "stock.customerID, customer.customerName, stock.salesmanID, salesman.salesmanName, " +
                "stock.productCode, product.productName , " +
                "stock.dateStock,stock.qtyPcs,  " +
                "product.productPackaging, product.conversion1to4, product.conversion2to4, " +
                "product.conversion3to4, product.uom1, product.uom2, product.uom3, " +
                "product.uom4, product.UOMLevel FROM stock AS stock " +
                "LEFT JOIN salesmanDivision AS division ON stock.salesmanID = division.salesmanID " +
                "AND stock.divisionID = division.divisionID LEFT JOIN product AS product ON " +
                "product.productCode = stock.productCode LEFT JOIN customer AS customer ON " +
                "stock.customerID = customer.customerID LEFT JOIN salesman AS salesman " +
                "ON stock.salesmanID = salesman.salesmanID", null);
        Integer divisionID = cursor.getColumnIndex("divisionID");
        Integer divisionName = cursor.getColumnIndex("divisionName");
        Integer customerID = cursor.getColumnIndex("customerID");
        Integer customerName = cursor.getColumnIndex("customerName");
        Integer salesmanID = cursor.getColumnIndex("salesmanID");
        Integer salesmanName = cursor.getColumnIndex("salesmanName");
        Integer productCode = cursor.getColumnIndex("productCode");
        Integer productName = cursor.getColumnIndex("productName");
        Integer dateStock = cursor.getColumnIndex("dateStock");
        Integer qtyPcs = cursor.getColumnIndex("qtyPcs");
        Integer productPackaging = cursor.getColumnIndex("productPackaging");
        Integer conversion1to4 = cursor.getColumnIndex("conversion1to4");
        Integer conversion2to4 = cursor.getColumnIndex("conversion2to4");
        Integer conversion3to4 = cursor.getColumnIndex("conversion3to4");
        Integer uom1 = cursor.getColumnIndex("uom1");
        Integer uom2 = cursor.getColumnIndex("uom2");
        Integer uom3 = cursor.getColumnIndex("uom3");
        Integer uom4 = cursor.getColumnIndex("uom4");
        // The lookup uses the exact alias "UOMLevel" as it is written in the select.
        Integer uomLevel = cursor.getColumnIndex("UOMLevel");


        stockList = new ArrayList<StockCheckInOutModel>();


        if (cursor.moveToFirst()) {
            do {
                // The arguments follow the select's column order, one for each of the 19 columns.
                StockCheckInOutModel sd = new StockCheckInOutModel(cursor.getString(divisionID), cursor.getString(divisionName),
                        cursor.getString(customerID), cursor.getString(customerName), cursor.getString(salesmanID), cursor.getString(salesmanName),
                        cursor.getString(productCode), cursor.getString(productName), cursor.getString(dateStock), cursor.getString(qtyPcs),
                        cursor.getString(productPackaging), cursor.getString(conversion1to4), cursor.getString(conversion2to4),
                        cursor.getString(conversion3to4), cursor.getString(uom1), cursor.getString(uom2), cursor.getString(uom3),
                        cursor.getString(uom4), cursor.getString(uomLevel));

                stockList.add(sd);
            } while (cursor.moveToNext());
        }
        cursor.close();
        mydb.close();
    }
}
