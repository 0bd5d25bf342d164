package com.obnelio.nexmilethree.nexsfa.core.recyclerview.infinitescroll;

/**
 * Loads the next page when the list reaches its end.
 */
public interface OnLoadMoreListener {

    /**
     * Called, when list is scrolled to end
     */
    void onLoadMore();
}
