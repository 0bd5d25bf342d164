/*
 * Checks whether the local server answers behind a cancelable progress dialog, and when the reply
 * contains "OK" it starts UploadDetailsSync for the same division. doInBackground takes the IP
 * from ParameterUtil instead of the constructor argument and keeps the raw reply in datakoneksi.
 * onPostExecute closes the dialog, then reads that field on the UI thread.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

class CheckConnection2 extends AsyncTask<String, String, String> {


    ProgressDialog pDialog;
    String datakoneksi;
    String ipserver;
    Activity activity;
    String salesmanDivision;

    public CheckConnection2(Activity activity, String ipserver, String salesmanDivision) {
        this.activity = activity;//activity tersebut untuk diespesifickan ke activity mana hasil pesannya tampil
        this.ipserver = ipserver;
        this.salesmanDivision = salesmanDivision;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Checking Connection to Local. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        System.out.println("Ip local:" + ParameterUtil.getIplocal());
        ND6Parser parser = new ND6Parser();
        ipserver = ParameterUtil.getIplocal();
        // The reply is kept in a field because doInBackground returns null and onPostExecute reads
        // datakoneksi directly.
        datakoneksi = parser.bacadariUrl(NexmileConst.Api.getIpServer(ipserver)+ "/nexdist/NexileDataInterchange?action=checkconnection");
        System.out.println("isiKoneksi2:" + datakoneksi);
        return null;
    }

    @Override
    protected void onPostExecute(String unused) {
        if (pDialog != null && pDialog.isShowing()) {
            // If dismiss throws, for example because the window is gone, the dialog is only hidden
            // and the error is logged.
            try{
                pDialog.dismiss();
            }catch (Exception e){
                pDialog.hide();
                Log.d("Exception e", "onPostExecute: "+e);
            }
        }

        try {
            // A reply without "OK" shows no message. A null reply makes contains throw, and the
            // catch below reports the failure instead.
            if (datakoneksi.contains("OK")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(activity, "Creating Connection to Server Local");
                        // The IP is read again so that the upload uses the current local address.
                        ipserver = ParameterUtil.getIplocal();
                        new UploadDetailsSync(activity, ipserver, salesmanDivision).execute();
                        //execute method mulainya untuk request data ke server
                    }
                });
            }
        } catch (Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.pesan(activity, "Cannot Connect to Server Local");
                }
            });
        }
    }
}
