/*
 * Checks the refresh and load-more states of XListView2 and the pull callbacks of
 * MyHeaderXListView2 in a Robolectric activity. A Recorder listener logs each callback name, so
 * the tests compare call sequences as strings. The list helper wires the listener and a two-row
 * adapter before making the list the activity's content. The footer test reads the footer from the
 * last row of the adapter the list returns.
 */
package com.almemex.ds2.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.almemex.ds2.views.xlist.MyHeaderXListView2;
import com.almemex.ds2.views.xlist.XListView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Pull-to-refresh and load-more states of the x lists. */
@RunWith(RobolectricTestRunner.class)
public class XListView2Test {

    /**
     * Records callback names in the order the list calls them.
     */
    static class Recorder implements XListView2.ListLoadListener {
        final List<String> calls = new ArrayList<String>();

        @Override public void onRefresh() { calls.add("refresh"); }
        @Override public void onLoadMore() { calls.add("more"); }
        @Override public void onScrollChanged() { calls.add("scroll"); }
        @Override public void onLoadFinish() { calls.add("finish"); }
    }

    private XListView2 list(Activity activity, Recorder recorder) {
        XListView2 list = new XListView2(activity);
        list.setXListViewListener(recorder);
        // Two data rows, so the list has content rows ahead of its footer.
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[]{"a", "b"}));
        activity.setContentView(list);
        return list;
    }

    @Test
    public void refreshRunsOnceUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        XListView2 list = list(activity, recorder);
        // The second refresh is ignored while the first is still running. stopRefresh clears that
        // state, so autoRefresh triggers a new refresh.
        list.refresh();
        list.refresh();
        assertEquals("[refresh]", recorder.calls.toString());
        list.stopRefresh();
        list.autoRefresh();
        assertEquals("[refresh, refresh]", recorder.calls.toString());
    }

    @Test
    public void footerLoadsMoreOnlyWhenEnabledAndNotLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        XListView2 list = list(activity, recorder);
        // The adapter the list returns includes the footer after the two data rows, so its last
        // position gives the footer view.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // Before load-more is enabled the footer has no click listener.
        assertTrue(!footer.hasOnClickListeners());

        list.setPullLoadEnable(true);
        // Two clicks record one more: the second arrives while loading is still in progress.
        footer.performClick();
        footer.performClick();
        // stopLoadMore ends loading and reports finish.
        list.stopLoadMore();
        // Reaching the last row at rest asks for more as well.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the queued layout has run, the idle scroll state adds a single scroll call, making
        // the sequence more, finish, scroll.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals("[more, finish, scroll]", recorder.calls.toString());

        list.setPullLoadEnable(false);
        // With load-more disabled, the same idle state records nothing new.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(3, recorder.calls.size());
    }

    @Test
    public void headerListReportsPullToBothListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<String>();
        MyHeaderXListView2 list = new MyHeaderXListView2(activity);
        list.setXListViewListener(new MyHeaderXListView2.XListViewListener() {
            @Override public void onPullRefresh() { calls.add("pull"); }
            @Override public void onLoadMore() { calls.add("more"); }
            @Override public void onRetry() { calls.add("retry"); }
        });
        list.setOnRefreshListener(new MyHeaderXListView2.OnRefreshListener() {
            @Override public void onRefresh() { calls.add("refresh"); }
        });
        // One refresh call reaches the pull callback first, then the refresh listener.
        list.refresh();
        assertEquals("[pull, refresh]", calls.toString());
    }
}
