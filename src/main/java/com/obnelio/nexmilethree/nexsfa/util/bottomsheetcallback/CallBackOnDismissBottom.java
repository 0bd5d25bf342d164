package com.obnelio.nexmilethree.nexsfa.util.bottomsheetcallback;

/**
* This interface defines handling for when a BottomSheetFragment is dismissed.
* It provides a callback mechanism for performing actions when the bottom sheet is dismissed.
*/
public interface CallBackOnDismissBottom {

    /**
     * Called when the bottom sheet has been dismissed.
     */
    void onDismissBottom();
}
