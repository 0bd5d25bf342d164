package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.os.AsyncTask;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.AsyncCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadAllPositionToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesmanActivity extends BaseActivity implements BaseView {

    // ----------------------------------------------------------------------------------------------------------------------------------
    // Asyncronus untuk kirim file ke cloud nexchief
    // ----------------------------------------------------------------------------------------------------------------------------------
    class Async_uploadFileTo_NEXCLOUD extends AsyncTask<String, String, String> {

        @Override
        protected void onPostExecute(String result) {
        }
    }

    // ----------------------------------------------------------------------------------------------------------------------------------
// Asyncronus untuk kirim file ke cloud nexchief (Cloud Position)
// ----------------------------------------------------------------------------------------------------------------------------------
    class Async_allPostion_runUploadTo_NEXCLOUD extends AsyncTask<Object, String, String> {
        AsyncCallback asyncCallback;
        DataDomain objectDomain;

        String paramTanggalAwal = "";
        String paramTanggalAkhir = "";
        List<DataDomain> listObjectDomain = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // params[0] must be an AsyncCallback: a different type throws ClassCastException, and
            // empty params throw ArrayIndexOutOfBoundsException.
            asyncCallback = (AsyncCallback) params[0];

            // Cleared at the start of every run, so no value is carried over from a previous
            // upload.
            suksesnexcloud = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            dateFormat.format(new Date());
            dateFormat.format(new Date());
            // The header joins the principal, distributor and salesman IDs with "~", e.g.
            // "P1~D1~S1".
            String param = ParameterUtil.getPrincipalID() + "~" + ParameterUtil.getDistributorID()
                    + "~" + ParameterUtil.getSalesmanId();
            List<Object> list = new ArrayList<>();
            // Positions of today are fetched in three time ranges
            String tanggalAwal = dateFormat.format(new Date()) + "000000";
            // Each bound is the date in ddMMyyyy followed by HHmmss, e.g. "25122023" + "080000"
            // gives "25122023080000". The three ranges cover 00:00 to 23:59:59 of the same day,
            // and neighbouring ranges share the 080000 and 160000 bounds.
            String tanggalAkhir = dateFormat.format(new Date()) + "080000";
            // Results are appended in range order, so the detail list runs from early morning to
            // late evening.
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            tanggalAwal = dateFormat.format(new Date()) + "080000";
            tanggalAkhir = dateFormat.format(new Date()) + "160000";
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            tanggalAwal = dateFormat.format(new Date()) + "160000";
            tanggalAkhir = dateFormat.format(new Date()) + "235959";
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            objectDomain = new DataDomain();
            objectDomain.setHeader(param);
            objectDomain.setDetail(list);
            new UploadAllPositionToCloud(
                    SalesmanActivity.this,
                    objectDomain,
                    ParameterUtil.getIpnexcloud(),
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ALLPOSITION.getVal(),
                    new JobCallback() {
                        @Override
                        public void onTimeOutServer(Object res) {
                            // On a server timeout only the loading view is hidden; asyncCallback
                            // is not called on this path.
                            SalesmanActivity.this.hideLoading();
                        }

                        @Override
                        public void onFinishJob(Object res, String res_message,
                                                Integer res_updated, Integer res_inserted, Integer res_deleted,
                                                String res_ket_suksong, List<String> res_ket_error) {
                            // Finishing the job and receiving a callback message both lead to the
                            // same completion path.
                            Async_allPostion_runUploadTo_NEXCLOUD.this.onPostExecute("");
                        }

                        @Override
                        public void callbackMessage(Object res) {
                            Async_allPostion_runUploadTo_NEXCLOUD.this.onPostExecute("");
                        }

                        @Override
                        public void callbackUpdateMessageLoading(String res) {
                        }
                    }
            );

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Marks this task as cancelled before the caller is notified.
            cancel(true);
            // The caller receives the domain that was sent and an empty result list.
            asyncCallback.onPostExecute(true, objectDomain, new ArrayList<Object>());
        }
    }

    class CreateFile extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }

    private String suksesnexcloud;
    }
