/*
 * Pairs a status code with a body. The no-argument form starts at HTTP_CONNECTION_FAILED with an
 * empty body, so it never carries null.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

/**
 * The outcome of one HTTP call: its status code and the body text the server sent (or the error
 * text). The empty form is what HTTPSClientHelper returns when the call failed before any reply.
 */
public class Response {
    private int code;
    /**
     * Typed Object although every constructor stores a String, so callers must cast it or call
     * toString.
     */
    private Object response;

    public Response() {
        this.code = HTTPSCode.HTTP_CONNECTION_FAILED;
        this.response = "";
    }

    public Response(int code, String response) {
        this.code = code;
        this.response = response;
    }

    public Object getResponse() {
        return response;
    }
}
