/*
 * Validates a purchase-order number and reports to a listener: an empty number shows an error, and
 * any other number is passed on for update.
 */
package com.obnelio.nexmilethree.nexsfa.util.validationpo;

public class CheckOnPurchaseOrder implements CheckPurchaseOrder {

    private PurchaseOrderActionListener purchaseOrderActionListener;

    public CheckOnPurchaseOrder(PurchaseOrderActionListener purchaseOrderActionListener) {
        this.purchaseOrderActionListener = purchaseOrderActionListener;
    }


    @Override
    public void doCheckPurchaseOrder(CredentialsPurchaseOrderInput credentialsPurchaseOrderInput) {
        // Only the exact empty string counts as blank, so a space-only number still goes to
        // doUpdatePo.
        if (credentialsPurchaseOrderInput.getNopo().equals("")){
            purchaseOrderActionListener.showNopoannotBeEmpty();
        }else {
            purchaseOrderActionListener.doUpdatePo(credentialsPurchaseOrderInput.getNopo());
        }
    }
}
