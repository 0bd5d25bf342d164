package com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo.https;

/**
 * Holder of the OkHttp set-up for the certified (HTTPS) uploads. The code names it only in an
 * import, so it has no members.
 */
public class OkhttpCertifiedHelper {
}
