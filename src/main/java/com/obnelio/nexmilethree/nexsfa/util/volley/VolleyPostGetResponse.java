/*
 * Wraps Volley for the app's HTTP calls. Each static method builds a StringRequest or
 * JsonObjectRequest for one kind of call (GET or POST, with or without a header list and a JSON
 * body), wires its listeners to a callback, and adds it to the queue from
 * MySingleton.getInstanceNew. The callback methods return at once and report later through
 * onSuccess or onFailure. The future methods block on a RequestFuture, on an AsyncTask thread or
 * on the caller's thread, and turn exceptions into an HttpError. Some methods override
 * parseNetworkResponse so the callback sees the raw NetworkResponse before the parsed body.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and two constants, so callers use the methods without an instance;
 * nothing is shared between calls except the queue they all enqueue on.
 */
public class VolleyPostGetResponse {
    /**
     * Log tag from the simple class name; only getVolley and postVolleyWithTokenNextrac2JSON use
     * it, while the other methods log under literal tags such as "Response" and "Error.Response".
     */
    private static final String TAG = VolleyPostGetResponse.class.getSimpleName();
    public static final String URL_LOGIN = "https://www.cloud-service.example/trackingAPI/mobile/activatedMobile3";
    /**
     * Sends a GET and parses the reply body into a JSONObject in the listener. A body of length
     * zero is not parsed but replaced by an empty JSONObject, because new JSONObject("") would
     * throw. For example, an empty 200 reply yields onSuccess({}), while a body of "[1,2]" throws
     * JSONException and ends in onFailure.
     */
    public static void getVolley(Context context, String urlApi, final VolleyCallback callback) {
        StringRequest sr = new StringRequest(Request.Method.GET, urlApi, response -> {
            try {
                if(response.length()>0){
                    JSONObject res = new JSONObject(response);
                    Log.d(TAG, "onAPI: "+urlApi);
                    Log.d(TAG, "onResponse: "+res);
                    callback.onSuccess(res);
                } else{
                    JSONObject res = new JSONObject();
                    callback.onSuccess(res);
                }
            } catch (JSONException e) {
                Log.e("ERROR", e.toString());
                // The substitute VolleyError has no NetworkResponse, so a caller cannot tell a
                // parse failure apart by status code; the JSONException itself is only logged.
                callback.onFailure(new VolleyError());
            }
        }, error -> {
            Log.d("Error.Response", "Error"+ error);
            callback.onFailure(error);
        });
        // A 60000 ms first-attempt timeout. On each retry DefaultRetryPolicy adds the current
        // timeout times the backoff multiplier, so with a multiplier of 1 a 60000 ms attempt is
        // followed by a 120000 ms one.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Enqueuing comes last so the retry policy is already attached when a dispatcher takes the
        // request; the method returns before any network work happens.
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);
    }

    /**
     * Follows the same empty-body and parse-failure rules and the same 60000 ms policy as
     * getVolley, but logs neither the URL nor the parsed body.
     */
    public static void getVolleyTimeout(Context context, String urlApi, final VolleyCallback callback) {
        StringRequest getJsonObjectRequest = new StringRequest(Request.Method.GET, urlApi, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response.length() > 0) {
                        JSONObject jsnObjReponse = new JSONObject(response);
                        callback.onSuccess(jsnObjReponse);
                    } else {
                        JSONObject jsnObjReponse = new JSONObject();
                        callback.onSuccess(jsnObjReponse);
                    }
                } catch (JSONException e) {
                    Log.e("ERROR", e.toString());
                    callback.onFailure(new VolleyError());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + error);
                callback.onFailure(error);
            }
        });
        getJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(getJsonObjectRequest);
    }

    /**
     * Hands the raw body string to the callback unparsed, so the caller decides whether it holds a
     * JSON array or an object. An empty body arrives as an empty string, not as an error.
     */
    public static void getVersionND6JsonArrayGetJsonObject(Context context, String urlApi, final VolleyCallbackString callback){
        StringRequest getJsonArrayObjectRequest = new StringRequest(Request.Method.GET, urlApi, new Response.Listener<String>(){
            @Override
            public void onResponse(String response){
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error){
                Log.d("Error.Response", "Error"+error);
                callback.onFailure(error);
            }
        });
        getJsonArrayObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        MySingleton.getInstanceNew(context).addToRequestQueue(getJsonArrayObjectRequest);
    }

    /**
     * A GET whose only input beyond the URL is the header list. JsonObjectRequest parses the reply
     * itself, so a body that is not a JSON object reaches onFailure as a ParseError instead of
     * reaching onSuccess.
     */
    public static void getVolleyWithToken(Context context, List<HttpHeaders> listHttpHeaders, String urlApi, final VolleyCallback callback) {
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, urlApi, new JSONObject(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("asdasd", "onResponse: "+ response);

                 callback.onSuccess(response);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " : " + error);
                callback.onFailure(error);


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The map is rebuilt from listHttpHeaders each time Volley asks for headers,
                // including on retries, so the list is read when the request is sent, not when it
                // is built. A null list throws on iteration, an empty list adds no headers, and a
                // repeated key keeps the value of its last entry.
                Map<String, String> params = new HashMap<String, String>();
                for (HttpHeaders httpHeaders:listHttpHeaders) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }

                return params;
            }

            @Override
            public String getBodyContentType() {
                // Declares plain application/json, replacing the charset-qualified type that
                // JsonObjectRequest would otherwise send.
                return "application/json";
            }
        };
        // Twice the 60000 ms used by the plain GET helpers, so the first attempt may run for
        // 120000 ms before the policy decides on a retry.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);
    }

    /**
     * POSTs the raw map as a JSON object body, using JsonObjectRequest's default content type and
     * no custom headers.
     */
    public static void postVolley(Context context, HashMap hashParams,String urlApi, final VolleyCallback callback) {
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, urlApi, new JSONObject(hashParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", "response" + " : " + response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " :" + error);
                callback.onFailure(error);
            }
        });
        // No retry policy is set, so this request keeps Volley's default policy, whose timeout is
        // far shorter than the 60000 or 120000 ms set elsewhere in this class.
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);

    }

    /**
     * Works like postVolley but adds the caller's headers (same header rule as getVolleyWithToken)
     * and a 120000 ms policy. It always returns null; the reply reaches the caller only through
     * the callback.
     */
    public static String postVolleyWithToken(Context context, List<HttpHeaders> listHttpHeaders,HashMap hashParams,String urlApi, final VolleyCallback callback) {
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, urlApi, new JSONObject(hashParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", "response" + " : " + response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " :" + error);
                callback.onFailure(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                for (HttpHeaders httpHeaders:listHttpHeaders) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }

                return params;
            }
        };

        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);

        return null;
    }

    /**
     * POSTs a ready JSONObject with no header list. The empty anonymous subclass overrides
     * nothing, so the request behaves as a plain JsonObjectRequest with a 120000 ms policy, and
     * the method always returns null.
     */
    public static String postVolleyWithTokenJSON(Context context, JSONObject paramObject,String urlApi, final VolleyCallback callback) {
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, urlApi, paramObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", "response" + " : " + response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " :" + error);
                callback.onFailure(error);
            }
        }) {
        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);

        return null;
    }

    /**
     * A GET whose callback gets both the parsed JSON and the raw NetworkResponse, so the status
     * and response headers can be read along with the body.
     */
    public static void getVolleyCookie(Context context, String urlApi, final VolleyCallbackCookie callback) {
        StringRequest sr = new StringRequest(Request.Method.GET, urlApi, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The body must be a JSON object. A parse error is reported through onFailure.
                    JSONObject resp = new JSONObject(response);
                    callback.onSuccess(resp);
                } catch (JSONException e) {
                    Log.e("ERROR", e.toString());
                    callback.onFailure(new VolleyError());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage may be null, and Android's Log methods reject a null message, so
                // String.valueOf turns it into the text "null" first.
                Log.i("error", String.valueOf(error.getMessage()));
                callback.onFailure(error);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // This runs inside Volley's parsing step, on the dispatcher thread and before the
                // listener, so onSuccessCookie fires first. It fires for every response passed to
                // parsing, including one whose body later fails the JSON parse in onResponse and
                // ends in onFailure.
                callback.onSuccessCookie(response);

                // Delegating keeps StringRequest's body decoding, which takes the charset from the
                // response headers.
                return super.parseNetworkResponse(response);
            }
        };
        // Like postVolley, this sets no retry policy and keeps Volley's default timeout.
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);
    }

    public static void postVolleyFuture(Context context, List<HttpHeaders> listHttpHeaders, JSONObject paramObject,String urlApi, final VolleyCallbackFuture callback) {
        // The static AsyncTask.execute runs the Runnable on AsyncTask's serial default executor.
        // The blocking wait below therefore happens off the caller's thread but queues behind
        // other AsyncTask work in the process, and the callback is invoked on that worker thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                // Passing the future as both the listener and the error listener sends a success
                // to its onResponse and any VolleyError to its onErrorResponse. The error is what
                // later surfaces as the cause of an ExecutionException.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, urlApi, paramObject, future, future) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        for (HttpHeaders httpHeaders:listHttpHeaders) {
                            String key = httpHeaders.getKey();
                            String value = httpHeaders.getValue();
                            params.put(key, value);
                        }
                        return params;
                    }
                };
                MySingleton.getInstanceNew(context).addToRequestQueue(request);


                try {
                    // The 100-second limit bounds only this wait. The request keeps Volley's
                    // default retry policy, since none is set, and after a TimeoutException it
                    // stays queued rather than being cancelled.
                    JSONObject response = future.get(100, TimeUnit.SECONDS);
                    future.onResponse(response);
                    Log.d("Response", response.toString());
                    callback.onResponse(response);
                } catch (InterruptedException e) {
                    Log.d("HttpError interrupted", "interrupted");
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                    // Restores the interrupt status that was cleared when InterruptedException was
                    // thrown, so code that runs later on this thread can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    Log.d("HttpError execution", "execution");
                    // The future stores the VolleyError it received as the exception's cause.
                    // Casting the cause recovers that error, from which VolleyParseResponse
                    // derives the code that HttpError carries along with the exception message.
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                } catch (TimeoutException e) {
                    Log.e("ERROR", e.toString());
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                }
            }
        });
    }

    /**
     * A blocking GET. The four-argument JsonObjectRequest constructor chooses GET because the body
     * is null, and the worker waits only 10 seconds, a tenth of postVolleyFuture's limit.
     */
    public static void getVolleyFutureToken(Context context, List<HttpHeaders> listHttpHeaders,String urlApi, final VolleyCallbackFuture callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                JsonObjectRequest request = new JsonObjectRequest(urlApi, null, future, future) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        for (HttpHeaders httpHeaders:listHttpHeaders) {
                            String key = httpHeaders.getKey();
                            String value = httpHeaders.getValue();
                            params.put(key, value);
                        }
                        return params;
                    }

                };
                MySingleton.getInstanceNew(context).addToRequestQueue(request);

                try {

                    JSONObject response = future.get(10, TimeUnit.SECONDS);
                    Log.d("Response", response.toString());
                    callback.onResponse(response);
                } catch (InterruptedException e) {
                    Log.d("HttpError interrupted", "interrupted" +e);
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));

                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                    Thread.currentThread().interrupt();

                } catch (ExecutionException e) {
                    Log.d("HttpError execution", "execution"+e);
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                } catch (TimeoutException e) {
                    Log.e("ERROR", e.toString());
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                }
            }
        });
    }

    /**
     * Follows the same blocking POST flow as postVolleyFuture, with the same header rule, but
     * waits 10 seconds instead of 100.
     */
    public static void postVolleyFutureTokenWithBody(Context context, List<HttpHeaders> listHttpHeaders, JSONObject paramObject, String urlApi, VolleyCallbackFuture callback){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, urlApi, paramObject, future, future) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        for (HttpHeaders httpHeaders:listHttpHeaders) {
                            String key = httpHeaders.getKey();
                            String value = httpHeaders.getValue();
                            params.put(key, value);
                        }
                        return params;
                    }

                };
                MySingleton.getInstanceNew(context).addToRequestQueue(request);

                try {

                    JSONObject response = future.get(10, TimeUnit.SECONDS);
                    Log.d("Response", response.toString());
                    callback.onResponse(response);
                } catch (InterruptedException e) {
                    Log.d("HttpError interrupted", "interrupted" +e);
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));

                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                    Thread.currentThread().interrupt();

                } catch (ExecutionException e) {
                    // execution and timeout failures are reported to the callback
                    Log.d("HttpError execution", "execution"+e);
                    // In this method every branch calls the callback.
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                } catch (TimeoutException e) {
                    Log.e("ERROR", e.toString());
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                }
            }
        });
    }

    /**
     * The same blocking POST with the shortest wait, 5 seconds. A reply slower than that goes to
     * onFailure through the TimeoutException branch, even if the queued request later succeeds.
     */
    public static void postVolleyFutureWithEntity(Context context, List<HttpHeaders> listHttpHeaders, JSONObject paramObject, String urlApi, VolleyCallbackFuture callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, urlApi, paramObject, future, future) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        for (HttpHeaders httpHeaders:listHttpHeaders) {
                            String key = httpHeaders.getKey();
                            String value = httpHeaders.getValue();
                            params.put(key, value);
                        }
                        return params;
                    }

                };
                MySingleton.getInstanceNew(context).addToRequestQueue(request);

                try {

                    JSONObject response = future.get(5, TimeUnit.SECONDS);
                    future.onResponse(response);
                    Log.d("Response", response.toString());
                    callback.onResponse(response);
                } catch (InterruptedException e) {
                    Log.d("HttpError interrupted", "interrupted");
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));

                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                    Thread.currentThread().interrupt();

                } catch (ExecutionException e) {
                    Log.d("HttpError execution", "execution");
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                } catch (TimeoutException e) {
                    Log.e("ERROR", e.toString());
                    String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
                    callback.onFailure(new HttpError(codeResponse,e.getMessage()));
                }
            }
        });
    }

    /**
     * A POST built on StringRequest so that the raw reply string reaches the caller unparsed.
     * StringRequest would otherwise send no body, since its getParams returns nothing, so both the
     * body and the content type are supplied here. It always returns null.
     */
    public static String postVolleyWithTokenString(Context context, List<HttpHeaders> listHttpHeaders,JSONObject jsonObject,String urlApi, final VolleyCallbackString callback) {
        StringRequest sr = new StringRequest(Request.Method.POST, urlApi, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", "response" + " : " + response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " :" + error);
                callback.onFailure(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                for (HttpHeaders httpHeaders:listHttpHeaders) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }
                return params;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                // getBytes uses the platform default charset, which is UTF-8 on Android, matching
                // the JSON content type declared below.
                return jsonObject.toString().getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);

        return null;
    }

    /**
     * Unlike the other future methods, this one waits on the calling thread with no AsyncTask and
     * no time limit. It returns only after the request succeeds or fails, so it must not be called
     * on the thread that Volley delivers responses on; otherwise the future could never complete.
     */
    public static void postVolleyJsonFuture(Context context, List<HttpHeaders> listHttpHeaders, JSONObject jsonObj,String urlApi, final VolleyCallbackFuture callback){
        RequestFuture<JSONObject> requestFuture = RequestFuture.newFuture();
        // This constructor chooses POST when jsonObj is non-null and GET when it is null, and the
        // headers follow the same per-send rule as the other helpers.
        JsonObjectRequest request = new JsonObjectRequest( urlApi, jsonObj, requestFuture, requestFuture){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                for (HttpHeaders httpHeaders:listHttpHeaders) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }
                return params;
            }
        };

        MySingleton.getInstanceNew(context).addToRequestQueue(request);

        try {
            JSONObject json = requestFuture.get();
            Log.d("Response", json.toString());
            callback.onResponse(json);
        } catch (InterruptedException e) {
            Log.d("HttpError interrupted", "interrupted");
            String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
            callback.onFailure(new HttpError(codeResponse,e.getMessage()));
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Log.d("HttpError interrupted", "interrupted");
            String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
            callback.onFailure(new HttpError(codeResponse,e.getMessage()));
        }
    }

    /**
     * The most general asynchronous helper: it takes any Request.Method constant, an optional body
     * and an optional header list. The callback's onSuccess and onFailure are bound as method
     * references in place of the listener objects used elsewhere, and a 120000 ms policy applies.
     */
    public static void requestWithHeaderAndBody(int httpMethod, JSONObject jsonObjectBody, List<HttpHeaders> listHeader, Context context,String url, CallbackResponse callbackResponse) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(httpMethod, url, jsonObjectBody, callbackResponse::onSuccess, callbackResponse::onFailure){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Checking first means a null or empty list returns the base class headers instead
                // of throwing during iteration.
                if(NullEmptyChecker.isNullOrEmpty(listHeader)) return super.getHeaders();
                for (HttpHeaders httpHeaders:listHeader) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }
                return params;
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Passes the raw status and headers to the callback during parsing, so
                // onNetworkResponse always precedes onSuccess, or the onFailure that follows a
                // JSON parse error.
                callbackResponse.onNetworkResponse(response);

                return super.parseNetworkResponse(response);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The synchronous counterpart of requestWithHeaderAndBody. It blocks the calling thread for up
     * to 10 seconds and reports through VolleyCallbackFuture, and the delivery-thread rule of
     * postVolleyJsonFuture applies here too.
     */
    public static void syncJSONRequestWithHeaderAndBody(int httpMethod, JSONObject jsonObjectBody, List<HttpHeaders> listHeader, Context context, String url, VolleyCallbackFuture callbackFuture) {
        RequestFuture<JSONObject> jsonFuture = RequestFuture.newFuture();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(httpMethod, url, jsonObjectBody, jsonFuture, jsonFuture){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                if(NullEmptyChecker.isNullOrEmpty(listHeader)) return super.getHeaders();
                for (HttpHeaders httpHeaders:listHeader) {
                    String key = httpHeaders.getKey();
                    String value = httpHeaders.getValue();
                    params.put(key, value);
                }
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        MySingleton.getInstanceNew(context).addToRequestQueue(jsonObjectRequest);
        try {
            // The 10-second limit bounds only the caller. No retry policy is set, so Volley's
            // default applies, and a request that times out here stays on the queue.
            JSONObject response = jsonFuture.get(10, TimeUnit.SECONDS);
            Log.d("Response", response.toString());
            callbackFuture.onResponse(response);
        } catch (InterruptedException e) {
            Log.d("HttpError interrupted", "interrupted" +e);
            String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));

            callbackFuture.onFailure(new HttpError(codeResponse,e.getMessage()));


        } catch (ExecutionException e) {
            Log.d("HttpError execution", "execution"+e);
            String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
            callbackFuture.onFailure(new HttpError(codeResponse,e.getMessage()));
        } catch (TimeoutException e) {
            Log.e("ERROR", e.toString());
            String codeResponse = VolleyParseResponse.getCodeResponse(VolleyParseResponse.convertVolleyErrorToJson((VolleyError) e.getCause()));
            callbackFuture.onFailure(new HttpError(codeResponse,e.getMessage()));
        }
    }

    /**
     * POSTs a JSON object with no header list. Like getVolleyCookie, it passes the raw
     * NetworkResponse to onSuccessCookie before the parsed object reaches onSuccess, and it always
     * returns null.
     */
    public static String postVolleyWithTokenNextrac2JSON(Context context, JSONObject paramObject,String urlApi, final VolleyCallbackCookie callback) {
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, urlApi, paramObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "onAPI: "+urlApi);
                Log.d(TAG, "onResponse: "+response);
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "Error" + " :" + error);
                callback.onFailure(error);
            }
        }){
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Runs on the dispatcher thread for every response that reaches parsing, including
                // one whose body then fails JsonObjectRequest's parse and ends in onFailure as a
                // ParseError.
                callback.onSuccessCookie(response);

                return super.parseNetworkResponse(response);
            }
        };
        // The same 120000 ms policy as the other POST helpers, so slow replies get one long
        // attempt before any retry.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(context).addToRequestQueue(sr);

        return null;
    }

}
