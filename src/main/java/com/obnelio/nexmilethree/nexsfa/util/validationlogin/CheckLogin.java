/*
 * Declares the login check run against a username, password and fingerprint source.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationlogin;

public interface CheckLogin {
    void doCheckLogin(CredentialsInput credentialsInput);
}
