/*
 * Loading-dialog, message and index-based progress hooks that a screen exposes to its presenters.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view;

public interface BaseView {
    void showLoading(String message,Boolean type);
    void updateLoading(String message);
    void showMessage(String message);
    void hideLoading();
    void setProgressLoading(int index);
}
