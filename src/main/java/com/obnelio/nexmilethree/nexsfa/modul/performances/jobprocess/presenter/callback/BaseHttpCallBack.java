/*
 * Reports an HTTP call's outcome as a message string, one method per outcome.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface BaseHttpCallBack {
    void onResponse(String message);
    void onFailure   (String message);
}
