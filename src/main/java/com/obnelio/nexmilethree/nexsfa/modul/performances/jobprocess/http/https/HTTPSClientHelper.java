/*
 * Sends an APITemplate body as a blocking JSON POST over HttpURLConnection, optionally with an
 * access-token header, and reads the whole reply into a Response. It blocks until the reply
 * arrives, and Android refuses network calls on the main thread, so it must be called from a
 * background thread.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api.APITemplate;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTPSClientHelper {

    static String TARA_ACCESS_TOKEN = "access-token";
    static String TAG = HTTPSClientHelper.class.getSimpleName();
    public static Response POST(APITemplate api, String token, boolean isTokenNeeded){
        // This empty Response is what the caller gets when any exception reaches the outer catch,
        // for example when trustedURL returns null and openConnection throws.
        Response response = new Response();
        StringBuffer buffer = new StringBuffer();
        try{
            URL url = HTTPSCertifiedHelper.trustedURL(api.getUrl());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type","application/json");
            if(isTokenNeeded) {
                conn.setRequestProperty(TARA_ACCESS_TOKEN, token);
            }
            String temp = api.getBody().toString();
            OutputStream os;
            try {
                os = conn.getOutputStream();
            } catch (Exception e){
                // If the connection cannot be opened for writing, the method returns status 500
                // (HTTP_CONNECTION_FAILED) with a disconnect message.
                return new Response(HTTPSCode.HTTP_CONNECTION_FAILED,"Konek terputus!");
            }

            os.write(temp.getBytes());
            os.flush();
            // Any status other than 200 is reported as 404. For example, a 401 from the server
            // comes back as HTTP_NOT_FOUND.
            if(conn.getResponseCode() != 200){
                return new Response(HTTPSCode.HTTP_NOT_FOUND,"Konek terputus!");
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String output;
            // readLine drops line breaks, so a reply spread over several lines becomes one string.
            while ((output = br.readLine()) != null) {
                buffer.append(output);
            }
            response = new Response(HTTPSCode.HTTPS_OK,buffer.toString());
            conn.disconnect();
            Log.d(TAG,api.getUrl());
            Log.d(TAG,api.getBody().toString());
            Log.d(TAG,response.getResponse().toString());
        }catch(Exception e){
            Log.e("ERROR",e.toString());
        }
        return response;
    }
}
