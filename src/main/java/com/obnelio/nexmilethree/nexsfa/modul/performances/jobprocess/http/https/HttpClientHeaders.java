/*
 * An immutable name/value pair. Both fields are final and set only in the constructor, so a header
 * cannot change after it is built.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

/**
 * One request header (name and value) that HTTPClientHelper hands on to Volley.
 */
public class HttpClientHeaders {
    private final String key;
    private final String value;

    public HttpClientHeaders(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
