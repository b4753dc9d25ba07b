package com.almemex.ds2.views.header;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.edog.ELibrary;
import com.almemex.ds2.views.HeaderGridView;

public class GridHeaderAnimator extends HeaderAnimator {

    private final HeaderGridView gridView;
    private AbsListView.OnScrollListener scrollListener;

    static {
        ELibrary.getLibrary().i1("MTc4MQ==");
    }

    /**
     * Every field is assigned before initListeners runs, so the listener setup sees them all
     * populated. The offset argument is stored as position, and minOffset and maxOffset are left
     * at 0.
     */
    GridHeaderAnimator(Context context, HeaderGridView gridView, View view, int offset, ViewOffsetHelper offsetHelper) {
        this.context = context;
        this.gridView = gridView;
        this.view = view;
        this.position = offset;
        this.offsetHelper = offsetHelper;
        initListeners();
    }

    private void initListeners() {
    }

    protected void prepareHeader() {
    }

    private void releaseListeners() {
    }

    public void setScrollListener(AbsListView.OnScrollListener scrollListener) {
    }

    private class GridScrollListener implements AbsListView.OnScrollListener {

        /**
         * 0 is AbsListView's SCROLL_STATE_IDLE, so the list counts as idle until the first state
         * change arrives.
         */
        private int scrollState = 0;

        static {
            ELibrary.getLibrary().i1("MTc4MA==");
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        private int computeScrollState() {
            return 0;
        }
    }
}
