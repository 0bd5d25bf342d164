/*
 * Pairs a list row's title with an optional click callback. It can be built empty and filled by
 * setters, or given both values at once.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for ListCard Component
 */
public class ListCardModel {

    private String title;
    private onComponentClickListener onComponentClick;

    public interface onComponentClickListener {
        void onComponentClick();
    }

    public ListCardModel() {
    }

    /**
     * Either argument may be null, because nothing is checked here.
     */
    public ListCardModel(String title, com.obnelio.component.card.ListCardModel.onComponentClickListener onComponentClick) {
        this.title = title;
        this.onComponentClick = onComponentClick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ListCardModel.onComponentClickListener getOnComponentClick() {
        return onComponentClick;
    }

    public void setOnComponentClick(ListCardModel.onComponentClickListener onComponentClick) {
        this.onComponentClick = onComponentClick;
    }
}
