/*
 * Single-method callback that the receivable list adapter hands on, unchanged, to each payment
 * bottom sheet it opens.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail;

public interface CallbackReceivableDetail {
    void rephraseReceivableDetail();
}
