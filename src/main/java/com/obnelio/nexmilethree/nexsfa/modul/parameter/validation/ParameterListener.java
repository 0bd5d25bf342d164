/*
 * Receives the outcome of validation. Either one show method is called for the first missing
 * required field, or doSendParameter is called followed by doSaveParameter when every required
 * field is filled.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter.validation;

public interface ParameterListener {
    void showCompanyIDCannotBeEmpty();
    void showBranchIDCannotBeEmpty();
    void showPrincipalIDCannotBeEmpty();
    void showDistributorCannotBeEmpty();
    void showIpServerCannotBeEmpty();
    void showIpNexcloudCannotBeEmpty();
    void showIpLocalCannotBeEmpty();
    void doSendParameter();
    void doSaveParameter();
}
