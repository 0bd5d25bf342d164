package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api;

/**
 * One server call as the ApiND6 and ApiNexChief builders describe it: the full URL, the encrypted
 * key that goes into the key header of a token request, and the body (a JSON text or an object
 * whose toString gives it).
 */
public class APITemplate {
    private String url;
    private String header;
    private Object body;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
