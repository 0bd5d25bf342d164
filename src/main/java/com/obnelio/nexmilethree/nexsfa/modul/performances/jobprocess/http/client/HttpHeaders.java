/*
 * Holds the header names and the JSON content-type string that Http3Helper puts on OkHttp
 * requests; the fields are static but not final.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.client;

public class HttpHeaders {
    public static String MEDIA_TYPE_KEY = "Content-Type";
    public static String MEDIA_TYPE_VALUE = "application/json; charset=utf-8";
    public static String KEY = "x-key-nexmile";
    public static String TOKEN_KEY = "x-token-nexmile";
    public static String JOB_KEY = "x-jobId";
}
