/*
 * Sends an APITemplate body as a JSON POST through VolleyPostGetResponse and turns the
 * asynchronous Volley result into a Response handed to HttpCallback. The caller's header list is
 * first copied into the volley HttpHeaders type. On success the callback gets status 200 with the
 * JSON body. On failure it gets the server status with the error message, or 500 when no server
 * status is available.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;
import com.obnelio.nexmilethree.nexsfa.util.volley.CallbackResponse;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HTTPClientHelper {
    private static final String TAG = HTTPClientHelper.class.getSimpleName();

    public static void POST(Context context, APITemplate api, List<HttpClientHeaders> headers, final HttpCallback callback) {
        List<HttpHeaders> header = convertHeaders(headers);
        JSONObject jsonOBJ = null;
        try{
            // If the body is not valid JSON, the exception is only logged and jsonOBJ stays null,
            // so the request is still sent with a null body.
            jsonOBJ = new JSONObject(api.getBody().toString());
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
        //For Post Method
        VolleyPostGetResponse.requestWithHeaderAndBody(Request.Method.POST, jsonOBJ, header, context, api.getUrl(), new CallbackResponse() {
            @Override
            public void onSuccess(JSONObject result) {
                Response response;
                try {
                    Log.d(TAG, "onSuccess: " + result.toString());
                    // The status is set to 200 here rather than read from the reply. The catch
                    // below still reports success, with the text "Success", if turning the result
                    // into a string throws.
                    response = new Response(HttpURLConnection.HTTP_OK,result.toString());
                } catch (Exception e) {
                 response = new Response(HttpURLConnection.HTTP_OK,"Success");
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(VolleyError error) {
                Response response;
                try {
                    Log.d(TAG, "onFailure: " + error.getMessage());
                    // networkResponse is null when no server reply came back, for example on a
                    // timeout or when offline. The NullPointerException this throws is caught
                    // below and reported as 500 with the exception message.
                    response = new Response(error.networkResponse.statusCode,error.getMessage());
                } catch (Exception e) {
                    response = new Response(HttpURLConnection.HTTP_INTERNAL_ERROR,e.getMessage());
                }
                callback.onFailure(response);
            }

            @Override
            public void onNetworkResponse(NetworkResponse response) {

            }
        });
    }

    /**
     * Copies each key and value into the volley HttpHeaders type, keeping the list order. A null
     * list throws when the loop starts; an empty list gives an empty result.
     */
    private static List<HttpHeaders> convertHeaders(List<HttpClientHeaders> headers) {
        List<HttpHeaders> list = new ArrayList<HttpHeaders>();
        for (HttpClientHeaders item : headers){
            HttpHeaders temp = new HttpHeaders(item.getKey(),item.getValue());
            list.add(temp);
        }
        return list;
    }
}
