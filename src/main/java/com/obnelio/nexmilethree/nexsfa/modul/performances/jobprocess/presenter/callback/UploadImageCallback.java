/*
 * Reports an upload's end as finished or failed, passing an untyped response object.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface UploadImageCallback {
    void uploadFinish(Object response);
    void uploadFailure(Object response);
}
