/*
 * Adds a header view to a HeaderGridView and moves it with the grid's scrolling through a
 * ViewOffsetHelper. The constructor installs its own scroll listener on the grid and adds the
 * header. Once the header is laid out, HeaderAnimatorLayoutListener calls onAttach, which binds
 * the view to the offset helper. On each scroll the header's offset becomes how far the first row
 * has moved up, or the full header height once that row is gone. The scroll event is then passed
 * on to the listener set through setScrollListener.
 */
package com.almemex.ds2.views.header;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.edog.ELibrary;
import com.almemex.ds2.views.HeaderGridView;

public class GridHeaderAnimator extends HeaderAnimator {

    private final HeaderGridView gridView;
    /**
     * Caller's listener; it receives each grid scroll event after the header offset is updated.
     */
    private AbsListView.OnScrollListener scrollListener;

    static {
        ELibrary.getLibrary().i1("MTc4MQ==");
    }

    /**
     * Built by HeaderBuilder.GridHeaderBuilder; offset is the starting position handed to the
     * offset helper on attach.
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
        gridView.setOnScrollListener(new GridScrollListener());
        prepareHeader();
    }

    /**
     * onAttach is deferred until layout so that setupViews reads the header's real height as the
     * maximum offset.
     */
    protected void prepareHeader() {
        gridView.addHeaderView(view);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderAnimatorLayoutListener(this));
    }

    /**
     * Removing the grid's listener stops the header from following scrolls, and the caller's
     * listener stops getting events.
     */
    private void releaseListeners() {
        gridView.setOnScrollListener(null);
    }

    @Override
    protected void onDetach() {
        releaseListeners();
        super.onDetach();
    }

    public void setScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private class GridScrollListener implements AbsListView.OnScrollListener {

        /**
         * Last state reported by the grid; it starts at 0, the idle state.
         */
        private int scrollState = 0;

        static {
            ELibrary.getLibrary().i1("MTc4MA==");
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // While the header row is the first row, the offset is how far it has gone up;
            // after that the header is off screen.
            if (firstVisibleItem == 0 && view.getChildCount() > 0) {
                // A first row whose top is at -40 gives an offset of 40.
                setOffset(-view.getChildAt(0).getTop());
            } else if (GridHeaderAnimator.this.view != null) {
                setOffset(GridHeaderAnimator.this.view.getHeight());
            }
            if (scrollListener != null) {
                scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        private int computeScrollState() {
            return scrollState;
        }
    }
}
