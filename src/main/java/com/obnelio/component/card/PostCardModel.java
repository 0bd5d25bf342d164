/*
 * Plain holder for a post card's author, images, caption, counts, date and share target, all kept
 * as strings, plus a callback with one method per tappable part of the card. Because the values
 * are text, any counting or date formatting happens before they are set.
 */
package com.obnelio.component.card;

/**
 * Class for model used to View the data for PostCard Component
 */
public class PostCardModel {

    private String postUserName;
    private String postUserPhotoUrl;
    private String postImageUrl;
    private String postCaption;
    /**
     * The like count is a string, as is the comment count, so no arithmetic is done on either
     * here.
     */
    private String postLikeCount;
    private String postDate;
    private String postCommentCount;
    private onComponentClickedListener onComponentClickedListener;
    private String postShareTo;

    public String getPostUserName() {
        return postUserName;
    }

    public void setPostUserName(String postUserName) {
        this.postUserName = postUserName;
    }

    public String getPostUserPhotoUrl() {
        return postUserPhotoUrl;
    }

    public void setPostUserPhotoUrl(String postUserPhotoUrl) {
        this.postUserPhotoUrl = postUserPhotoUrl;
    }

    public String getPostImageUrl() {
        return postImageUrl;
    }

    public void setPostImageUrl(String postImageUrl) {
        this.postImageUrl = postImageUrl;
    }

    public String getPostCaption() {
        return postCaption;
    }

    public void setPostCaption(String postCaption) {
        this.postCaption = postCaption;
    }

    public String getPostLikeCount() {
        return postLikeCount;
    }

    public void setPostLikeCount(String postLikeCount) {
        this.postLikeCount = postLikeCount;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostCommentCount() {
        return postCommentCount;
    }

    public void setPostCommentCount(String postCommentCount) {
        this.postCommentCount = postCommentCount;
    }

    public onComponentClickedListener getOnComponentClickedListener() {
        return onComponentClickedListener;
    }

    /**
     * The unqualified type name resolves to the nested interface below.
     */
    public void setOnComponentClickedListener(onComponentClickedListener onComponentClickedListener) {
        this.onComponentClickedListener = onComponentClickedListener;
    }

    public String getPostShareTo() {
        return postShareTo;
    }

    public void setPostShareTo(String postShareTo) {
        this.postShareTo = postShareTo;
    }

    /**
     * There are seven separate handlers, so an implementer must supply all seven, even ones that
     * do nothing.
     */
    public interface onComponentClickedListener {
        void onUserNameClicked();

        void onImageUserClicked();

        void onIconMoreClicked();

        void onLikeImageClicked();

        void onCommentImageClicked();

        void onCommentCountClicked();

        void onShareImageClicked();
    }
}
