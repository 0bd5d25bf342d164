/*
 * Reads fields from a JSON response string. getResultResponse returns the nested "result" object
 * as text, and getTokenResponse returns the "token" string. Each returns null on any failure.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.parser;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpParser {

    public static String KEY_JSON_RESULT = "result";
    public static String KEY_JSON_TOKEN = "token";

    public static JSONObject getRootResponse(String response) throws JSONException {
        return new JSONObject(response);
    }
    public static String getResultResponse(String response){
        try{
            // If "result" is missing, the call throws; if it is not an object, for example an
            // array, the cast throws. Either way the method returns null.
            return ((JSONObject) getRootResponse(response).get("result")).toString();
        }catch(Exception e){
            Log.e("ERROR",e.toString());
            return null;
        }
    }
    public static String getTokenResponse(String response){
        try{
            // A numeric token fails the String cast, so the method returns null instead of the
            // number as text.
            return (String) getRootResponse(response).get("token");
        }catch(Exception e){
            Log.e("ERROR",e.toString());
            return null;
        }
    }
}
