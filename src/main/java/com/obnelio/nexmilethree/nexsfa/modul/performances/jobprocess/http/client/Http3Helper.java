/*
 * Builds OkHttp Request objects for JSON POST and GET calls, taking header names from HttpHeaders
 * and logging the URL and body first. The methods only build the request and never send it, so the
 * caller must hand it to an OkHttp client to run it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Http3Helper {

    public static Request httpPost(String url, Object param,Object token,Boolean istoken){
        Log.d("okhttp3 : url : " , url);
        Log.d("okhttp3 : body" , param.toString());
        RequestBody body = RequestBody.create(MediaType.parse(HttpHeaders.MEDIA_TYPE_VALUE), param.toString());
        // The same token value is sent either way and istoken only picks the header name:
        // TOKEN_KEY when true, KEY when false. String.valueOf turns a null token into the text
        // "null".
        Request request = (istoken) ? new Request.Builder().url(url).addHeader(HttpHeaders.TOKEN_KEY, String.valueOf(token)).post(body).build() :  new Request.Builder().url(url).addHeader(HttpHeaders.KEY, String.valueOf(token)).post(body).build() ;
        return request;
    }

    public static Request httpPost(String url, Object param,String token,String jobId){
        Log.d("okhttp3 : url : " , url);
        Log.d("okhttp3 : body" , param.toString());
        RequestBody body = RequestBody.create(MediaType.parse(HttpHeaders.MEDIA_TYPE_VALUE), param.toString());
        // Both token and jobId go out as headers, TOKEN_KEY and JOB_KEY, next to the JSON body.
        Request request =  new Request.Builder().url(url).addHeader(HttpHeaders.TOKEN_KEY, token).addHeader(HttpHeaders.JOB_KEY, jobId).post(body).build();
        return request;
    }

    public static Request httpGet(String url,String token){
        Log.d("okhttp3 : " , url);
        Request request = new Request.Builder().url(url).addHeader(HttpHeaders.KEY, String.valueOf(token)).get().build() ;
        return request;
    }

    public static Request httpGet(String url){
        Log.d("okhttp3 : " , url);
        // The builder keeps the last method set, so get() overrides head() and the request is sent
        // as a GET with no custom headers.
        Request request = new Request.Builder().url(url).head().get().build() ;
        return request;
    }
}
