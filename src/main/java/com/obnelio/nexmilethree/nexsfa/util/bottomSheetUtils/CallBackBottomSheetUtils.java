/*
 * Implementers must provide both methods. BottomSheetUtils calls onActionPositive from its
 * positive button and leaves dismissing to the implementer.
 */
package com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Receives the positive button of a BottomSheetUtils sheet, with the sheet so it can be closed.
 */
public interface CallBackBottomSheetUtils {
    void onActionPositive(BottomSheetDialog bottomSheetDialog);

    void onActionPositiveQrGroUp(BottomSheetDialog bottomSheetDialog);
}
