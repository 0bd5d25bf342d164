/*
 * Receives the purchase-order check result: update with the number, or report empty.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationpo;

public interface PurchaseOrderActionListener {
    void doUpdatePo(String nopo);
    void showNopoannotBeEmpty();
}
