/*
 * Sends JSON POST requests asynchronously with OkHttp and maps each outcome onto RequestCallback.
 * Both public forms build a request and hand it to post, which creates a client, enqueues the call
 * and translates the answer.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON POSTs to the socket server. The answer comes on OkHttp's thread: statusCode with the HTTP
 * status, then onSuccess with the body of a 2xx answer, otherwise onFailure.
 */
public class OkHttpClientRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void requestSyncSocketPost(String url, JSONObject body, RequestCallback callback) {
        post(new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())), callback);
    }

    /**
     * Posts with the socket token in X-Token-Obnelio and an empty JSON body.
     */
    public static void requestSyncSocketPost(String url, String token, RequestCallback callback) {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(JSON, "{}"));
        // With a null token the request goes out without the header.
        if (token != null) {
            request.header("X-Token-Obnelio", token);
        }
        post(request, callback);
    }

    private static void post(Request.Builder request, final RequestCallback callback) {
        // A new client is built for each request, so no connection pool or settings are shared
        // between calls.
        new OkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches only onFailure. statusCode is not called, because no
                // status was received.
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before any callback, since string() consumes and closes it. For
                // a non-2xx answer, the body goes into the failure text, for example "500 "
                // followed by the body.
                String body = response.body() == null ? "" : response.body().string();
                callback.statusCode(response.code());
                if (!response.isSuccessful()) {
                    callback.onFailure(response.code() + " " + body);
                    return;
                }
                try {
                    callback.onSuccess(new JSONObject(body));
                } catch (JSONException e) {
                    // A 2xx answer that is not a JSON object also ends in onFailure, after
                    // statusCode has already reported the success code.
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }
}
