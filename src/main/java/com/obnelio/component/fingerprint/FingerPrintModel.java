/*
 * Holds the three texts of the fingerprint prompt, fixed at construction and returned unchanged;
 * nothing here checks them, so a null or empty text passes through as given.
 */
package com.obnelio.component.fingerprint;

/**
 * The texts of the fingerprint prompt: its title, subtitle and the label of its cancel button.
 */
public class FingerPrintModel {

    private final String title;
    private final String subtitle;
    private final String negativeButton;

    public FingerPrintModel(String title, String subtitle, String negativeButton) {
        this.title = title;
        this.subtitle = subtitle;
        this.negativeButton = negativeButton;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNegativeButton() {
        return negativeButton;
    }
}
