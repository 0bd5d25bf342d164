/*
 * Single no-argument callback that asks the implementer to show a loading state.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

public interface PauseLoadingCallBack {
    void showLoading();
}
