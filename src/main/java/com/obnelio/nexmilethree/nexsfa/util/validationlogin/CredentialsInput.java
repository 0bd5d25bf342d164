/*
 * Supplies username, password and a fingerprint flag to the login check.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationlogin;

public interface CredentialsInput {
    String getPassword();
    String getUsername();
    boolean isFingerPrint();
}
