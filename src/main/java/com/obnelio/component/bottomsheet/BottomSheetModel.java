/*
 * Holds the title, description and the text and click listener of each of two buttons for a bottom
 * sheet. Every field is set once in the constructor and only read back through getters, so a model
 * cannot be changed after it is built.
 */
package com.obnelio.component.bottomsheet;

import android.view.View;

/**
 * The content of a NORMAL bottom sheet: title, description and the text and action of its
 * primary and secondary buttons (a null text hides that button).
 */
public class BottomSheetModel {

    private final String title;
    private final String description;
    private final String textClickPrimary;
    private final View.OnClickListener onClickPrimary;
    private final String textClickSecondary;
    private final View.OnClickListener onClickSecondary;

    /**
     * Stores every argument as given, without checks, so a null title, description or listener
     * reaches the sheet as null.
     */
    public BottomSheetModel(String title, String description,
                            String textClickPrimary, View.OnClickListener onClickPrimary,
                            String textClickSecondary, View.OnClickListener onClickSecondary) {
        this.title = title;
        this.description = description;
        this.textClickPrimary = textClickPrimary;
        this.onClickPrimary = onClickPrimary;
        this.textClickSecondary = textClickSecondary;
        this.onClickSecondary = onClickSecondary;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTextClickPrimary() {
        return textClickPrimary;
    }

    public View.OnClickListener getOnClickPrimary() {
        return onClickPrimary;
    }

    public String getTextClickSecondary() {
        return textClickSecondary;
    }

    public View.OnClickListener getOnClickSecondary() {
        return onClickSecondary;
    }
}
