/*
 * XListView2 that listens to its own list events and hands them to two optional outside listeners.
 * A pull refresh calls the XListViewListener's onPullRefresh and then the OnRefreshListener's
 * onRefresh. Load-more and retry go to the XListViewListener, and a scroll that reaches the last
 * row also arrives there as onLoadMore.
 */
package com.almemex.ds2.views.xlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * XListView2 for the lists under a custom header: a pull reports to an XListViewListener
 * (onPullRefresh) and to an OnRefreshListener (onRefresh).
 */
public class MyHeaderXListView2 extends XListView2 implements XListView2.ListLoadListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface XListViewListener {
        void onPullRefresh();

        void onLoadMore();

        void onRetry();
    }

    private OnRefreshListener refreshListener;
    private XListViewListener listViewListener;

    public MyHeaderXListView2(Context context) {
        super(context);
        // The view is a ListLoadListener but not an XListViewListener, so this picks the inherited
        // overload and registers the view with its parent. A caller's XListViewListener goes to
        // the other overload.
        setXListViewListener(this);
    }

    public MyHeaderXListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setXListViewListener(this);
    }

    public MyHeaderXListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setXListViewListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setXListViewListener(XListViewListener l) {
        listViewListener = l;
    }

    @Override
    public void onRefresh() {
        if (listViewListener != null) {
            listViewListener.onPullRefresh();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    /**
     * Before calling this, the parent has already marked a load as running and set the footer to
     * loading, so the scroll-to-end case is reported as a plain load-more.
     */
    @Override
    public void onScrollChanged() {
        onLoadMore();
    }

    @Override
    public void onRetry() {
        if (listViewListener != null) {
            listViewListener.onRetry();
        }
    }
}
