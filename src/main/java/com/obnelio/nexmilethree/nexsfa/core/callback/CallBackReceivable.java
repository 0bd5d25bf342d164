/*
 * Single callback that passes an int payment total to its implementer.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface CallBackReceivable {
    void paymentSobatku(int totalPaymentInt);
}
