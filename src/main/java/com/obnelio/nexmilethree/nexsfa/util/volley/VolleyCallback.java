/*
 * Reports a request's outcome: a parsed JSON object on success, a Volley error otherwise.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface VolleyCallback {
    void onSuccess(JSONObject result);
    void onFailure(VolleyError error);
}
