/*
 * Callback that delivers a JSON response, or an HttpError on failure.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import org.json.JSONObject;

public interface VolleyCallbackFuture {
    void onResponse(JSONObject response);
    void onFailure(HttpError error) ;
}
