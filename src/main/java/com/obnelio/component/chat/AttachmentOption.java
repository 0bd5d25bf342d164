/*
 * Pairs a title with an int icon for one attachment choice; both are fixed at construction.
 */
package com.obnelio.component.chat;

/**
 * An attachment the user can pick in the chat's attachment row: its title and icon.
 */
public class AttachmentOption {

    private final String title;
    /**
     * Kept as an int, so the option holds no drawable itself.
     */
    private final int icon;

    public AttachmentOption(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
