/*
 * Supplies the single text value that the detail-promotion check inspects.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion;

public interface CredentialsInput {
    String getData();
}
