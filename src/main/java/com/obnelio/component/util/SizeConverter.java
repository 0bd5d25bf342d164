/*
 * Converts through the screen's DisplayMetrics: dpToPx rounds to a whole pixel, e.g. 3 dp at
 * density 2.0 gives 6, while spToPx keeps the fraction and also follows the user's font size
 * setting.
 */
package com.obnelio.component.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Turns the dp and sp sizes the components are designed in into pixels for the current screen.
 */
public class SizeConverter {

    private SizeConverter() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
