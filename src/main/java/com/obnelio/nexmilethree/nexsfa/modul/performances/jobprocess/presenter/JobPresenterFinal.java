/*
 * Runs the job handshake for uploading records to the ND6 server, or to any other server name,
 * which takes the Nexchief branch, and reports every outcome to a JobPresenterFinalView. First a
 * caller asks for a job: the request methods count the data, fill a RequestJobBody and POST it
 * with the session token. For header-detail jobs the count is the details plus one for the header,
 * or a fixed one, and the view's success callback also gets back the domain objects to send. Next,
 * apiSendData posts the data with the given id as the JOB_KEY header and sorts the server's reply
 * into success, end-of-data, receiving, import-failure, failure or resume callbacks.
 * apiGetStatusJobProcessHeader queries a job's status with a token the caller supplies. Every HTTP
 * result comes back through HttpCallback methods that call the view.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter;

import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiNexChief;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HTTPClientHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HttpCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HttpClientHeaders;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.Response;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.parser.HttpParser;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobInfoResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no per-request state in fields. Each request carries its own server name and action into
 * its callback, so the view can tell the replies apart.
 */
public class JobPresenterFinal {

    /**
     * Log tag for the URL, header and body that the detail, send and status methods print at debug
     * level before posting.
     */
    private static final String TAG = JobPresenterFinal.class.getSimpleName();
    /**
     * Gets every result, either from inside the HTTP callbacks or directly when requestJobProccess
     * has nothing to send.
     */
    private final JobPresenterFinalView view;
    /**
     * Passed unchanged to every HTTPClientHelper.POST call.
     */
    private final Context context;

    /**
     * The view must not be null: every branch ends in a call on it.
     */
    public JobPresenterFinal(Context mContext, JobPresenterFinalView jobProccessView) {
        this.view = jobProccessView;
        this.context = mContext;
    }

    /**
     * Only an exact match with the ND6 enum value picks the ND6 token; any other name, including
     * an unknown one, gets the Nexchief token. A null serverName throws NullPointerException at
     * equals.
     */
    public String getTokenByServer(String serverName){
        // get credential
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            // app 1 || nd6
            return new MyJobSession().getTokenND6();
        } else {
            // app 2 || nexchief
            return new MyJobSession().getTokenNexchief();
        }
    }

    /**
     * Requests a plain job whose job type the caller chooses. totalData is unboxed in the test, so
     * null throws. Example: totalData 5 builds status NEW, totalData 5, jobType status_job and one
     * info entry (action, 5), then posts. A totalData of 0 or -1 sends nothing and reports success
     * with status DATA_EMPTY, so the caller must check the status rather than assume a job was
     * created.
     */
    public void requestJobProccess(String serverName, String serverUrl, Integer status_job, String action, Integer totalData) {

        // Named for ND6 but holds the Nexchief token when serverName is anything else.
        String tokenNd6 = this.getTokenByServer(serverName);

        // -1 jika gagal, 0 jika belum ada, > 0 jika data ada
        if (totalData > 0) {
            RequestJobBody bodyJob = new RequestJobBody();
            bodyJob.setStatus("NEW"); // status job new
            bodyJob.setTotalData(totalData);
            bodyJob.setJobType(status_job); // sesuaikan sama id status job;
            // The single info entry pairs the action with the same count sent as totalData.
            bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalData)); // status process

            apiReqJobProcessHeader(serverName, serverUrl, tokenNd6, bodyJob, action);
        } else {
            // Built locally without any network call, so the view gets this reply at once on the
            // calling thread.
            JobResponse sedang = new JobResponse();
            sedang.setStatus(JobProccessEnumeration.JOB_STATUS.DATA_EMPTY.getVal());
            view.ND6_jobRequest_success(serverName, action, sedang);
        }
    }



    /**
     * Requests a job for one record and hands that record back with the reply. The ND6 cases are
     * NX_ORDER, LOG_PICOS, NX_RETUR and NX_STRETCHING; other servers have
     * SAVE_TEXT_FILE_SFA_ORDER, _RETUR and _PICOS. domainHeader must be the type its case casts it
     * to, or a ClassCastException is thrown. An action with no case here sends nothing and calls
     * no view method.
     */
    public void requestJobProccessND6HeaderDetail(String serverName, String serverUrl, String action, Object domainHeader) {

        // Same token rule as getTokenByServer; on the non-ND6 branch this holds the Nexchief
        // token.
        String tokenND6 = this.getTokenByServer(serverName);

        // konfirmasi non ss20
        RequestJobBody bodyJob = new RequestJobBody();
        Integer status_job = 0;

        // ND6 JOB
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {

            // APLIKASI SS20
            switch (JobProccessEnumeration.JOB_ACTION_ND6.valOf(action)) {

                case NX_ORDER: // NX_ORDER
                    NxOrderHeader dataOrderHeadCek = (NxOrderHeader) domainHeader;
                    // The count is the detail lines plus one for the header: an order with 3
                    // detail lines gives totalData 4 and the info entry (NX_ORDER, 4).
                    // getListDetail must not return null.
                    Integer totalDataOrder = dataOrderHeadCek.getListDetail().size() + 1;
                    if (totalDataOrder > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataOrder);
                        // Unlike requestJobProccess, the job type here comes from the action
                        // through the enum, not from the caller.
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataOrder)); // status process
                        // The six-argument overload returns the order header to the view as
                        // dataMstr with the new job's reply.
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, dataOrderHeadCek);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }

                    break;
                case LOG_PICOS:
                    // A picos record counts as a single item, so totalData and its info entry are
                    // both 1.
                    NxPicos nxPicos1 = (NxPicos) domainHeader;
                    bodyJob = new RequestJobBody();
                    bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                    bodyJob.setTotalData(1);
                    bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)); // sesuaikan sama id status job;
                    bodyJob.getInfo().add(new RequestJobInfoResponse(action, 1)); // status process

                    apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, nxPicos1);
                    break;
                case NX_RETUR:
                    NxReturH dataReturCek = (NxReturH) domainHeader;
                    // Same header-plus-details rule as orders: a return with 2 detail lines gives
                    // 3.
                    Integer totalDataRetur = dataReturCek.getListDetail().size() + 1;
                    if (totalDataRetur > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataRetur);
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataRetur)); // status process
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, dataReturCek);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }
                    break;
                case NX_STRETCHING:
                    // The stretching product list is sent as one item whatever it contains.
                    StretchingProductListModel productStretching = (StretchingProductListModel) domainHeader;
                    bodyJob = new RequestJobBody();
                    bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                    bodyJob.setTotalData(1);
                    bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)); // sesuaikan sama id status job;
                    bodyJob.getInfo().add(new RequestJobInfoResponse(action, 1)); // status process

                    apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, productStretching);
                    break;
            }

        } else { // NON-ND6 JOB

            // APLIKASI NEXSFA
            switch (JobProccessEnumeration.JOB_ACTION_NEXCHIEF.valOf(action)) {

                case SAVE_TEXT_FILE_SFA_ORDER:
                    BaseDataDomain domainHeaderOrder = (BaseDataDomain) domainHeader;
                    // Domains on the non-ND6 side expose details through getDetail(); the count is
                    // still details plus one, so 2 details give 3.
                    Integer totalDataOrder = domainHeaderOrder.getDetail().size() + 1;
                    if (totalDataOrder > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataOrder);
                        // The job type comes from the Nexchief action enum, not the ND6 one.
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataOrder)); // status process
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, domainHeaderOrder);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }
                    break;
                    case SAVE_TEXT_FILE_SFA_RETUR:
                    BaseDataDomain domainHeaderRetur = (BaseDataDomain) domainHeader;
                    Integer totalDataRetur = domainHeaderRetur.getDetail().size() + 1;
                    if (totalDataRetur > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataRetur);
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataRetur)); // status process
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, domainHeaderRetur);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }
                    break;
                case SAVE_TEXT_FILE_SFA_PICOS:
                    // Picos on the non-ND6 side is also counted as one item.
                    NxPicos nxPicos1 = (NxPicos) domainHeader;
                    bodyJob = new RequestJobBody();
                    bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                    bodyJob.setTotalData(1);
                    bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action)); // sesuaikan sama id status job;
                    bodyJob.getInfo().add(new RequestJobInfoResponse(action, 1)); // status process

                    apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, nxPicos1);
                    break;
            }


        }
    }

    /**
     * Works like requestJobProccessND6HeaderDetail but carries a second object (the voucher)
     * through to the reply. Only the order action on each side has a case, so any other action
     * sends nothing and calls no view method.
     */
    public void newRequestJobProccessND6HeaderDetail(String serverName, String serverUrl, String action, Object domainHeader, Object domaimVoucher) {

        String tokenND6 = this.getTokenByServer(serverName);

        // konfirmasi non ss20
        RequestJobBody bodyJob = new RequestJobBody();
        Integer status_job = 0;



        // ND6 JOB
        if(serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {

            // APLIKASI SS20
            switch (JobProccessEnumeration.JOB_ACTION_ND6.valOf(action)) {

                case NX_ORDER: // NX_ORDER
                    NxOrderHeader dataOrderHeadCek = (NxOrderHeader) domainHeader;
                    // The voucher is not counted: an order with 2 details and any voucher gives
                    // totalData 3.
                    Integer totalDataOrder = dataOrderHeadCek.getListDetail().size() + 1;
                    if (totalDataOrder > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataOrder);
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_ND6.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataOrder)); // status process
                        // The seven-argument overload sends the reply to
                        // ND6_jobRequest_voucher_success along with both the header and the
                        // voucher.
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, dataOrderHeadCek, domaimVoucher);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }
                    break;
            }

        } else {
            // APLIKASI NEXSFA
            switch (JobProccessEnumeration.JOB_ACTION_NEXCHIEF.valOf(action)) {

                case SAVE_TEXT_FILE_SFA_ORDER:
                    BaseDataDomain domainHeaderOrder = (BaseDataDomain) domainHeader;
                    Integer totalDataOrder = domainHeaderOrder.getDetail().size() + 1;
                    if (totalDataOrder > 0) {
                        bodyJob = new RequestJobBody();
                        bodyJob.setStatus(JobProccessEnumeration.JOB_STATUS.NEW.getVal()); // status job new
                        bodyJob.setTotalData(totalDataOrder);
                        bodyJob.setJobType(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.getJobType(action)); // sesuaikan sama id status job;
                        bodyJob.getInfo().add(new RequestJobInfoResponse(action, totalDataOrder)); // status process
                        // Same as the ND6 order case, with the Nexchief job type and getDetail()
                        // count.
                        apiReqJobProcessHeaderDetail(serverName, serverUrl, tokenND6, bodyJob, action, domainHeaderOrder, domaimVoucher);
                    } else {
                        JobResponse responseJob = new JobResponse();
                        view.ND6_jobRequest_success(serverName, action, responseJob);
                    }
                    break;
            }


        }
    }


    /**********************************************************************************************/

    /**                          RequestJobBody
    /**********************************************************************************************/
    void apiReqJobProcessHeader(String serverName, String serverUrl, String tokenND6, RequestJobBody request_job_body, String action) {

        // tentukan base_url
        APITemplate base_url = new APITemplate();
        // ND6 gets the ApiND6 template and any other name gets ApiNexChief's; each builds the
        // template from serverUrl and the job body.
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            base_url = ApiND6.apiJobRequest(serverUrl, request_job_body);
        } else {
            base_url = ApiNexChief.apiJobRequest(serverUrl, request_job_body);
        }
        List<HttpClientHeaders> clientHeaders = new ArrayList<HttpClientHeaders>();
        // This call creates the job, so only the token header is sent; apiSendData adds the job
        // key later.
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.TOKEN_KEY, tokenND6));

        // The result comes back only through the callback below, never as a return value.
        HTTPClientHelper.POST(context, base_url, clientHeaders, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {

                String dataResponse = response.getResponse().toString();

                // This is a substring test on the raw text, so "result" anywhere in the reply
                // passes. getResultResponse then pulls out the result part, which becomes the
                // JobResponse.
                if(dataResponse.contains("result")) {
                    JobResponse jobResponse = new JobResponse();
                    jobResponse = jobResponse.convertJsonToEntity(HttpParser.getResultResponse(dataResponse));
                    view.ND6_jobRequest_success(serverName, action, jobResponse);
                } else {
                    // When "result" is missing, a reply that mentions "Token" is reported as a
                    // refused token; anything else is a general failure for the action.
                    if (dataResponse.contains("Token")) {
                        view.ND6_jobRequest_fail("Token tidak dizinkan oleh server!");
                    } else {
                        view.ND6_jobRequest_fail("Gagal melakukan request job untuk proses (" + action+")");
                    }
                }
            }

            @Override
            public void onFailure(Response response) {
                // A transport failure goes to onTimeOutServer, a separate callback from
                // ND6_jobRequest_fail.
                view.onTimeOutServer("Server terputus pada saat request job untuk proses (" + action+")");
            }
        });

    }

    /**********************************************************************************************/

    /**                      RequestJobBody + Header Detail N Voucher
    /**********************************************************************************************/
    void apiReqJobProcessHeaderDetail(String serverName, String serverUrl, String tokenND6, RequestJobBody request_job_body, String action, Object oHeader, Object oDetail) {
        // tentukan base_url
        APITemplate base_url = new APITemplate();
        // Chooses the template the same way as apiReqJobProcessHeader, and also logs which branch
        // was taken.
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            Log.d(TAG, "API_REQ_JOBPROCESS_HEADER_DETAIL_ND6" );
            base_url = ApiND6.apiJobRequest(serverUrl, request_job_body);
        } else {
            Log.d(TAG, "API_REQ_JOBPROCESS_HEADER_DETAIL_FTP");
            base_url = ApiNexChief.apiJobRequest(serverUrl, request_job_body);
        }

        // Logs the full template, header included, at debug level before sending.
        Log.d(TAG, "URL: " + base_url.getUrl());
        Log.d(TAG, "Header: " + base_url.getHeader());
        Log.d(TAG, "Body: " + base_url.getBody());

        List<HttpClientHeaders> clientHeaders = new ArrayList<HttpClientHeaders>();
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.TOKEN_KEY, tokenND6));

        HTTPClientHelper.POST(context, base_url, clientHeaders, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {


                String dataResponse = response.getResponse().toString();

                // Unlike apiReqJobProcessHeader there is no "Token" check, so a refused token
                // shows up as the general failure message.
                if(dataResponse.contains("result")) {
                    JobResponse jobResponse = new JobResponse();
                    jobResponse = jobResponse.convertJsonToEntity(HttpParser.getResultResponse(dataResponse));
                    // oHeader and oDetail are passed back untouched; when called from
                    // newRequestJobProccessND6HeaderDetail, oDetail is the voucher.
                    view.ND6_jobRequest_voucher_success(serverName, action, jobResponse, oHeader, oDetail);
                } else {
                    view.ND6_jobRequest_fail("Gagal melakukan request job untuk proses (" + action+")");
                }
            }

            @Override
            public void onFailure(Response response) {
                view.onTimeOutServer("Server terputus pada saat request job untuk proses (" + action+")");
            }
        });

    }

    /**********************************************************************************************/
    /**                          RequestJobBody + Header Detail
    /**********************************************************************************************/
    void apiReqJobProcessHeaderDetail(String serverName, String serverUrl, String tokenND6, RequestJobBody request_job_body, String action, Object dataMstr) {
        // tentukan base_url
        APITemplate base_url = new APITemplate();
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            base_url = ApiND6.apiJobRequest(serverUrl, request_job_body);
        } else {
            base_url = ApiNexChief.apiJobRequest(serverUrl, request_job_body);
        }
        List<HttpClientHeaders> clientHeaders = new ArrayList<HttpClientHeaders>();
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.TOKEN_KEY, tokenND6));

        HTTPClientHelper.POST(context, base_url, clientHeaders, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {

                String dataResponse = response.getResponse().toString();

                if(dataResponse.contains("result")) {
                    JobResponse jobResponse = new JobResponse();
                    jobResponse = jobResponse.convertJsonToEntity(HttpParser.getResultResponse(dataResponse));
                    // The four-argument success carries dataMstr, so the view gets the record
                    // together with the reply for its job.
                    view.ND6_jobRequest_success(serverName, action, jobResponse, dataMstr);
                } else {
                    view.ND6_jobRequest_fail("Gagal melakukan request job untuk proses (" + action+")");
                }

            }

            @Override
            public void onFailure(Response response) {
                view.onTimeOutServer("Server terputus pada saat request job untuk proses (" + action+")");
            }
        });

    }

    /**********************************************************************************************/
    /**                            API SEND DATA
    /**********************************************************************************************/
    public void apiSendData(String serverName, String serverUrl, String action, String id, Boolean eof, Object data) {



        // One message, listing common causes, used both when the reply has no "status" and on
        // transport failure.
        String pesan_gagal = "Kesalahan Terjadi saat pengiriman "+action+" \n Kesalahan Paling Umum: \n" +
                "1. Perangkat Tidak Terhubung ke Internet\n" +
                "2. Aplikasi Web tidak digunakan di Server Aplikasi\n" +
                "3. Server Aplikasi Tidak Berjalan\n ";

        String tokenND6 = this.getTokenByServer(serverName);

        // tentukan base_url
        APITemplate base_url = new APITemplate();
        // The action is compared as a literal. LOG_PICOS on ND6 uses the picos send template; any
        // non-ND6 server uses ApiNexChief.apiSendData for every action, picos included.
        if(action.equals("LOG_PICOS") && serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())){
            base_url = ApiND6.apiSendDataPicos(serverUrl, data);
        } else if(serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            Log.d(TAG, "API_SEND_DATA_ND6" );
            base_url = ApiND6.apiSendData(serverUrl, data);
        } else {
            Log.d(TAG, "API_SEND_DATA_FTP");
            base_url = ApiNexChief.apiSendData(serverUrl, data);
        }

        Log.d(TAG, "URL: " + base_url.getUrl());
        Log.d(TAG, "Header: " + base_url.getHeader());
        Log.d(TAG, "Body: " + base_url.getBody());

        List<HttpClientHeaders> clientHeaders = new ArrayList<HttpClientHeaders>();
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.TOKEN_KEY, tokenND6));
        // The id goes in the JOB_KEY header next to the token, tying this data to a job.
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.JOB_KEY, id));

        HTTPClientHelper.POST(context, base_url, clientHeaders, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {



                String dataResponse = response.getResponse().toString();
                // A local copy, because eof is captured by the anonymous callback and cannot be
                // reassigned there, while the code below may need to set end-of-data.
                Boolean isEOF = eof;

                // A substring test on the raw text; a reply without "status" skips parsing and
                // goes to onFailed with pesan_gagal.
                if(dataResponse.contains("status")) {
                    // OBJECT JOB RESPONSE
                    JobResponse jobResponse = new JobResponse();
                    // The try covers the JSON parsing and every view call below, so any exception,
                    // even one thrown by a view method, ends in the catch as onFailed.
                    try {
                        // JSON
                        JSONObject jsonObject = HttpParser.getRootResponse(dataResponse);

                        // JOB ID: tanpa jobId dianggap akhir data
                        if (String.valueOf(jsonObject.get("status")).equals("SUCCESS")) {
                            try {
                                // The value is thrown away; this line only tests that the key
                                // exists, because JSONObject.get throws JSONException when a key
                                // is missing. So a SUCCESS reply such as
                                // {"status":"SUCCESS","message":"done"} with no jobId marks
                                // end-of-data even if the caller passed eof false.
                                String.valueOf(jsonObject.get("jobId"));

                            } catch (Exception e) {
                                isEOF = true;
                            }
                        }

                        // get data
                        if (isEOF) {
                            // At end-of-data only message and status are copied from the root
                            // object. If "message" is missing, get throws before anything is set,
                            // and the catch reports its generic text.
                            jobResponse.setMessage(jsonObject.get("message"));
                            jobResponse.setStatus(jsonObject.get("status"));
                        } else {
                            // Otherwise the whole raw reply, not just a result part, is converted
                            // into the JobResponse.
                            jobResponse = new JobResponse().convertJsonToEntity(dataResponse);
                        }

                        // response message
                        if (String.valueOf(jobResponse.getStatus()).equals("FAILED")) {
                            // A FAILED reply whose message contains "RECEIVING" goes to its own
                            // callback instead of onFailed.
                            if (String.valueOf(jobResponse.getMessage()).contains("RECEIVING")) {
                                // pesan jika job sedang exe import
                                view.API_sendData_onReceiving(serverName, action, id, String.valueOf(jobResponse.getMessage()));
                            } else {
                                // pesan jika job failed dengan default dan message
                                String message = "";
                                // Falls back to the status text when the message is null or empty:
                                // {"status":"FAILED","message":""} reports "FAILED".
                                message = (NullEmptyChecker.isNotNullOrNotEmpty(jobResponse.getMessage())
                                        ? jobResponse.getMessage()
                                        : jobResponse.getStatus()).toString();
                                view.API_sendData_onFailed(serverName, action, id, String.valueOf(message));
                            }
                        } else {
                            // Any status other than FAILED that contains "IMPORT" as a substring
                            // goes to onFailImport; every other status, SUCCESS included, goes to
                            // onSuccess with the end-of-data flag.
                            if (String.valueOf(jobResponse.getStatus()).contains("IMPORT")) {
                                // pesan jika gagal export file
                                view.API_sendData_onFailImport(serverName, action, id, jobResponse.getMessage().toString());
                            } else {
                                // pesan jika job success dengan default
                                view.API_sendData_onSuccess(serverName, action, jobResponse, isEOF);
                            }
                        }
                    } catch (Exception e) {
                        // default message obj
                        String message = "";
                        // default if message obj ada
                        if (NullEmptyChecker.isNotNullOrNotEmpty(jobResponse.getMessage())) {
                            // Uses a message already stored in jobResponse if one was set before
                            // the exception; otherwise the generic text below.
                            message = String.valueOf(jobResponse.getMessage());
                            view.API_sendData_onFailed(serverName, action, id, String.valueOf(message));
                        } else {
                            message = "Terjadi kesalahan pada saat response data dari server";
                            view.API_sendData_onFailed(serverName, action, id, String.valueOf(message));
                        }

                        // The exception is logged only after the view has been told.
                        Log.e("ERROR", e.toString());
                    }
                } else {
                    view.API_sendData_onFailed(serverName, action, id, pesan_gagal);
                }


            }

            @Override
            public void onFailure(Response response) {
                // A transport failure goes to onResume, a separate callback from the reply-based
                // failures, with the same pesan_gagal text.
                view.API_sendData_onResume(serverName, action, id, pesan_gagal);
            }
        });

    }

    /**********************************************************************************************/
    /**                          RequestJobBody
    /**********************************************************************************************/
    public void apiGetStatusJobProcessHeader(String serverName, String serverUrl, String tokenND6, StatusJobBody request_job_body, String action) {

        // tentukan base_url
        APITemplate base_url = new APITemplate();
        // Unlike the other methods, the token comes from the caller rather than getTokenByServer,
        // and a StatusJobBody goes to the status-request templates.
        if (serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())) {
            Log.d(TAG, "API_REQ_JOBPROCESS_HEADER_ND6" );
            base_url = ApiND6.apiStatusJobRequest(serverUrl, request_job_body);
        } else {
            Log.d(TAG, "API_REQ_JOBPROCESS_HEADER_FTP");
            base_url = ApiNexChief.apiStatusJobRequest(serverUrl, request_job_body);
        }
        Log.d(TAG, "URL: " + base_url.getUrl());
        Log.d(TAG, "Header: " + base_url.getHeader());
        Log.d(TAG, "Body: " + base_url.getBody());
        List<HttpClientHeaders> clientHeaders = new ArrayList<HttpClientHeaders>();
        // The caller's token is sent as-is; this method never reads the session.
        clientHeaders.add(new HttpClientHeaders(HttpHeaders.TOKEN_KEY, tokenND6));

        HTTPClientHelper.POST(context, base_url, clientHeaders, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {

                String dataResponse = response.getResponse().toString();

                // The same substring test on "result"; a match goes to the three-argument success
                // callback that requestJobProccess also uses.
                if(dataResponse.contains("result")) {
                    JobResponse jobResponse = new JobResponse();
                    jobResponse = jobResponse.convertJsonToEntity(HttpParser.getResultResponse(dataResponse));
                    view.ND6_jobRequest_success(serverName, action, jobResponse);
                } else {
                    // There is no "Token" check here, so a refused token gives this status-failure
                    // message.
                    view.ND6_jobRequest_fail("Gagal melakukan status job untuk proses (" + action+")");
                }
            }

            @Override
            public void onFailure(Response response) {
                // Reuses the request's disconnect text, so the view cannot tell a failed status
                // query from a failed job request by this message alone.
                view.onTimeOutServer("Server terputus pada saat request job untuk proses (" + action+")");
            }
        });

    }

}
