/*
 * Reports an HTTP call's outcome by handing the whole Response object to a response or failure
 * method.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.Response;

public interface HttpCallBack {
    void onResponse(Response response);
    void onFailure   (Response response);
}
