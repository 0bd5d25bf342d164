/*
 * Receives registration results: proceed with one of two credential checks, or show a
 * missing-field error.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationregister;

public interface RegisterActionListener {
    void doCheckCredentialNexTrac1();
    void doCheckCredentialNexTrac2();
    void showErrorMustInputNextrac1();
    void showErrorMustInputNextrac2();
}
