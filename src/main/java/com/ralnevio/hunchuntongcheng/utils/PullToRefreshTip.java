/*
 * Sets the pull, refreshing and release labels of a pull-to-refresh widget's start and end loading
 * layouts. The constructor checks the view against seven PullToRefresh widget types. It keeps one
 * loading-layout proxy for the start side, one for the end side, and the view's Context for string
 * lookup. setLabels then resolves six string resource ids through that Context and pushes them
 * into whichever proxies exist. setDefaultLabels is a shortcut that passes a fixed set of ids.
 */
package com.ralnevio.hunchuntongcheng.utils;

import android.content.Context;
import android.view.View;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshHorizontalScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

public class PullToRefreshTip {

	/**
	 * Proxy for the start loading layout. It stays null when the view matches none of the checked
	 * types, and setLabels then skips it.
	 */
	private ILoadingLayout headerLayout = null;
	/**
	 * Proxy for the end loading layout, set and checked the same way as headerLayout.
	 */
	private ILoadingLayout footerLayout = null;
	/**
	 * Taken from the view so that setLabels can turn resource ids into text.
	 */
	private Context context;

	public PullToRefreshTip(View baseView) {
		context = baseView.getContext();
		// 判断view的具体类型做响应的处理
		if (baseView instanceof PullToRefreshListView) {// 正常的集合
			// getLoadingLayoutProxy(true, false) covers only the start layout and (false, true)
			// covers only the end layout, so header and footer labels are set independently.
			headerLayout = ((PullToRefreshListView) baseView).getLoadingLayoutProxy(true,
					false);
			footerLayout = ((PullToRefreshListView) baseView).getLoadingLayoutProxy(false,
					true);
		} else if (baseView instanceof PullToRefreshGridView) {// 网格的状态
			headerLayout = ((PullToRefreshGridView) baseView).getLoadingLayoutProxy(true,
					false);
			footerLayout = ((PullToRefreshGridView) baseView).getLoadingLayoutProxy(false,
					true);
		} else if (baseView instanceof PullToRefreshRecyclerView) {
			headerLayout = ((PullToRefreshRecyclerView) baseView).getLoadingLayoutProxy(true,
					false);
			footerLayout = ((PullToRefreshRecyclerView) baseView).getLoadingLayoutProxy(false,
					true);
		} else if (baseView instanceof PullToRefreshExpandableListView) {
			headerLayout = ((PullToRefreshExpandableListView) baseView).getLoadingLayoutProxy(
					true, false);
			footerLayout = ((PullToRefreshExpandableListView) baseView).getLoadingLayoutProxy(
					false, true);
		} else if (baseView instanceof PullToRefreshHorizontalScrollView) {
			headerLayout = ((PullToRefreshHorizontalScrollView) baseView).getLoadingLayoutProxy(true,
					false);
			footerLayout = ((PullToRefreshHorizontalScrollView) baseView).getLoadingLayoutProxy(false,
					true);
		} else if (baseView instanceof PullToRefreshScrollView) {
			headerLayout = ((PullToRefreshScrollView) baseView).getLoadingLayoutProxy(
					true, false);
			footerLayout = ((PullToRefreshScrollView) baseView).getLoadingLayoutProxy(
					false, true);
		} else if (baseView instanceof PullToRefreshWebView) {
			headerLayout = ((PullToRefreshWebView) baseView).getLoadingLayoutProxy(
					true, false);
			footerLayout = ((PullToRefreshWebView) baseView).getLoadingLayoutProxy(
					false, true);
		}
	}

	/**
	 * Leaves context and both proxies unset, and cannot be called from outside the class.
	 */
	private PullToRefreshTip() {

	}

	public void setDefaultLabels() {
		// The arguments follow setLabels order: header pull, refreshing and release, then footer
		// pull, refreshing and release.
		setLabels(2131165804,
				2131165805,
				2131165806,
				2131165801,
				2131165802,
				2131165803);
	}

	/*
	 * 设置上下拉刷新时的label
	 */
	public void setLabels(int headerPullLabelRes,
			int headerRefreshingLabelRes, int headerReleaseLabelRes,
			int footerPullLabelRes, int footerRefreshingLabelRes,
			int footerReleaseLabelRes) {
		// A null proxy skips its three labels without error, so a view of an unmatched type gets
		// no labels at all.
		if (null != headerLayout) {
			headerLayout.setPullLabel(context.getResources().getString(
					headerPullLabelRes));
			headerLayout.setRefreshingLabel(context.getResources().getString(
					headerRefreshingLabelRes));
			headerLayout.setReleaseLabel(context.getResources().getString(
					headerReleaseLabelRes));
		}

		if (null != footerLayout) {
			footerLayout.setPullLabel(context.getResources().getString(
					footerPullLabelRes));
			footerLayout.setRefreshingLabel(context.getResources().getString(
					footerRefreshingLabelRes));
			footerLayout.setReleaseLabel(context.getResources().getString(
					footerReleaseLabelRes));
		}
	}

}
