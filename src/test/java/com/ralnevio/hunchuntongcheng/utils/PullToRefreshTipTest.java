/*
 * Checks that PullToRefreshTip sets the pull, refreshing and release labels of the pull-to-refresh
 * library's header and footer loading layouts. LoadingLayout keeps these labels in private fields,
 * so labels() reads them by reflection and joins them with '|'. headerAndFooter() finds the two
 * layouts by child position. One test runs seven view types in Mode.BOTH so that both layouts
 * exist. The other sets custom labels and then checks that setDefaultLabels puts back the
 * library's own strings.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshHorizontalScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.ralnevio.hunchuntongcheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTipTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Pull, refreshing and release label of a loading layout, which keeps them private. */
	private static String labels(LoadingLayout layout) throws Exception {
		StringBuilder sb = new StringBuilder();
		// This order fixes the order of the expected strings: pull, refreshing, release, each
		// followed by '|'.
		for (String name : new String[] {"mPullLabel", "mRefreshingLabel", "mReleaseLabel"}) {
			Field field = LoadingLayout.class.getDeclaredField(name);
			// The fields are private, so access must be opened. getDeclaredField looks only at
			// fields declared on LoadingLayout itself.
			field.setAccessible(true);
			sb.append(field.get(layout)).append('|');
		}
		return sb.toString();
	}

	/** The header loading layout is the view's first child and the footer its last. */
	private static String[] headerAndFooter(PullToRefreshBase<?> view) throws Exception {
		// The casts throw ClassCastException if the first or last child is not a LoadingLayout.
		return new String[] {labels((LoadingLayout) view.getChildAt(0)),
				labels((LoadingLayout) view.getChildAt(view.getChildCount() - 1))};
	}

	private void setCustomLabels(PullToRefreshTip tip) {
		// The first three ids become the header's pull, refreshing and release labels and the last
		// three the footer's, as the assertions show. The %s placeholders survive, so the strings
		// are set without formatting.
		tip.setLabels(R.string.format_res_2785, R.string.format_default, R.string.price_symbol,
				R.string.format_res_2792, R.string.format_res_2796, R.string.format_res_2797);
	}

	@Test
	public void setLabelsReachHeaderAndFooterOfEveryType() throws Exception {
		PullToRefreshBase<?>[] views = {new PullToRefreshListView(context),
				new PullToRefreshGridView(context), new PullToRefreshExpandableListView(context),
				new PullToRefreshHorizontalScrollView(context), new PullToRefreshScrollView(context),
				new PullToRefreshWebView(context), new PullToRefreshRecyclerView(context)};
		for (PullToRefreshBase<?> view : views) {
			// Mode.BOTH gives each view a footer layout as well as a header, so both ends can be
			// checked.
			view.setMode(PullToRefreshBase.Mode.BOTH);
			setCustomLabels(new PullToRefreshTip(view));
			String[] labels = headerAndFooter(view);
			// The class name is the assertion message, so a failure names the view type.
			assertEquals(view.getClass().getSimpleName(), "formatRes2785: %s|formatDefault: %s|¥|", labels[0]);
			assertEquals(view.getClass().getSimpleName(),
					"formatRes2792: %s|formatRes2796: %s|formatRes2797: %s|", labels[1]);
		}
		// A view of no listed type has no layouts, so nothing is set and nothing fails.
		setCustomLabels(new PullToRefreshTip(new TextView(context)));
	}

	@Test
	public void setDefaultLabelsPutBackTheLibraryLabels() throws Exception {
		// Here the mode is passed to the constructor instead of set through setMode.
		PullToRefreshListView view = new PullToRefreshListView(context, PullToRefreshBase.Mode.BOTH);
		PullToRefreshTip tip = new PullToRefreshTip(view);
		setCustomLabels(tip);
		// Calling this after custom labels shows that it overwrites set labels as well as unset
		// ones.
		tip.setDefaultLabels();
		String[] labels = headerAndFooter(view);
		assertEquals(context.getString(R.string.pull_to_refresh_pull_label) + "|"
				+ context.getString(R.string.pull_to_refresh_refreshing_label) + "|"
				+ context.getString(R.string.pull_to_refresh_release_label) + "|", labels[0]);
		// The footer gets the library's from-bottom strings, not the header's.
		assertEquals(context.getString(R.string.pull_to_refresh_from_bottom_pull_label) + "|"
				+ context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label) + "|"
				+ context.getString(R.string.pull_to_refresh_from_bottom_release_label) + "|", labels[1]);
	}
}
