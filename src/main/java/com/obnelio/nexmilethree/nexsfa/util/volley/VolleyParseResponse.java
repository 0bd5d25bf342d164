package com.obnelio.nexmilethree.nexsfa.util.volley;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper here logs and returns null instead of throwing, so callers must null-check results.
 */
public class VolleyParseResponse {
    /**
     * Returns null when the error has no response, no body, or a body that is not a JSON object.
     */
    public static JSONObject convertVolleyErrorToJson(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;

            if (networkResponse != null && networkResponse.data != null) {
                // Decodes the body with the platform default charset.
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

    /**
     * Returns null if the key is missing or its value is not a string.
     */
    public static String getResponseKeyUnknown(JSONObject jsonObject, String value) {
        String additionalEntity = null;
        try {
            additionalEntity = (String) jsonObject.get(value);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return additionalEntity;
    }

    public static String getCodeResponse(JSONObject jsonObject) {
        String additionalEntity = null;
        try {
            // Uses toString so a numeric code such as 200 comes back as "200".
            additionalEntity = jsonObject.get("code").toString();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return additionalEntity;
    }

    public static String getDescriptionResponse(JSONObject jsonObject) {
        String additionalEntity = null;
        try {
            // A non-string description makes the cast fail and yields null.
            additionalEntity = (String) jsonObject.get("description");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return additionalEntity;
    }

    public static JSONObject getAdditionalEntityResponse(JSONObject jsonObject) {
        JSONObject additionalEntity = null;
        try {
            // Null unless the value is a nested JSON object.
            additionalEntity = (JSONObject) jsonObject.get("additionalEntity");
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return additionalEntity;
    }
}
