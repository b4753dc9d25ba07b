/*
 * Base for fragments that show a MyHeaderXListView2 with a header and a footer view. Both
 * constructors set the same defaults and create a scroll listener, a delayed redraw task and an
 * adapter, all bound to this fragment. The two-argument constructor also keeps the header and
 * footer and builds a touch listener. That listener posts delayedTask 300 ms after a finger lifts,
 * and the task notifies the adapter. onActivityCreated attaches the listeners to listView, which a
 * subclass must set before then.
 */
package com.almemex.ds2.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;

public class BaseScrollFragment2 extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MTE3Mg==");
    }

    private static final String TAG = "BaseScrollFragment2";
    protected View headerView;
    protected View footerView;
    protected MyHeaderXListView2 listView;
    protected BaseAdapter adapter;
    private int currentOffset;
    protected int scrollState;
    protected boolean refreshable;
    private boolean loadingMore;
    private int pageIndex;
    protected int totalState;
    private int totalOffset;
    private int lastOffset;
    private boolean hasHeader;
    private boolean hasFooter;
    protected AbsListView.OnScrollListener scrollListener;
    /**
     * Package-private so ScrollTouchListener can post it.
     */
    Runnable delayedTask;
    /**
     * Stays null with the no-argument constructor, so no touch listener is attached then.
     */
    private View.OnTouchListener touchListener;

    @SuppressLint("ValidFragment")
    public BaseScrollFragment2() {
        this.refreshable = true;
        this.loadingMore = false;
        this.pageIndex = 0;
        this.totalState = 0;
        this.totalOffset = 0;
        this.lastOffset = 0;
        this.hasHeader = true;
        this.hasFooter = true;
        this.scrollListener = new ListScrollListener(this);
        this.delayedTask = new ScrollRunnable(this);
        this.adapter = new ScrollListAdapter(this);
    }

    /**
     * Worked example with total 0: a call with 100 leaves last 0, current 100, total 100. A later
     * call with 60 gives last 100, current 60, and total 60 after adding -40.
     */
    public void setScrollY(final int scrollY) {
        lastOffset = currentOffset;
        currentOffset = scrollY;
        totalOffset += currentOffset - lastOffset;
    }

    public void refreshList() {
        // The data is redrawn first, then the pull-to-refresh and load-more indicators stop.
        adapter.notifyDataSetChanged();
        // listView may not be set yet, in which case only the adapter is notified.
        if (listView != null) {
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }

    @SuppressLint("ValidFragment")
    public BaseScrollFragment2(final View headerView, final TextView footerView) {
        this.refreshable = true;
        this.loadingMore = false;
        this.pageIndex = 0;
        this.totalState = 0;
        this.totalOffset = 0;
        this.lastOffset = 0;
        this.hasHeader = true;
        this.hasFooter = true;
        this.scrollListener = new ListScrollListener(this);
        this.delayedTask = new ScrollRunnable(this);
        this.adapter = new ScrollListAdapter(this);
        this.headerView = headerView;
        this.footerView = footerView;
        this.touchListener = new ScrollTouchListener(this, headerView, footerView);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the subclass has not set listView by now, no listener is attached.
        if (listView != null) {
            listView.setOnScrollListener(scrollListener);
            if (touchListener != null) {
                listView.setOnTouchListener(touchListener);
            }
        }
    }

    /**
     * A failed load: the message shows, and an empty list offers a retry.
     */
    public void showLoadError(final String message, final View.OnClickListener retryListener) {
        showMessage(message);
        // The retry view appears only when the list is empty and the fragment's view exists; a
        // list with rows keeps them and shows the message only.
        if (adapter.getCount() == 0 && getView() != null) {
            View retryView = getView().findViewById(R.id.home_retry);
            retryView.setVisibility(View.VISIBLE);
            retryView.setOnClickListener(retryListener);
        }
    }

    public void setTitle(final String title) {
        // footerView is a TextView when the two-argument constructor was used; with the other
        // constructor it is null and the title is dropped.
        if (footerView != null) {
            ((TextView) footerView).setText(title);
        }
    }
}
