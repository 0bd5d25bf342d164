/*
 * Status codes that HTTPSClientHelper puts into its Response: 200 for success, 404 for any non-200
 * reply and 500 when the body can't be sent.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

public class HTTPSCode {
    public static int HTTPS_OK = 200;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_CONNECTION_FAILED = 500;
}
