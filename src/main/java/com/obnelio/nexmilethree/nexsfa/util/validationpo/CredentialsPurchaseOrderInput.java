/*
 * Supplies the purchase-order number text that the purchase-order check reads.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationpo;

public interface CredentialsPurchaseOrderInput {
    String getNopo();
}
