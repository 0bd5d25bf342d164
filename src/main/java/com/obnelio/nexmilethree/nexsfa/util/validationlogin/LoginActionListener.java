/*
 * Callbacks for a login check: proceed with credentials or report an empty field.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationlogin;

public interface LoginActionListener {
    void doCheckCredential();
    void showUsernameCannotBeEmpty();
    void showPasswordCannotBeEmpty();
}
