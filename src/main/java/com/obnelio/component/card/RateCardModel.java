/*
 * Holds a title, a detail text and one listener with two callbacks, one for each icon of the rate
 * card; nothing is checked or copied.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for RateCard Component: a title, its detail and the
 * callbacks of the love and share icons.
 */
public class RateCardModel {

    private final String title;
    private final String detail;
    /**
     * A single listener carries both callbacks, so anyone who handles one icon must also implement
     * the other.
     */
    private final onButtonClickListener onButtonClick;

    public RateCardModel(String title, String detail, RateCardModel.onButtonClickListener onButtonClick) {
        this.title = title;
        this.detail = detail;
        this.onButtonClick = onButtonClick;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public RateCardModel.onButtonClickListener getOnButtonClick() {
        return onButtonClick;
    }

    /**
     * Fired when the love or the share icon of the rate card is tapped.
     */
    public interface onButtonClickListener {
        void onLoveButtonClick();

        void onShareButtonClick();
    }
}
