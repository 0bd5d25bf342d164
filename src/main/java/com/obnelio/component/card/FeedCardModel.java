/*
 * Plain holder for a feed card's user name, date, photo and image addresses, and caption, plus an
 * optional container click callback. Each value is read and written only through its getter and
 * setter.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for FeedCard Component
 */
public class FeedCardModel {

    private String feedUserName;
    /**
     * The date is held as display text, not a date type, so no parsing or ordering happens here.
     */
    private String feedDate;
    private String feedUserPhotoUrl;
    private String feedImageUrl;
    private String feedCaption;
    /**
     * Stays null until set, so a card reading it must allow for a missing listener.
     */
    private onComponentClickedListener onComponentClickedListener;

    public String getFeedUserName() {
        return feedUserName;
    }

    public void setFeedUserName(String feedUserName) {
        this.feedUserName = feedUserName;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getFeedUserPhotoUrl() {
        return feedUserPhotoUrl;
    }

    public void setFeedUserPhotoUrl(String feedUserPhotoUrl) {
        this.feedUserPhotoUrl = feedUserPhotoUrl;
    }

    public String getFeedImageUrl() {
        return feedImageUrl;
    }

    public void setFeedImageUrl(String feedImageUrl) {
        this.feedImageUrl = feedImageUrl;
    }

    public String getFeedCaption() {
        return feedCaption;
    }

    public void setFeedCaption(String feedCaption) {
        this.feedCaption = feedCaption;
    }

    public FeedCardModel.onComponentClickedListener getOnComponentClickedListener() {
        return onComponentClickedListener;
    }

    public void setOnComponentClickedListener(FeedCardModel.onComponentClickedListener onComponentClickedListener) {
        this.onComponentClickedListener = onComponentClickedListener;
    }

    /**
     * Unlike the catalog card's callback, this method is named onContainerClicked. The two
     * interfaces are distinct types, so one cannot be passed where the other is expected.
     */
    public interface onComponentClickedListener {
        void onContainerClicked();
    }
}
