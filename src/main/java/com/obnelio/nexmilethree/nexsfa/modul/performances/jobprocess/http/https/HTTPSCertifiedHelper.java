/*
 * Parses a string into java.net.URL, logging the error and returning null when the string is
 * malformed, so callers must check for null before opening a connection.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

public class HTTPSCertifiedHelper {

    public static URL trustedURL(String url){
        try{
            return new URL(url);
        }catch(MalformedURLException e){
            Log.e("ERROR",e.toString());
            return null;
        }
    }

}
