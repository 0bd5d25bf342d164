/*
 * Supplies the eight registration text fields: three login fields and five organisation and
 * contact fields.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationregister;

public interface CredentialsRegisterInput {
    String getUsername();
    String getPassword();
    String getActivationCode();
    String getCompanyID();
    String getBranchID();
    String getSalesmanID();
    String getEmail();
    String getRegistrasiID();
}
