/*
 * Declares the registration check run on one registration input source.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationregister;

public interface CheckRegister {
    void doCheckRegister(CredentialsRegisterInput credentialsRegisterInput);
}
