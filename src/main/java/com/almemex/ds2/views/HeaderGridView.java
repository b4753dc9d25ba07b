/*
 * Wraps the caller's adapter in HeaderAdapter, which puts a full row of cells per header before
 * the real items: the first cell of each row holds the header in a FullWidthLayout, and the rest
 * are invisible blanks. FullWidthLayout measures and lays out its child across the grid's inner
 * width, so the header covers the whole row though it sits in the first column. Positions below
 * the header cell count map to headers; the rest are shifted down into the inner adapter.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with header rows: each header fills a whole row above the grid items.
 */
public class HeaderGridView extends GridView {

    /**
     * Holds the FullWidthLayout wrappers, not the views passed to addHeaderView.
     */
    private final List<View> headerViews = new ArrayList<View>();
    private ListAdapter innerAdapter;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        FullWidthLayout row = new FullWidthLayout(getContext());
        row.addView(v);
        headerViews.add(row);
        // A header added after setAdapter needs a new wrapper so the grid counts it; before that,
        // setAdapter builds the wrapper.
        if (innerAdapter != null) {
            super.setAdapter(new HeaderAdapter());
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        innerAdapter = adapter;
        super.setAdapter(new HeaderAdapter());
    }

    private int columns() {
        int n = getNumColumns();
        // A column count of zero or less is taken as one, so the header arithmetic never divides
        // by zero.
        return n > 0 ? n : 1;
    }

    /** A header row: laid out from the grid's left edge over its whole width. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The grid's width minus its padding, forced EXACTLY, so the header ignores the column
            // width it was offered.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Child coordinates are relative to this row, which sits at its column's left;
            // subtracting getLeft puts the child at the grid's left padding edge.
            int realLeft = HeaderGridView.this.getPaddingLeft() - getLeft();
            int width = getMeasuredWidth();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(realLeft, 0, realLeft + width, child.getMeasuredHeight());
            }
        }
    }

    /** Each header takes a row of cells: its view first, then blank cells of the same height. */
    private class HeaderAdapter extends BaseAdapter {
        private int headerCells() {
            // Example: 2 headers and 3 columns give 6 header cells; position 4 is header 1's
            // second, blank cell and position 7 is inner item 1.
            return headerViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + (innerAdapter == null ? 0 : innerAdapter.getCount());
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : innerAdapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : innerAdapter.getItemId(position - headerCells());
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && innerAdapter.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return (innerAdapter == null ? 1 : innerAdapter.getViewTypeCount()) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                // Header cells use IGNORE_ITEM_VIEW_TYPE, so the grid does not recycle them into
                // item positions.
                return IGNORE_ITEM_VIEW_TYPE;
            }
            return innerAdapter.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerCells()) {
                View header = headerViews.get(position / columns());
                if (position % columns() == 0) {
                    // The same header view is returned every time; convertView is never used for
                    // header cells.
                    return header;
                }
                View blank = new View(parent.getContext());
                blank.setVisibility(View.INVISIBLE);
                // Takes the header's current height so the cells of the row line up.
                blank.setMinimumHeight(header.getHeight());
                return blank;
            }
            return innerAdapter.getView(position - headerCells(), convertView, parent);
        }
    }
}
