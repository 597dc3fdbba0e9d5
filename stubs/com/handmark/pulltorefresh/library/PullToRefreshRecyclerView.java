/*
 * Stand-in: the pull-to-refresh library has no RecyclerView variant, and RecyclerView comes only
 * in support-library AARs. This is a small PullToRefreshBase whose refreshable view is a plain
 * framework FrameLayout; its loading layouts and proxies are the library's own.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshRecyclerView extends PullToRefreshBase<FrameLayout> {

	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected FrameLayout createRefreshableView(Context context, AttributeSet attrs) {
		return new FrameLayout(context, attrs);
	}

	@Override
	protected boolean isReadyForPullStart() {
		return !mRefreshableView.canScrollVertically(-1);
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return !mRefreshableView.canScrollVertically(1);
	}
}
