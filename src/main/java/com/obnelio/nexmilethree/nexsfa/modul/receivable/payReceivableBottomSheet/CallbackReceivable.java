/*
 * Callback through which SpinnerReceivableAdapter reports a tapped dropdown position.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet;

public interface CallbackReceivable {
    void paymentSobatku(int position);
}
