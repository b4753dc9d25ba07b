/*
 * Copies the list's scroll state into the fragment field as it changes and, on every scroll,
 * reports how many pixels the top row has moved up.
 */
package com.almemex.ds2.activity.fragment;

import android.view.View;
import android.widget.AbsListView;

/**
 * Scroll listener of one BaseScrollFragment2: keeps the fragment's scroll state and tells it how
 * far the list has scrolled from its top.
 */
class ListScrollListener implements AbsListView.OnScrollListener {

    final BaseScrollFragment2 fragment;

    ListScrollListener(final BaseScrollFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // scrollState is one of AbsListView's SCROLL_STATE_ constants, stored as given, so the
        // fragment can read it at any time.
        fragment.scrollState = scrollState;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        View first = view.getChildAt(0);
        // An empty list has no child views, so no offset is reported.
        if (first == null) {
            return;
        }
        // For example, row 0 with its top at -120 gives 120; once row 0 has left the screen,
        // Integer.MAX_VALUE is reported instead of a distance.
        fragment.setScrollY(firstVisibleItem == 0 ? -first.getTop() : Integer.MAX_VALUE);
    }
}
