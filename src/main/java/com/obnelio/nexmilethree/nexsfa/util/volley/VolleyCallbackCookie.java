/*
 * Callback with separate hooks for the raw network response, parsed JSON success and Volley
 * failure.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface VolleyCallbackCookie {
    void onSuccessCookie(NetworkResponse response);

    void onSuccess(JSONObject result);

    void onFailure(VolleyError error);
}
