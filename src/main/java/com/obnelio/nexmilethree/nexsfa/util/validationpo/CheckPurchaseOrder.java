/*
 * Declares the purchase-order number check run against one input source.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationpo;

public interface CheckPurchaseOrder {
    void doCheckPurchaseOrder(CredentialsPurchaseOrderInput credentialsPurchaseOrderInput);
}
