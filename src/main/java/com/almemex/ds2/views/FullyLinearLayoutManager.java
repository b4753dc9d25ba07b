/*
 * A LinearLayoutManager whose onMeasure sizes the list to the sum of all its items along the
 * scroll axis instead of to the space it is given. onMeasure calls measureScrapChild for each
 * position. That method takes a view from the Recycler, measures it with unconstrained specs,
 * writes its size plus margins into the shared mMeasuredDimension array, and returns the view to
 * the pool. The cross-axis size comes from the first item only. A parent dimension given as
 * EXACTLY overrides the computed one.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

public class FullyLinearLayoutManager extends LinearLayoutManager{
    static {
        ELibrary.getLibrary().i1("MTY5NA==");
    }

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Scratch output reused by every measureScrapChild call: index 0 is width and index 1 is
     * height, both including margins, and each is read right after the call.
     */
    private int[] mMeasuredDimension = new int[2];

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Measures every item, so the list is as tall (or wide) as all its items together, for
        // use inside a scrolling parent.
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is bound and measured on each pass, so the cost grows with the item count;
        // with no items both sizes stay 0 unless the parent gives them exactly.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);
            // In a vertical list of items 48, 60 and 48px tall, with the first one 300px wide, the
            // result is height 156 and width 300.
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // AT_MOST and UNSPECIFIED both keep the summed size; only EXACTLY replaces it.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        // With an UNSPECIFIED parent spec, a fixed p.width gives that exact size, while
        // MATCH_PARENT or WRAP_CONTENT leaves the child unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
        view.measure(childWidthSpec, childHeightSpec);
        measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
        // Returning the view to the pool lets the later layout pass reuse it instead of binding a
        // new one.
        recycler.recycleView(view);
    }

}
