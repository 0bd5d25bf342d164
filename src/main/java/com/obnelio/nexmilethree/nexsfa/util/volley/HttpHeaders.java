/*
 * An immutable name and value pair; neither is checked, so a null name or value is kept as given.
 */
package com.obnelio.nexmilethree.nexsfa.util.volley;

/**
 * One request header, a name and its value, that VolleyPostGetResponse puts on a request.
 */
public class HttpHeaders {
    private final String key;
    private final String value;

    public HttpHeaders(String key, String value) {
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
