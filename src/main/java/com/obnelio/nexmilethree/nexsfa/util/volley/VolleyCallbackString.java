/*
 * Callback that reports a request's result as plain text or a Volley error.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

import com.android.volley.VolleyError;

public interface VolleyCallbackString {
    void onSuccess(String result);
    void onFailure(VolleyError error);
}
