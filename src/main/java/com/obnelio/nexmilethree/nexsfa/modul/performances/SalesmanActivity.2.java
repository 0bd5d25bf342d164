package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.uploaddataserver.UploadCallPlan;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud.NexCloudUploadPositionSalesman;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.modul.senddatanexchief.NexchiefSendCustomerContact;
import com.obnelio.nexmilethree.nexsfa.util.CheckLocationNNetwork;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.ToastComponent;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesmanActivity extends BaseActivity implements BaseView {

    public static double tot_pembelian1;

    NavigationViewDrawer navigationViewDrawer;
    ND6Parser parser;

    String datakoneksi = "", ipkirim = "";
    private ProgressDialog pDialog;
    private ProgressDialog pDialog2;

    private NxPushParameterDao nxPushParameterDao;
    SalesmanDao salesmanDao;

    Activity childActivity;
    HashMap<String, String> enabledLocationNNetwork;
    String nexmileSyncPositionWithNexCloud;

    private TextView salesmanData;

    private ArrayList<String> array_customerID_belumorder = new ArrayList<String>();
    private ArrayList<String> array_customerID_belumcheckout = new ArrayList<String>();

    ArrayList<PerformanceOrderdProductModel> orderdProducts;

    String data_order, data_receivable;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.reset_pengiriman:
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // try-with-resources closes the DAO even when an update throws;
                                // the exception is only logged, so the user gets no sign of
                                // failure.
                                try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(SalesmanActivity.this)){
                                    // Both order and return headers are set back to OPEN; the
                                    // empty second argument is passed as is.
                                    orderHeaderDao.updateStatusJob("orderh", "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
                                    orderHeaderDao.updateStatusJob("returh", "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
                                }
                                catch (Exception e){
                                    Log.e("SalesmanActivity", e.toString());
                                }
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("")
                        .setIcon(R.drawable.icon)
                        .setMessage("Yakin ingin reset data pengiriman?")
                        .setPositiveButton("Ya", dialogClickListener)
                        .setNegativeButton("Tidak", dialogClickListener)
                        .show();

                return true;
            case R.id.unduh_pesanan_dan_piutang:
                try{
                    checkConnectionOrder();
                } catch (Exception e){
                    Log.e("SalesmanActivity", e.toString());
                }

                return true;
            case R.id.unggah_pesanan:
                try{
                    String isibelumorder = "";

                    CheckLocationNNetwork checkLocationNNetwork = new CheckLocationNNetwork();
                    enabledLocationNNetwork = checkLocationNNetwork.checkLocationNNetwork(childActivity);
                    // The GPS warning appears only when position sync is "Y", location is off, and
                    // more than five location-disabled records exist.
                    if (nexmileSyncPositionWithNexCloud.equals("Y")) {
                        if (enabledLocationNNetwork.get("location").equals("N")) {
                            if (salesmanDao.selectCountLocationDisable() > 5) {
                                new ToastComponent.Builder(this, R.layout.toast_warning_login, "Perhatian! GPS Anda tidak aktif. Mohon nyalakan GPS.")
                                        .position(Gravity.TOP)
                                        .show();
                            }
                        }
                    }

                    // Each customer ID in these lists becomes one line of the summary; if both
                    // lists are empty the summary is "" and sending proceeds without the
                    // must-order check.
                    array_customerID_belumorder = salesmanDao.checkBelumOrder();
                    array_customerID_belumcheckout = salesmanDao.checkBelumCheckout();

                    for (int j = 0; j < array_customerID_belumorder.size(); j++){
                        isibelumorder = isibelumorder +  "Pelanggan  " + array_customerID_belumorder.get(j) +" belum dikunjungi \r\n";
                    }

                    for (int k = 0; k < array_customerID_belumcheckout.size(); k++){
                        isibelumorder = isibelumorder + "Pelanggan  " + array_customerID_belumcheckout.get(k) + " belum menyelesaikan kunjungan \r\n";
                    }

                    final String finalIsibelumorder = isibelumorder;
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    AlertDialog alertDialog1 = builder1.setTitle("Informasi")
                            .setMessage(isibelumorder)
                            .setNeutralButton("Oke", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The parameter is looked up twice with the same key; the
                                    // first value is only tested for null or empty before the
                                    // second is compared with "Y".
                                    String nexCloudAuthentication = nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue();
                                    if (NullEmptyChecker.isNotNullOrNotEmpty(nexCloudAuthentication)) {
                                        String nexCloudAuthencitaionOption = nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue();
                                        if (nexCloudAuthencitaionOption.equals("Y")) {
                                            // Salesmen in category "CO" skip the call-plan and
                                            // position uploads; the customer-contact send below
                                            // runs for every salesman.
                                            if (!SalesmanUtil.getSalesmanCategory().equals("CO")) {
                                                new UploadCallPlan(SalesmanActivity.this)
                                                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                                Log.d("mulai kirim posisi", "mulai kirim posisi");
                                                new NexCloudUploadPositionSalesman(SalesmanActivity.this)
                                                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                            }
                                        }
                                    }

                                    new NexchiefSendCustomerContact(SalesmanActivity.this, "")
                                            .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                                    if (finalIsibelumorder.equals("")) {
                                        salesmanSendData();
                                    }
                                    else {
                                        // With unvisited or unfinished customers, sending is still
                                        // allowed when the must-order setting is "W"; any other
                                        // value blocks it with a message.
                                        if (ParameterUtil.getAllCustomerMustOrder().equals("W")){
                                            salesmanSendData();
                                        } else {
                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(SalesmanActivity.this);
                                            AlertDialog alertDialog1 = builder1.setTitle("Informasi")
                                                    .setMessage("Tidak bisa mengirim data karena masih ada customer yang belum order atau selesai checkout")
                                                    .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    })
                                                    .show();

                                        }
                                    }
                                }
                            })
                            .show();
                } catch (Exception e){
                    Log.e("SalesmanActivity", e.toString());
                }

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; otherwise it returns to the main page, clearing
        // activities above it, and finishes this one.
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(Gravity.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            Intent intent = new Intent(this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_performances_menu, menu);

        salesmanData.setText(SalesmanUtil.getSalesmanName() + " - " + SalesmanUtil.getSalesmanId());

        return true;
    }

    /**
     * Returns the absolute paths of the entries in path; a missing or unreadable folder makes
     * listFiles return null, and the swallowed exception yields an empty array.
     */
    public String[] getFileFromFolder(String path){
        List<String> lst = new ArrayList<String>();
        File directory = null;
        try {
            directory = new File(path);
            File[] files = directory.listFiles();
            for(File f : files) lst.add(f.getAbsolutePath());
        } catch (Exception e) { }

        return lst.toArray(new String[lst.size()]);
    }

    private Bitmap bitmap;
    /**
     * Decodes the image at a third of its width and height (inSampleSize 3, about one ninth of the
     * pixels), re-encodes it, and posts it as Base64 with the file name and salesman data.
     */
    public void encodeImagetoString(final String imgpath, final  String filename) {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {

            };
            String encodedString= "";
            @Override
            protected String doInBackground(Void... params) {
                BitmapFactory.Options options = null;
                try {
                    options = new BitmapFactory.Options();
                    options.inSampleSize = 3;
                    bitmap = BitmapFactory.decodeFile(imgpath,options);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Only png, jpg and jpeg extensions are compressed; any other extension leaves
                    // the stream empty, so an empty image string is uploaded.
                    if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("png")) {
                        // The quality value 50 has no effect on PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                    } else if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("jpg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    } else if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("jpeg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    }

                    byte[] byte_arr = stream.toByteArray();
                    String image_str = Base64.encodeToString(byte_arr, 0);
                    encodedString = image_str;
                } catch (Exception e) {
                    Log.e("SalesmanActivity", e.toString());
                }
                // The encoded image is passed through the field encodedString, not the return
                // value; after a failure it stays "" and the upload still happens.
                return "";
            }

            @Override
            protected void onPostExecute(String msg) {
                // Put converted Image string into Async Http Post param
                RequestParams params = new RequestParams();
                params.put("image", encodedString);
                params.put("filename", filename);
                params.put("salesman", ParameterUtil.getSalesmanId());
                params.put("division", ParameterUtil.getSalesmanDivision());

                // Trigger Image upload
                triggerImageUpload(params);
            }
        }.execute(null, null, null);
    }

    public void triggerImageUpload(RequestParams params) {
        AsyncHttpClient client = new AsyncHttpClient();
        // The action field is added here, so every caller's parameters are posted as an image
        // upload.
        params.put("action", "uploadImage");
        // The host comes from ipkirim, which holds whichever server the last connection check set,
        // or "" if no check has run yet.
        client.post(NexmileConst.Api.getIpServer(ipkirim) + "/nexdist/NexileDataInterchange", params,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // called when response HTTP status is "200 OK"
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                // When Http response code is '404'
                if(statusCode == 404){
                    showMessageToast("Requested resource not found");
                }
                // When Http response code is '500'
                else if(statusCode == 500){
                    showMessageToast("Something went wrong at server end");
                }
                // When Http response code other than 404, 500
                else{
                    showMessageToast("Kesalahan Terjadi saat mengunggah Gambar\n Kesalahan Paling Umum: \n1. Perangkat Tidak Terhubung ke Internet\n2. Aplikasi Web tidak digunakan di Server Aplikasi\n3. Server Aplikasi Tidak Berjalan\n Kode Status HTTP: "+statusCode);
                }
            }
        });
    }

    public void checkConnectionOrder(){

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Memeriksa Koneksi. Mohon Tunggu...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // ipkirim is shared state: the download URLs here and triggerImageUpload both read it, so
        // whichever check ran last decides the host.
        ipkirim= ParameterUtil.getIpServer();

        parser.newBacaUrlCheckConnection(this, NexmileConst.Api.getIpServer(ipkirim) +"/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                datakoneksi = result;
                doDownloadOrder();
            }

            // On failure datakoneksi is cleared but doDownloadOrder is not called, so the progress
            // dialog opened above stays up until the user cancels it.
            @Override
            public void onFailure(VolleyError error) {
                datakoneksi = "";
            }
        });
    }

    private void doDownloadOrder(){
        // Dismiss the progress dialog
        System.out.println("isi:"+datakoneksi);
        try {
            // The isShowing() call runs before the null test, so a null pDialog throws here and
            // the catch then calls hide() on it as well.
            if (pDialog.isShowing() || pDialog != null)
                pDialog.dismiss();
        } catch (Exception e) {
            Log.d("Dialog", "onPostExecute: " + e);
            pDialog.hide();
        }

        System.out.println("isi3:"+datakoneksi);
        try{
            // The download starts only when the server's connection check replied with text
            // containing "OK"; any other reply ends the flow with no message and no fallback.
            if (datakoneksi.contains("OK")){

                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Menyambungkan Ke Server. Mohon Tunggu...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(true);
                pDialog.show();

                final String urlOrder = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxorder2";
                final String urlReceivable = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxreceivable";
                // The receivable request is issued only after the order request succeeds, so
                // DownloadOrder always starts with both data_order and data_receivable set from
                // this round.
                parser.newBacaUrl(this, urlOrder, new VolleyCallbackString() {
                    @Override
                    public void onSuccess(String result) {
                        data_order = result;
                        parser.newBacaUrl(SalesmanActivity.this, urlReceivable, new VolleyCallbackString() {

                            @Override
                            public void onSuccess(String result) {
                                data_receivable = result;
                                new DownloadOrder().execute();
                            }

                            @Override
                            public void onFailure(VolleyError error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                                    }
                                });
                                pDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                            }
                        });
                        pDialog.dismiss();
                    }
                });
            }
        }
        catch (Exception e)
        {
            runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(SalesmanActivity.this, "Cannot Connect to Server");
                    checkConnectionOrder2();
                }
            });
        }
    }

    public void checkConnectionOrder2(){

        try{
            pDialog2 = new ProgressDialog(this);
            pDialog2.setMessage("Memeriksa Koneksi Ke Lokal. Mohon Tunggu...");
            pDialog2.setIndeterminate(false);
            pDialog2.setCancelable(true);
            pDialog2.show();
        } catch (Exception e){
            Log.e("SalesmanActivity", e.toString());
        }


        System.out.println("Ip local:"+ParameterUtil.getIplocal());
        ipkirim= ParameterUtil.getIplocal();

        // Unlike the first check, this call returns its result directly, so datakoneksi is read
        // right after it rather than in a callback.
        datakoneksi = parser.bacadariUrl(NexmileConst.Api.getIpServer(ipkirim) +"/nexdist/NexileDataInterchange?action=checkconnection");
        System.out.println("isiKoneksi2:"+datakoneksi);

        try{
            pDialog2.dismiss();
        } catch (Exception e){
            Log.e("SalesmanActivity", e.toString());
        }



        try{
            if (datakoneksi.contains("OK")){

                // ipkirim is set again to the local IP, so the URLs below, and any later image
                // upload, target the local server.
                ipkirim= ParameterUtil.getIplocal();

                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Menyambungkan ke Server. Mohon Tunggu...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(true);
                pDialog.show();

                final String urlOrder = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxorder2";
                final String urlReceivable = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxreceivable";
                parser.newBacaUrl(this, urlOrder, new VolleyCallbackString() {

                    @Override
                    public void onSuccess(String result) {
                        data_order = result;

                        parser.newBacaUrl(SalesmanActivity.this, urlReceivable, new VolleyCallbackString() {

                            @Override
                            public void onSuccess(String result) {
                                data_receivable = result;
                                new DownloadOrder().execute();
                            }

                            @Override
                            public void onFailure(VolleyError error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                                    }
                                });
                                pDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                            }
                        });
                        pDialog.dismiss();
                    }
                });
            }
        }
        catch (Exception e)
        {
            runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(SalesmanActivity.this, "Cannot Connect to Server Local");
                }
            });
        }
    }

    /**
     * Recomputes the static tot_pembelian1 from orderdProducts: the sum of unit price times
     * quantity in the smallest unit, skipping lines whose free-good flag is "N"-other. Any
     * non-numeric field throws NumberFormatException out of the loop.
     */
    private void perhitunganDiskon()
    {
        tot_pembelian1=0;
        int found = 0;

        for (int i=0; i<orderdProducts.size(); i++)
        {
            // Price per smallest unit. Example: a UOM1 price of 12000 with conversion1to4 = 12
            // gives 1000 per unit; a conversion of "0" yields Infinity, not an exception.
            double hargaTiapProduk = Double.parseDouble(orderdProducts.get(i).getSellingPriceUom1()) / Double.parseDouble(orderdProducts.get(i).getConversion1to4());
            // Quantity in the smallest unit; each larger unit is multiplied by its conversion.
            // Example: 2 UOM1 at 12, 1 UOM2 at 6 and 3 UOM4 give 24 + 6 + 3 = 33.
            double jumlah = Double.parseDouble(orderdProducts.get(i).getUom1qty()) * Double.parseDouble(orderdProducts.get(i).getConversion1to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom2qty()) * Double.parseDouble(orderdProducts.get(i).getConversion2to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom3qty()) * Double.parseDouble(orderdProducts.get(i).getConversion3to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom4qty());

            //diskon
            double diskon = Double.parseDouble(orderdProducts.get(i).getLineDiscount());
            // found ends up 0 for exactly 80, 1 above 80 and -1 for 0 up to under 80; a negative
            // discount leaves the previous line's value. The value is not read after the loop.
            if(diskon>=0){
                if(diskon>=80){
                    if(diskon==80){
                        found=0;
                    } else {
                        found=1;
                    }
                } else {
                    found=-1;
                }
            }

            // Only lines flagged "N" add to the total, so free goods never raise it.
            if(orderdProducts.get(i).getFreeGood().equals("N")){
                tot_pembelian1=tot_pembelian1+hargaTiapProduk*jumlah;
            }

        }
    }

    /**
     * Returns the worked span between two "HH:mm" times as "HH:mm"; only characters 0-1 and 3-4
     * are read, so "08:30" and "08.30" parse alike. Example: 08:00 to 17:30 with a rest from 12:00
     * to 13:00 gives 16200 + 16200 = 32400 s, i.e. "09:00".
     */
    public String hitungDurasi(String sjam_mulai, String sjam_selesai, String sjam_mulai_istirahat, String sjam_selesai_istirahat){
        int jam_mulai, menit_mulai;
        int jam_selesai, menit_selesai;
        int jam_mulai_istirahat = 0, menit_mulai_istirahat = 0;
        int jam_selesai_istirahat = 0, menit_selesai_istirahat = 0;
        int durasi_perjalanan, jam, menit;
        String durasi = "";
        //kunjungan mulai
        jam_mulai = Integer.parseInt(sjam_mulai.substring(0,2));
        menit_mulai = Integer.parseInt(sjam_mulai.substring(3,5));

        //kunjungan selesai
        jam_selesai = Integer.parseInt(sjam_selesai.substring(0,2));
        menit_selesai = Integer.parseInt(sjam_selesai.substring(3,5));

        //kunjungan istirahat
        if (sjam_mulai_istirahat.length()>1){
            jam_mulai_istirahat = Integer.parseInt(sjam_mulai_istirahat.substring(0,2));
            menit_mulai_istirahat = Integer.parseInt(sjam_mulai_istirahat.substring(3,5));
            jam_selesai_istirahat = Integer.parseInt(sjam_selesai_istirahat.substring(0,2));
            menit_selesai_istirahat = Integer.parseInt(sjam_selesai_istirahat.substring(3,5));
        }
        //hitung
        durasi_perjalanan=((jam_selesai*3600)+(menit_selesai * 60))-((jam_mulai*3600)+(menit_mulai * 60));
        //jika ada istirahat, waktu istirahat tidak dihitung
        if (!sjam_mulai_istirahat.equals("") && !sjam_mulai_istirahat.equals("0")){
            durasi_perjalanan=(((jam_mulai_istirahat*3600)+(menit_mulai_istirahat * 60))-((jam_mulai*3600)+(menit_mulai * 60)))+(((jam_selesai*3600)+(menit_selesai * 60))-((jam_selesai_istirahat*3600)+(menit_selesai_istirahat * 60)));
        }
        //hitung per jam dan menit
        jam = durasi_perjalanan / 3600;
        menit = (durasi_perjalanan % 3600) / 60;

        // A negative jam is also below 10, so it always takes the leading "0" branch.
        if(jam<10){
            durasi = durasi + "0" + Math.abs(jam) + ":";
        } else {
            durasi = durasi + "" + Math.abs(jam) + ":";
        }
        if(menit<10){
            durasi = durasi + "0" + Math.abs(menit);
        } else {
            durasi = durasi + "" + Math.abs(menit);
        }
        return durasi;
    }

}
