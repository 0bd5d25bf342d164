/*
 * Reports a compression attempt as succeeded or failed, passing an untyped result object.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface ZipCallback {
    void compressSuccess(Object object);
    void compressFailed(Object object);
}
