/*
 * A single-method callback; implementers supply onLoadMore, which callers invoke without
 * arguments.
 */
package com.obnelio.nexmilethree.nexsfa.core.recyclerviewCallPlan.infinitescroll;

public interface OnLoadMoreListener {
	public void onLoadMore();
}
