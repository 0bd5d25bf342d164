package com.obnelio.component.bottomsheet.callback;

/**
 * Receives the index of the selection item that was picked.
 */
public interface BottomSheetCallback {
    /**
     * Called when an item of the selection list is clicked.
     */
    void onClickAdapter(int indexClicked);
}
