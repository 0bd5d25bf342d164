/*
 * Combines a feed card model and a post card model for one repost card. Each part is set
 * separately, and either stays null until its setter is called.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for RepostCard Component
 */
public class RepostCardModel {

    private FeedCardModel feedCardModel;
    private PostCardModel postCardModel;

    public FeedCardModel getFeedCardModel() {
        return feedCardModel;
    }

    public void setFeedCardModel(FeedCardModel feedCardModel) {
        this.feedCardModel = feedCardModel;
    }

    public PostCardModel getPostCardModel() {
        return postCardModel;
    }

    public void setPostCardModel(PostCardModel postCardModel) {
        this.postCardModel = postCardModel;
    }
}
