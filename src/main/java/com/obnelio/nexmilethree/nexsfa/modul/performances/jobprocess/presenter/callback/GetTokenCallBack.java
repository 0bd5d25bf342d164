/*
 * Reports the outcome of a token request as a message string, split into response and failure.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface GetTokenCallBack {
    void onResponse(String message);
    void onFailure   (String message);
}
