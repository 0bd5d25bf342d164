/*
 * Callback through which PayReceivableAdapter reports the newly selected payment label.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet;

public interface CallbackView {
    void onCallView(String payMode);
}
