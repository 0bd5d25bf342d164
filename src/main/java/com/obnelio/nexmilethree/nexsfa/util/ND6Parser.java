/*
 * Sends requests to the server through a shared Volley queue or, for worker threads, a direct
 * HttpURLConnection. The Volley forms build a StringRequest with the callback's onSuccess and
 * onFailure as listeners. send then fixes the timeout and turns retries off before queuing the
 * request. The blocking form returns the body text and folds every failure into "".
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.app.Activity;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.obnelio.nexmilethree.nexsfa.util.volley.MySingleton;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads the text answers of the distributor server (ND6) and the cloud server: a plain GET, a
 * quick connection check, a POST of form parameters or of a text body, each answering through a
 * VolleyCallbackString on the main thread; and a blocking GET for code that already runs on a
 * worker thread.
 */
public class ND6Parser {
    private static final String TAG = ND6Parser.class.getSimpleName();
    /**
     * Feeds can be large, so reads wait up to a minute; the connection check gives up sooner.
     */
    private static final int TIMEOUT_MS = 60000;
    /**
     * Used for the connection check and as the connect timeout of the blocking read, whose read
     * phase still waits up to TIMEOUT_MS.
     */
    private static final int CHECK_CONNECTION_TIMEOUT_MS = 10000;

    public void newBacaUrl(Activity activity, String url, final VolleyCallbackString callback) {
        // Volley delivers both the answer and an error on the main thread, so the callback may
        // touch views.
        send(activity, new StringRequest(Request.Method.GET, url, callback::onSuccess, callback::onFailure), TIMEOUT_MS);
    }

    public void newBacaUrlCheckConnection(Activity activity, String url, final VolleyCallbackString callback) {
        send(activity, new StringRequest(Request.Method.GET, url, callback::onSuccess, callback::onFailure), CHECK_CONNECTION_TIMEOUT_MS);
    }

    /**
     * POSTs the parameters as a form.
     */
    public void newBacaUrlParam(Activity activity, String url, final Map<String, String> params, final VolleyCallbackString callback) {
        send(activity, new StringRequest(Request.Method.POST, url, callback::onSuccess, callback::onFailure) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these as an application/x-www-form-urlencoded UTF-8 body. A null or
                // empty map sends no body.
                return params;
            }
        }, TIMEOUT_MS);
    }

    /**
     * POSTs the text (a feed of records) as the request body.
     */
    public void newBacaUrlParamBody(Activity activity, String url, final String body, final VolleyCallbackString callback) {
        send(activity, new StringRequest(Request.Method.POST, url, callback::onSuccess, callback::onFailure) {
            @Override
            public String getBodyContentType() {
                return "text/plain; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // Overriding getBody replaces Volley's form encoding, so getParams plays no part
                // here. A null body sends an empty POST.
                return body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            }
        }, TIMEOUT_MS);
    }

    /**
     * Blocking GET for worker threads: the answer's text, or "" when the server cannot be read.
     */
    public String bacadariUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CHECK_CONNECTION_TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getInputStream throws for an HTTP status of 400 or above, so such answers also end
            // in "".
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
                // The whole body is decoded at once, so a multi-byte UTF-8 character split across
                // two reads stays intact.
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Each request is tried once: a feed or an upload is not sent again by the queue.
     */
    private void send(Activity activity, StringRequest request, int timeoutMs) {
        // The first argument is the per-attempt timeout. With 0 retries, that single attempt is
        // final.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstanceNew(activity).addToRequestQueue(request);
    }
}
