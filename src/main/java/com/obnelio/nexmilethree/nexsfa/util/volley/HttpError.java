package com.obnelio.nexmilethree.nexsfa.util.volley;

/**
 * A failed request as VolleyPostGetResponse hands it to VolleyCallbackFuture.onFailure: the
 * response code read from the Volley error, and the error's message.
 */
public class HttpError {
    private final String code;
    private final String message;

    public HttpError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "HttpError{code=" + code + ", message=" + message + "}";
    }
}
