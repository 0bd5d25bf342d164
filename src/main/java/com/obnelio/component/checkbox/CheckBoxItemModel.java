/*
 * A plain holder of one check box's starting state, filled once through a constructor and read
 * through getters; nothing here changes it later.
 */
package com.obnelio.component.checkbox;

/**
 * One check box of a CheckBoxComponent: its text and whether it starts checked. Items are always
 * enabled.
 */
public class CheckBoxItemModel {

    private String text;
    private boolean isChecked;
    private final boolean isEnabled = true;

    /** An item without text. */
    public CheckBoxItemModel() {
    }

    /**
     * isChecked keeps its default of false, so an item built this way starts unchecked.
     */
    public CheckBoxItemModel(String text) {
        this.text = text;
    }

    public CheckBoxItemModel(String text, boolean isChecked) {
        this.text = text;
        this.isChecked = isChecked;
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
