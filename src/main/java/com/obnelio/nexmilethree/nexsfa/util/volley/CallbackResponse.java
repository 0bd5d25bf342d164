/*
 * Adds a raw network response hook to the JSON success/failure callback.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import com.android.volley.NetworkResponse;

public interface CallbackResponse extends VolleyCallback {
    void onNetworkResponse(NetworkResponse response);
}
