/*
 * Callers implement all three methods; statusCode reports the HTTP code apart from the body or the
 * failure.
 */
package com.obnelio.nexmilethree.nexsfa.util;

/**
 * Result of an OkHttpClientRequest call: the HTTP status first, then the JSON body or the failure.
 */
public interface RequestCallback {
    void onSuccess(org.json.JSONObject result);

    void onFailure(String message);

    void statusCode(int code);
}
