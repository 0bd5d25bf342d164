/*
 * Holds the title, detail and button text of a support card and the listener for its single
 * button; all four are set once and only read back.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for SupportCard Component: a title, its detail and one
 * button with its callback.
 */
public class SupportCardModel {

    private final String title;
    private final String detail;
    private final String buttonText;
    private final onButtonClickListener onButtonClick;

    /**
     * No argument is checked, so a null button text or listener is handed on to the card as null.
     */
    public SupportCardModel(String title, String detail, String buttonText, SupportCardModel.onButtonClickListener onButtonClick) {
        this.title = title;
        this.detail = detail;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getButtonText() {
        return buttonText;
    }

    public SupportCardModel.onButtonClickListener getOnButtonClick() {
        return onButtonClick;
    }

    /**
     * Fired when the button of the support card is tapped.
     */
    public interface onButtonClickListener {
        void onButtonClick();
    }
}
