/*
 * Result hooks for a token test, reporting failure or success with a TestTokenResponse.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.TestTokenResponse;

public interface JobProcessPresenterView {
    void jobProcessPresenterView_testToken_fail(TestTokenResponse error);
    void jobProcessPresenterView_testToken_success(TestTokenResponse messgae);
}
