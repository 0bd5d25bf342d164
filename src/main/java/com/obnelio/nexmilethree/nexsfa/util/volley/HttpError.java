/*
 * An immutable pair of error code and message; toString prints both, with a missing code shown as
 * null. Neither constructor argument is checked, so either may be null.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

/**
 * A failed blocking request: the code taken from the error body (null when there was none) and
 * the message of the exception that ended the wait.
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
