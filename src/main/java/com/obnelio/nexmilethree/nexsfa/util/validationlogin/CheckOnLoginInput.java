/*
 * Makes exactly one listener call per check, with the tests in a fixed order.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationlogin;

/**
 * Checks the login form: a fingerprint login goes straight to the credential check; otherwise the
 * user name and then the password must not be empty.
 */
public class CheckOnLoginInput implements CheckLogin {

    private final LoginActionListener loginActionListener;

    public CheckOnLoginInput(LoginActionListener loginActionListener) {
        this.loginActionListener = loginActionListener;
    }

    @Override
    public void doCheckLogin(CredentialsInput credentialsInput) {
        // A fingerprint login skips both field checks, so empty fields are not reported then.
        if (credentialsInput.isFingerPrint()) {
            loginActionListener.doCheckCredential();
        } else if (credentialsInput.getUsername().trim().isEmpty()) {
            loginActionListener.showUsernameCannotBeEmpty();
        } else if (credentialsInput.getPassword().trim().isEmpty()) {
            loginActionListener.showPasswordCannotBeEmpty();
        } else {
            loginActionListener.doCheckCredential();
        }
    }
}
