/*
 * An immutable holder: the only constructor fixes all three values and the getters return them
 * unchanged, with no check on the text and nothing stopping a disabled item from starting checked.
 */
package com.obnelio.component.radio;

/**
 * One radio button of a RadioComponent: its text, whether it starts checked and whether it can be
 * chosen.
 */
public class RadioItemModel {

    private final String text;
    private final boolean isChecked;
    private final boolean isEnabled;

    public RadioItemModel(String text, boolean isChecked, boolean isEnabled) {
        this.text = text;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
