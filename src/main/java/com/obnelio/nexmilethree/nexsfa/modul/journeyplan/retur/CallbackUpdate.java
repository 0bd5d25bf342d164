/*
 * Callbacks that signal a finished update, a failed insert, or a chosen sales invoice item batch
 * edited in a bottom sheet.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface CallbackUpdate {

    void onUpdate();

    void errorInsert();

    /**
     * The two flags tell which of quantity and batch changed.
     */
    void onChooseSalesInvoiceItemBatch(int position, boolean didQuantityChanged, boolean didBatchChanged, String qty, String invoiceId, String brandId, BottomSheetDialog bottomSheetDialog);

}
