/*
 * Token-fetch results for the ND6 and NEXCHIEF servers, added to the BaseView loading hooks.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view;

public interface JobProcessTokenView extends BaseView{
    void ND6_getToken_success();
    void NEXCHIEF_getToken_success();
    void NEXCHIEF_getToken_onFailure(String message);
    void ND6_getToken_onFailure(String message);
    void ND6_getToken_fail(String message);
}
