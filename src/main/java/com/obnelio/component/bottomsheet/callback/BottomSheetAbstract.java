package com.obnelio.component.bottomsheet.callback;

/**
 * Base class with an empty default, so subclasses override only what they need.
 */
public abstract class BottomSheetAbstract implements BottomSheetCallback{

    /**
     * Called when an item of the selection list is clicked.
     */
    @Override
    public void onClickAdapter(int indexClicked) {
        // TODO: OVERRIDE IF NEEDED
    }
}
