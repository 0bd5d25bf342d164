/*
 * Receives the Response built by HTTPClientHelper.POST, with exactly one of the two methods called
 * for each request.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https;

public interface HttpCallback {
    void onSuccess(Response result);
    void onFailure(Response error);
}
