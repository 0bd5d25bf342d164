/*
 * Gets and checks access tokens for two job servers, ND6 and NexChief, and reports the outcome
 * either to a JobProcessTokenView taken from the activity or to a GetTokenCallBack. Each getToken
 * method first reads the stored token from JobSession. When none is stored, it requests one over
 * Volley, saves it and signals success. When one is stored, it either reports success at once or,
 * in the view-based variants with _testToken set, sends a test job request through doTestOldToken
 * over OkHttp. If the test response says FAIL, the stored token is cleared and
 * jobProcessPresenterView_testToken_fail calls the matching getToken again with _testToken false,
 * which then requests a fresh token. testServerVersion separately probes a server's connection URL
 * to choose between two upload modes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.ApiNexChief;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.Http3Helper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.parser.HttpParser;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.GetTokenCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.ServerVersionCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobProcessPresenterView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobProcessTokenView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.TestTokenResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.JobSession;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class JobProcessTokenPresenter implements JobProcessPresenterView {
    private Activity activity;
    /**
     * Stays null when the activity passed to the constructor does not implement
     * JobProcessTokenView, so the view-reporting methods and the test-token callbacks need such an
     * activity.
     */
    private JobProcessTokenView tokenView;

    /**
     * Marks the job session as started as soon as the presenter is built, before any token request
     * runs. An activity that is a JobProcessTokenView is also the view the results are reported to.
     */
    public JobProcessTokenPresenter(Activity activity) {
        this.activity = activity;
        if (activity instanceof JobProcessTokenView) {
            this.tokenView = (JobProcessTokenView) activity;
        }
        JobSession.setOnStart(activity, "ON_START");
    }

    /**
     * Requests a new ND6 token only when nothing is stored under TOKEN_ND6. Otherwise it either
     * validates the stored token through doTestOldToken (_testToken true) or reports success
     * without any request. The outcome reaches tokenView through the CallbackResponse handed to
     * VolleyPostGetResponse, or later through the test-token callbacks.
     */
    public void getToken_ND6(final String ipAddressServer, final String _username, final String _password,final Boolean _testToken) {
            // checking exist old token on local session
            if(NullEmptyChecker.isNullOrEmpty(JobSession.getSession("TOKEN_ND6"))){

                final APITemplate api = ApiND6.apiTokenRequest(ipAddressServer, _username, _password);

                // Sends a GET with a null body. The single header carries api.getHeader() under
                // the jobprocess HttpHeaders.KEY, added in the initializer block of an anonymous
                // ArrayList subclass.
                VolleyPostGetResponse.requestWithHeaderAndBody(com.android.volley.Request.Method.GET, null, new ArrayList<HttpHeaders>() {{
                    add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.KEY, api.getHeader()));
                }}, activity, api.getUrl(), new CallbackResponse() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        String response = result.toString();
                        // Success is decided by the raw JSON text containing
                        // HttpParser.KEY_JSON_TOKEN anywhere, not by a parsed field;
                        // HttpParser.getTokenResponse then pulls the token out of that same
                        // string.
                        if (response.contains(HttpParser.KEY_JSON_TOKEN)) {
                            // get token and save on local session
                            JobSession.saveOrUpdateTokenND6(activity, HttpParser.getTokenResponse(response));
                            tokenView.ND6_getToken_success();
                        } else {
                            tokenView.ND6_getToken_fail("Gagal melakukan Generate Token!");
                        }
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        // Nothing is saved on failure, so a later call still finds no stored token
                        // and requests one again.
                        tokenView.ND6_getToken_onFailure("Koneksi server terputus, ketika generate token");
                    }

                    @Override
                    public void onNetworkResponse(NetworkResponse response) { }
                });

            // old token exist
            } else {
                // check old token is valid ?
                    if(_testToken){
                        // just ping check server with old token
                        MyJobSession mySession = new MyJobSession();
                        // The test reuses the job endpoint with the test-token body from
                        // RequestJobBody.forTestToken; the stored token is read back through
                        // MyJobSession.
                        APITemplate api = ApiND6.apiJobRequest(ipAddressServer, new RequestJobBody().forTestToken());
                        // info must be passed as ip, username, password, server name in that order,
                        // because doTestOldToken copies them back by index into the TestTokenResponse
                        // used to request a new token.
                        doTestOldToken(mySession.getTokenND6(),api, ipAddressServer, _username, _password, JobProccessEnumeration.SERVER_NAME.ND6.getVal());

                    } else {
                        // do action after successfuly generate token or close splash screen
                        tokenView.ND6_getToken_success();
                    }
            }
    }

    /**
     * Same flow as getToken_ND6, keyed on TOKEN_NEXCHIEF, with the employee code and device ID as
     * credentials. On success the token is saved with saveOrUpdateTokenNexchief and
     * NEXCHIEF_getToken_success is called.
     */
    public void getToken_NEXCLOUD(final String ipAddressServer, final String _empCode, final String _deviceID, final Boolean _testToken) {
        if (NullEmptyChecker.isNullOrEmpty(JobSession.getSession("TOKEN_NEXCHIEF"))) {
            final APITemplate api = ApiNexChief.apiTokenRequest(ipAddressServer, _empCode, _deviceID);
            VolleyPostGetResponse.requestWithHeaderAndBody(
                    com.android.volley.Request.Method.GET,
                    null,
                    new ArrayList<HttpHeaders>() {{
                        add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.KEY, api.getHeader()));
                    }},
                    activity,
                    api.getUrl(),
                    new CallbackResponse() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            String response = result.toString();
                            if (response.contains(HttpParser.KEY_JSON_TOKEN)) {
                                JobSession.saveOrUpdateTokenNexchief(activity, HttpParser.getTokenResponse(response));
                                tokenView.NEXCHIEF_getToken_success();
                            } else {
                                tokenView.NEXCHIEF_getToken_onFailure("Gagal melakukan Generate Token!");
                            }
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            tokenView.ND6_getToken_onFailure("Koneksi server terputus, ketika generate token");
                        }

                        @Override
                        public void onNetworkResponse(NetworkResponse response) {

                        }
                    }
            );
        } else {
            // A stored token is accepted without contacting the server unless _testToken is set;
            // in that case the result arrives later through
            // jobProcessPresenterView_testToken_success or _fail.
            if(_testToken){
                // just ping check server with old token
                MyJobSession mySession = new MyJobSession();
                APITemplate api = ApiNexChief.apiJobRequest(ipAddressServer, new RequestJobBody().forTestToken());
                // The stored NexChief token is the one sent for this NexChief test, and info is
                // passed as ip, empCode, deviceID, server name.
                doTestOldToken(mySession.getTokenNexchief(),api, ipAddressServer, _empCode, _deviceID, JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal());

            } else {
                // do action after successfuly generate token or close splash screen
                tokenView.NEXCHIEF_getToken_success();
            }
        }
    }

    /**
     * Chooses between upload with or without JobProcess by posting an empty JSON object with no
     * headers to the server's check-connection URL. Any serverName other than the ND6 value is
     * treated as NexChief. A response whose text contains Not Found, or any Volley error, is taken
     * as the older server; any other response means the newer one.
     */
    public void testServerVersion(final String serverName, String _ip, final ServerVersionCallBack callback){
            APITemplate api = new APITemplate();

            // serverName is the receiver of equals, so a null serverName throws
            // NullPointerException before any request is made.
            if(serverName.equals(JobProccessEnumeration.SERVER_NAME.ND6.getVal())){
                api = ApiND6.apiCheckConnection(_ip);

            } else {
                api = ApiNexChief.apiCheckConnection(_ip);
            }
            final APITemplate apiTemplate = api;

            VolleyPostGetResponse.postVolleyWithTokenString(
                    activity,
                    new ArrayList<>(),
                    new JSONObject(),
                    apiTemplate.getUrl(),
                    new VolleyCallbackString() {
                        @Override
                        public void onSuccess(String result) {
                            // The match is on plain text, so a body such as {"error":"Not Found"}
                            // selects the older mode even when the request itself succeeded.
                            if(result.toString().contains("Not Found")){
                                callback.oldVersion("Upload without JobProcess");
                            } else {
                                callback.newVersion("Upload with JobProcess");
                            }
                        }
                        @Override
                        public void onFailure(VolleyError error) {
                            callback.oldVersion("Upload without JobProcess");
                        }
                    }
            );
    }

    /**
     * Callback variant of getToken_ND6. It uses the same stored-token check and token request, but
     * reports "Login Success" or an error message to getTokenCallBack instead of to tokenView, so
     * it does not rely on the activity being a JobProcessTokenView.
     */
    public void getToken_ND6(final String ipAddressServer, final String _username, final String _password,final Boolean _testToken, final GetTokenCallBack getTokenCallBack) {
        // checking exist old token on local session
        if(NullEmptyChecker.isNullOrEmpty(JobSession.getSession("TOKEN_ND6"))){
            final APITemplate api = ApiND6.apiTokenRequest(ipAddressServer, _username, _password);

            VolleyPostGetResponse.requestWithHeaderAndBody(com.android.volley.Request.Method.GET, null, new ArrayList<HttpHeaders>() {{
                add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.KEY, api.getHeader()));
            }}, activity, api.getUrl(), new CallbackResponse() {
                @Override
                public void onSuccess(JSONObject result) {
                    String response = result.toString();
                    if (response.contains(HttpParser.KEY_JSON_TOKEN)) {
                        // get token and save on local session
                        JobSession.saveOrUpdateTokenND6(activity, HttpParser.getTokenResponse(response));
                        getTokenCallBack.onResponse("Login Success");

                    } else {
                        getTokenCallBack.onFailure("Gagal melakukan Generate Token!");
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    getTokenCallBack.onFailure("Koneksi server terputus, ketika generate token");
                }

                @Override
                public void onNetworkResponse(NetworkResponse response) { }
            });

            // old token exist
        } else {
            if(_testToken){
                MyJobSession mySession = new MyJobSession();
                APITemplate api = ApiND6.apiJobRequest(ipAddressServer, new RequestJobBody().forTestToken());

            } else {
                // do action after successfuly generate token or close splash screen
                getTokenCallBack.onResponse("Login Success");
            }
        }
    }

    /**
     * Callback variant for NexChief. Unlike the view variant, it also passes api.getBody() parsed
     * as JSON to the GET request. If that text is missing or is not a JSON object, the error is
     * logged and myJson stays null, so the request is made with a null body as in the other token
     * requests.
     */
    public void getToken_NEXCLOUD(final String ipAddressServer, final String _empCode, final String _deviceID, final Boolean _testToken, final GetTokenCallBack getTokenCallBack) {
        if (NullEmptyChecker.isNullOrEmpty(JobSession.getSession("TOKEN_NEXCHIEF"))) {
            final APITemplate api = ApiNexChief.apiTokenRequest(ipAddressServer, _empCode, _deviceID);

            JSONObject myJson = null;

            ArrayList<HttpHeaders> headers = new ArrayList<HttpHeaders>() {{
                add(new HttpHeaders(com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client.HttpHeaders.KEY, api.getHeader()));
            }};

            try { myJson = new JSONObject(String.valueOf(api.getBody())); }
            catch (Exception e){
                Log.e("TAG", "getToken_NEXCLOUD: ", e.getCause());
            }

            VolleyPostGetResponse.requestWithHeaderAndBody(
                    com.android.volley.Request.Method.GET,
                    myJson,
                    headers,
                    activity,
                    api.getUrl(),
                    new CallbackResponse() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            String response = result.toString();
                            if (response.contains(HttpParser.KEY_JSON_TOKEN)) {
                                JobSession.saveOrUpdateTokenNexchief(activity, HttpParser.getTokenResponse(response));
                                getTokenCallBack.onResponse("Login Success");

                            } else {
                                getTokenCallBack.onFailure("Gagal melakukan Generate Token!");
                            }
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            getTokenCallBack.onFailure("Koneksi server terputus, ketika generate token");
                        }

                        @Override
                        public void onNetworkResponse(NetworkResponse response) {

                        }
                    }
            );
        } else {
            if(_testToken){
                MyJobSession mySession = new MyJobSession();
                APITemplate api = ApiNexChief.apiJobRequest(ipAddressServer, new RequestJobBody().forTestToken());

            } else {
                // do action after successfuly generate token or close splash screen
                getTokenCallBack.onResponse("Login Success");
            }
        }
    }

    /**
     * Runs from doTestOldToken's OkHttp callback, so the view method is called on OkHttp's
     * background thread, not the main thread. Any server name other than NexChief's value,
     * including null, reports ND6 success.
     */
    @Override
    public void jobProcessPresenterView_testToken_success(TestTokenResponse response) {
        if (JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal().equals(response.getServerName())) {
            tokenView.NEXCHIEF_getToken_success();
        } else {
            tokenView.ND6_getToken_success();
        }
    }

    /**
     * Retries by requesting a token for the server named in the response, using the ip and the two
     * credential fields that doTestOldToken copied from its info arguments. Passing false for
     * _testToken means the retry never starts another test.
     */
    @Override
    public void jobProcessPresenterView_testToken_fail(TestTokenResponse response) {
        switch (JobProccessEnumeration.SERVER_NAME.valOf(response.getServerName())){
            case ND6:
                // For ND6, Field1 and Field2 hold the username and password, in the order
                // getToken_ND6 passed them.
                getToken_ND6(response.getIpAddressServer(), response.getField1(), response.getField2(),false);
                break;
            case NEXCHIEF:
                // For NexChief, they hold the employee code and device ID.
                getToken_NEXCLOUD(response.getIpAddressServer(), response.getField1(), response.getField2(),false);
                break;
        }
    }

    /**
     * info needs at least three elements (ip, field1, field2), with an optional fourth server name;
     * fewer than three throws ArrayIndexOutOfBounds on the OkHttp callback thread.
     */
    public void doTestOldToken(String tokenValue, APITemplate apiTemplate, final Object... info){

        // Builds a POST of the test-token body to the job URL carrying the stored token value.
        Request request =  Http3Helper.httpPost(apiTemplate.getUrl(),apiTemplate.getBody(), tokenValue,true);

        // A new OkHttpClient is built for every test. enqueue returns at once, and one of the two
        // callbacks below runs later on an OkHttp worker thread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On an I/O failure the stored token is not cleared. Unless the session was
                // emptied elsewhere, the retry through testToken_fail therefore finds it still
                // stored and, with _testToken false, reports success without requesting a new
                // token.
                TestTokenResponse setTestTokenResponse = new TestTokenResponse();

                setTestTokenResponse.setIpAddressServer(String.valueOf(info[0]));
                setTestTokenResponse.setField1(String.valueOf(info[1]));
                setTestTokenResponse.setField2(String.valueOf(info[2]));
                // The fourth element is optional; without it serverName stays null, which
                // testToken_success treats as ND6 and testToken_fail passes to valOf.
                setTestTokenResponse.setServerName(info.length > 3 ? String.valueOf(info[3]) : null);
                setTestTokenResponse.setMessageResponse("Koneksi server terputus, ketika melakukan proses \"Test Token\"");

                jobProcessPresenterView_testToken_fail(setTestTokenResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status comes here, because OkHttp calls onFailure only for I/O
                // problems. string() reads the whole body and closes it.
                final String responseData = response.body().string();

                TestTokenResponse setTestTokenResponse = new TestTokenResponse();

                setTestTokenResponse.setIpAddressServer(String.valueOf(info[0]));
                setTestTokenResponse.setField1(String.valueOf(info[1]));
                setTestTokenResponse.setField2(String.valueOf(info[2]));
                setTestTokenResponse.setServerName(info.length > 3 ? String.valueOf(info[3]) : null);

                // Any occurrence of FAIL in the body text marks the token invalid. For example, a
                // body with a status field of FAIL triggers a new token, while an error page
                // without that word counts as a successful test.
                if(responseData.contains("FAIL")){
                    setTestTokenResponse.setMessageResponse("TOKEN_NEXMILE anda sudah tidak berlaku, lakukan generate TOKEN ulang!");
                    if (JobProccessEnumeration.SERVER_NAME.NEXCHIEF.getVal().equals(setTestTokenResponse.getServerName())) {
                        // Clearing the token to an empty string is what sends the retry from
                        // testToken_fail into the token-request branch instead of straight to
                        // success.
                        JobSession.saveOrUpdateTokenNexchief(activity, "");
                    } else {
                        JobSession.saveOrUpdateTokenND6(activity, "");
                    }
                    jobProcessPresenterView_testToken_fail(setTestTokenResponse);

                } else {
                    setTestTokenResponse.setMessageResponse("Test TOKEN_NEXMILE Sukses");
                    jobProcessPresenterView_testToken_success(setTestTokenResponse);
                }
            }
        });
    }
}
