/*
 * Holds the icon, title and click listener of one menu card; each is stored once in the
 * constructor and read back through its getter.
 */
package com.obnelio.component.card;

import android.graphics.drawable.Drawable;

/**
 * Class for model used to View the data for MenuCard Component: an icon, a title and its click
 * callback.
 */
public class MenuCardModel {

    private final Drawable icon;
    private final String title;
    /**
     * Stored as given and may be null; nothing in this class checks it before the getter hands it
     * out.
     */
    private final onComponentClickedListener onComponentClickedListener;

    public MenuCardModel(Drawable icon, String title, MenuCardModel.onComponentClickedListener onComponentClickedListener) {
        this.icon = icon;
        this.title = title;
        this.onComponentClickedListener = onComponentClickedListener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public MenuCardModel.onComponentClickedListener getOnComponentClickedListener() {
        return onComponentClickedListener;
    }

    /**
     * Fired when the menu card is clicked.
     */
    public interface onComponentClickedListener {
        void onComponentClicked();
    }
}
