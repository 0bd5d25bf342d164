/*
 * Reports a version comparison's outcome by passing a version string to one of two methods.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface ServerVersionCallBack {
    void newVersion(String newestVersion);
    void oldVersion(String oldVersion);
}
