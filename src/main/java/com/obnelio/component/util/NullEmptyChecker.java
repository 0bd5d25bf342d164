/*
 * One method name is overloaded for String, View and Drawable, so callers write the same test
 * whatever kind of optional value they hold; only the String form also looks at the content.
 */
package com.obnelio.component.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Null and empty checks the components make before they use an optional text, view or drawable.
 */
public class NullEmptyChecker {

    private NullEmptyChecker() {
    }

    /** True when the text is set and holds at least one character. */
    public static boolean isNotNullOrNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** True when the view exists; a view's own text may still be empty (it is filled later). */
    public static boolean isNotNullOrNotEmpty(View view) {
        return view != null;
    }

    public static boolean isNotNullOrNotEmpty(Drawable drawable) {
        return drawable != null;
    }
}
