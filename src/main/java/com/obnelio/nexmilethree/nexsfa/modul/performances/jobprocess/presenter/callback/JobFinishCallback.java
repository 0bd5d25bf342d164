/*
 * Single-method callback that hands an untyped result object to its implementer.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface JobFinishCallback {
    void allFinish(Object object);
}
