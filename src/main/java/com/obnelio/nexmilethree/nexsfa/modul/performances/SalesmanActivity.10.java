package com.obnelio.nexmilethree.nexsfa.modul.performances;
import android.os.AsyncTask;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.AsyncCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobFinishCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.ZipCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadActualCallToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SalesmanActivity extends BaseActivity implements BaseView {

    public static String salesmanID, divisionID, childDeviceID;
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList2;
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList3;

    List<NxOrderHeader> listNxOrderHeader;
    public static double tot_pembelian1 = 0;
    private String suksesnexcloud;
    ArrayList<String> imageNameList;
    SalesmanDao salesmanDao;
    ArrayList<PerformanceOrderdProductModel> orderdProducts;
    ArrayList<OrderhModel> orderhArrayList;
    String ipkirim = "";

    /**
     * Runs on a worker thread and expects params in a fixed order: latitude, longitude, then the
     * AsyncCallback that receives the built DataDomain in onPostExecute. A missing third element
     * throws ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
     */
    class Async_actualCall_runUploadTo_NEXCLOUD extends AsyncTask<Object, String, String> {

        String string_lat = "";
        String string_long = "";
        AsyncCallback callback;
        List<Object> bodyDetailList;
        DataDomain bodyHeader;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // This local DAO hides the salesmanDao field, so the whole upload below reads through
            // this instance.
            SalesmanDao salesmanDao  = new SalesmanDao(SalesmanActivity.this);
            int sizequery            = 0;
            int totalproduct         = 0;
            suksesnexcloud           = "";
            // String.valueOf turns a null coordinate into the text "null" instead of failing, and
            // that text is sent as is.
            string_lat               = String.valueOf(params[0]);
            string_long              = String.valueOf(params[1]);
            callback                 = (AsyncCallback) params[2];
            // Counts lines across all order headers returned here. The outer count goes into the
            // header as the number of orders, and the sum goes in as the number of product lines.
            ArrayList<String> strings = salesmanDao.sorderhwhere();

            for(int xy=0; xy<strings.size(); xy++){
                totalproduct += salesmanDao.sorderdwhere(strings.get(xy)).size();
            }

            String hoho = salesmanDao.getTarget();

            sizequery = strings.size();

            // Key layout, tilde separated: principal, distributor, salesman, data feed date.
            // Adding or reordering fields changes what the receiver parses.
            String statusheader = ParameterUtil.getPrincipalID() + "~" +
                    ParameterUtil.getDistributorID() + "~" +
                    ParameterUtil.getSalesmanId() + "~" + ParameterUtil.getDatafeeddate();
            // Header layout, tilde separated: target call, actual call, order count, product line
            // count, latitude, longitude, target. For example, 3 orders with 2, 4 and 1 lines give
            // order count 3 and line count 7.
            String statusdetail = salesmanDao.getTargetCall(salesmanID, childDeviceID, divisionID) + "~" +
                    salesmanDao.getActualCall(salesmanID, childDeviceID, divisionID) + "~" +
                    sizequery + "~" +totalproduct+"~"+string_lat + "~" + string_long + "~" + hoho;
            // Fills the existing orderhArrayList field in place, so the field must already be
            // non-null when this task runs.
            salesmanDao.selectorderhdivision(orderhArrayList);

            bodyDetailList = new ArrayList<>();
            if(orderhArrayList.size()>0) {
                for (int i = 0; i < orderhArrayList.size(); i++) {
                    // The order number from this header drives both the SKU count and the line
                    // query, so both describe the same order.
                    int totalsku = salesmanDao.countSkuSold(orderhArrayList.get(i).getSalesNomorOrder());
                    salesmanDao.selectOrderd2(orderhArrayList.get(i).getSalesNomorOrder(), orderdProducts);
                    // tot_pembelian1 is read straight after this call. Moving this call or the
                    // selectOrderd2 call above changes which total is sent for this customer.
                    perhitunganDiskon();

                    String statusDetail = "";
                    // Per-order layout, tilde separated: customer, SKU count, total divided by the
                    // PPN value, check-in latitude and longitude, check-in time, check-out time,
                    // TC code. With a total of 220 and a PPN value of "2", the third field is
                    // "110.0". A non-numeric PPN value throws NumberFormatException. A PPN value
                    // of zero gives Infinity, which BigDecimal.valueOf rejects with
                    // NumberFormatException.
                    statusDetail += orderhArrayList.get(i).getCustomerID() + "~"
                            + totalsku + "~"
                            + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())) + "~"
                            + orderhArrayList.get(i).getLatitudein() + "~"
                            + orderhArrayList.get(i).getLongitudein() + "~"
                            + orderhArrayList.get(i).getCheckintime() + "~"
                            + orderhArrayList.get(i).getCheckouttime() + "~"
                            + orderhArrayList.get(i).getKodeTC();

                    bodyDetailList.add(statusDetail);
                }
            }

            // The DataDomain carries the key, the header line and one string per order. With no
            // orders, the detail is an empty list.
            bodyHeader = new DataDomain();
            bodyHeader.setKey(statusheader);
            bodyHeader.setHeader(statusdetail);
            bodyHeader.setDetail(bodyDetailList);

            // Only a server timeout reacts here, by hiding the loading view. Finish and message
            // callbacks are ignored.
            new UploadActualCallToCloud(SalesmanActivity.this, bodyHeader,
                    ParameterUtil.getIpnexcloud(),
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ACTUALCALL.getVal(),
                    new JobCallback() {
                        @Override
                        public void onFinishJob(Object object, String mssge, Integer i, Integer i1, Integer i2, String o, List<String> list) {
                        }

                        @Override
                        public void callbackMessage(Object object) {
                        }

                        @Override
                        public void callbackUpdateMessageLoading(String message) {

                        }

                        @Override
                        public void onTimeOutServer(Object object) {
                            hideLoading();
                        }
                    });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The caller always receives the built body and an empty list, whatever the upload
            // callbacks reported.
            callback.onPostExecute(true, bodyHeader, new ArrayList<String>());
            this.cancel(true);
        }
    }

    ///UPLOAD TO NEXCLOUD///

    class Async_uploadFileTo_NEXCLOUD extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }


    /**
     * Sends today's positions recorded between 16:00:00 and 23:59:59. The window strings are the
     * date as ddMMyyyy followed by HHmmss.
     */
    class NexCloudUploadAllPosition3 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Cleared per run, so onPostExecute prints only this run's response.
            suksesnexcloud = "";


            SimpleDateFormat datefeeddate = new SimpleDateFormat("ddMMyyyy");

            String stringdate = "";

            stringdate = datefeeddate.format(new Date());


            // The window bounds are passed to the DAO as ddMMyyyy plus HHmmss. These evening
            // bounds pair with the 080000 to 160000 window in NexCloudUploadAllPosition2.
            String date1 = stringdate + "160000";
            String date2 = stringdate + "235959";
            String feed = "";


            positionNexcloudArrayList3 = salesmanDao.selectPositionNexcloud(divisionID, date1, date2);


            // With no positions, feed stays empty and the request is still posted.
            if (positionNexcloudArrayList3.size() > 0) {

                // each position is appended as ^latitude~longitude~date
                for (int i = 0; i < positionNexcloudArrayList3.size(); i++) {

                    feed += "^" + positionNexcloudArrayList3.get(i).getLatitude() + "~" + positionNexcloudArrayList3.get(i).getLongtitude() + "~" + positionNexcloudArrayList3.get(i).getTanggal();


                }


            }

            // SyncHttpClient blocks this worker thread until the response handler has run. That is
            // why suksesnexcloud is already filled when onPostExecute reads it.
            SyncHttpClient client = new SyncHttpClient();
            RequestParams rp = new RequestParams();

            rp.put("action", "sendallpositionnexcloud");
            rp.put("principalID", ParameterUtil.getPrincipalID());
            rp.put("distributorID", ParameterUtil.getDistributorID());
            rp.put("salesmanID", ParameterUtil.getSalesmanId());
            rp.put("feed", feed);


            client.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", rp, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    if (response.length() > 0) {


                        // Each non-empty response is appended after a CRLF, so the stored text
                        // starts with a line break.
                        suksesnexcloud += "\r\n" + response;


                    }

                }

                @Override
                public void onFailure(int statusCode, Throwable error, String content) {
                    showMessageToast("There is a problem while sending data to NexCloud");

                }

            });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String asa = "";
            asa += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : " + asa);

        }
    }


    /**
     * Same request as NexCloudUploadAllPosition3, but for the 08:00:00 to 16:00:00 window of
     * today.
     */
    class NexCloudUploadAllPosition2 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            suksesnexcloud = "";


            SimpleDateFormat datefeeddate = new SimpleDateFormat("ddMMyyyy");

            String stringdate = "";

            stringdate = datefeeddate.format(new Date());


            // The 160000 bound here is also the start of the evening window, so how the DAO treats
            // the bounds decides whether a 16:00:00 position appears in one upload or in both.
            String date1 = stringdate + "080000";
            String date2 = stringdate + "160000";
            String feed = "";


            positionNexcloudArrayList2 = salesmanDao.selectPositionNexcloud(divisionID, date1, date2);


            if (positionNexcloudArrayList2.size() > 0) {

                // each position is appended as ^latitude~longitude~date
                for (int i = 0; i < positionNexcloudArrayList2.size(); i++) {

                    feed += "^" + positionNexcloudArrayList2.get(i).getLatitude() + "~" + positionNexcloudArrayList2.get(i).getLongtitude() + "~" + positionNexcloudArrayList2.get(i).getTanggal();


                }


            }

            SyncHttpClient client = new SyncHttpClient();
            RequestParams rp = new RequestParams();

            rp.put("action", "sendallpositionnexcloud");
            rp.put("principalID", ParameterUtil.getPrincipalID());
            rp.put("distributorID", ParameterUtil.getDistributorID());
            rp.put("salesmanID", ParameterUtil.getSalesmanId());
            rp.put("feed", feed);


            client.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", rp, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    if (response.length() > 0) {


                        suksesnexcloud += "\r\n" + response;


                    }

                }

                @Override
                public void onFailure(int statusCode, Throwable error, String content) {
                    showMessageToast("There is a problem while sending data to NexCloud");

                }

            });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String asa = "";
            asa += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : " + asa);

        }
    }

    /**
     * Uploads orders to ND6 using the ipkirim field, which must be set before execute, because its
     * default is "". Images are sent only after that upload reports allFinish.
     */
    class doUploadND6andCompress extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

           SalesmanActivity.this.doUploadTo_ND6(listNxOrderHeader,
                    JobProccessEnumeration.SERVER_NAME.ND6.getVal(),
                    ipkirim,
                    JobProccessEnumeration.JOB_ACTION_ND6.NX_ORDER.getVal(),
                    new JobFinishCallback() {
                        @Override
                        public void allFinish(Object object) {

                            // When all three picture folders are empty there is nothing to zip.
                            // The success dialog is shown immediately and the image steps are
                            // skipped.
                            if(CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NOO_PHOTO").getAbsolutePath())
                                    && CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXORDERPICTURE").getAbsolutePath())
                                    && CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXPICOSPICTURE").getAbsolutePath())){

                                hideLoading();
                                showDialogInformationSuksesUploadData_ND6();
                                return;
                            }

                            updateLoading("Uploading Image to ND6");

                            // imageNameList must be non-null here. Its entries are what goes into
                            // the NOO zip, not the NOO folder listing.
                            final String[] imageNameList_String = imageNameList.toArray(new String[imageNameList.size()]);
                            final String ZIP_FILE_NAME_NOO = "imageNOO.zip";
                            final String ZIP_FILE_FULL_PATH_NOO = FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/NOO_PHOTO/", ZIP_FILE_NAME_NOO).getAbsolutePath();

                            // Archive names end with salesmanID, so the same names are used again
                            // on each run for the same salesman.
                            final String SAMPLE_FOLDER_NAME_OR = "NXORDERPICTURE"+salesmanID;
                            final String[] fileOR = getFileFromFolder(FileUtil.getAbsoluteFolder(SalesmanActivity.this,"/NX2OUTPUT/NXORDERPICTURE").getAbsolutePath());

                            final String SAMPLE_FOLDER_NAME_PC = "NXPICOSPICTURE"+salesmanID;
                            final String[] filePC = getFileFromFolder(FileUtil.getAbsoluteFolder(SalesmanActivity.this,"/NX2OUTPUT/NXPICOSPICTURE").getAbsolutePath());


                            // zip NOO, order and PICOS pictures in turn, then upload the three archives in the same order
                            CompressFile.zip(imageNameList_String, ZIP_FILE_FULL_PATH_NOO, salesmanID, new ZipCallback() {
                                @Override
                                public void compressSuccess(Object object) {

                                    CompressFile.zip(fileOR,
                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                            salesmanID, new ZipCallback() {
                                                @Override
                                                public void compressSuccess(Object object) {

                                                    CompressFile.zip(
                                                            filePC,
                                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                            salesmanID, new ZipCallback() {
                                                                @Override
                                                                public void compressSuccess(Object object) {

                                                                    final String URL_SUFFIX = "/nexdist/nextradeAPI";
                                                                    final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                    final String salesman_id = "test";
                                                                    final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                    // The NOO upload uses the overload without a full
                                                                    // path, unlike the order and PICOS uploads below.
                                                                    uploadFile(MY_URL, ZIP_FILE_NAME_NOO, ENCRYPT_KEY, new UploadImageCallback() {
                                                                        @Override
                                                                        public void uploadFinish(Object object) {

                                                                            // Each endpoint and key is rebuilt inside its own
                                                                            // callback. The names shadow the outer ones, so each
                                                                            // upload posts to its own URL suffix.
                                                                            final String URL_SUFFIX = "/nexdist/nextradeOrderPointAPI";
                                                                            final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                            final String salesman_id = "test";
                                                                            final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                            uploadFile(MY_URL, SAMPLE_FOLDER_NAME_OR+".zip",
                                                                                    FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                                                                    ENCRYPT_KEY,
                                                                                    new UploadImageCallback() {
                                                                                @Override
                                                                                public void uploadFinish(Object object) {

                                                                                    final String URL_SUFFIX = "/nexdist/nextradePcosAPI";
                                                                                    final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                                    final String salesman_id = "test";
                                                                                    final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                                    uploadFile(MY_URL, SAMPLE_FOLDER_NAME_PC+".zip",
                                                                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                                                            ENCRYPT_KEY,
                                                                                            new UploadImageCallback() {
                                                                                        @Override
                                                                                        public void uploadFinish(Object object) {

                                                                                        }

                                                                                        @Override
                                                                                        public void uploadFailure(Object object) {

                                                                                        }
                                                                                    });
                                                                                }

                                                                                @Override
                                                                                public void uploadFailure(Object object) {

                                                                                }
                                                                            });


                                                                        }

                                                                        @Override
                                                                        public void uploadFailure(Object object) {

                                                                        }
                                                                    });

                                                                }

                                                                @Override
                                                                public void compressFailed(Object object) {
                                                                }
                                                            });


                                                }

                                                @Override
                                                public void compressFailed(Object object) {
                                                }
                                            });

                                }

                                @Override
                                public void compressFailed(Object object) {
                                }
                            });

                            // Runs once CompressFile.zip has returned, independent of the zip and
                            // upload callbacks, so the dialog does not confirm that the images
                            // arrived.
                            hideLoading();
                            showDialogInformationSuksesUploadData_ND6();

                        }
                    });

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }


}
