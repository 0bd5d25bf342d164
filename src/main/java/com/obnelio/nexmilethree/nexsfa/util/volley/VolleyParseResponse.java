/*
 * Static helpers that extract a JSON body from a Volley error and read common fields from response
 * objects. Every helper catches any exception, logs it and returns null, so callers must
 * null-check each result. The converted error body can be passed straight to the field readers.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyParseResponse {
    public static JSONObject convertVolleyErrorToJson(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            // Errors without a response or body fall through to the null return.
            if (networkResponse != null && networkResponse.data != null) {
                String jsonError = new String(networkResponse.data);
                Log.d("Error.Response", "Error" + jsonError);
                JSONObject json;
                try {
                    json = new JSONObject(jsonError);
                    return json;
                } catch (JSONException e) {
                    Log.e("ERROR", e.toString());
                }
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return null;
    }

    public static String getResponseKeyUnknown(JSONObject jsonObject, String key) {
        String value = null;
        try {
            // The cast throws for a value that is not a string, e.g. a numeric 5, so such values
            // also return null.
            value = (String) jsonObject.get(key);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return value;
    }

    public static String getCodeResponse(JSONObject jsonObject) {
        String code = null;
        try {
            // toString accepts any value type, so a numeric code 200 yields "200" instead of
            // failing.
            code = jsonObject.get("code").toString();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return code;
    }

    public static String getDescriptionResponse(JSONObject jsonObject) {
        String description = null;
        try {
            description = (String) jsonObject.get("description");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return description;
    }

    public static JSONObject getAdditionalEntityResponse(JSONObject jsonObject) {
        JSONObject additionalEntity = null;
        try {
            // A missing key or a value that is not an object (e.g. an array) makes this return
            // null.
            additionalEntity = (JSONObject) jsonObject.get("additionalEntity");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return additionalEntity;
    }
}
