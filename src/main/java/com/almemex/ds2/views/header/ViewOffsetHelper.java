/*
 * Base for helpers that move a bound view by scroll offsets. layoutView binds the view with its
 * top position and left offset, then calls onPrepare. Subclasses supply setOffset, onPrepare and
 * onReset.
 */
package com.almemex.ds2.views.header;

import android.view.View;

import com.edog.ELibrary;

public abstract class ViewOffsetHelper {

    private View view;
    private int layoutTop;

    private int offsetTop;

    private int offsetLeft;

    static {
        ELibrary.getLibrary().i1("MTc3Mw==");
    }

    void layoutView(View view, int top, int left, int layoutLeft) {
        this.view = view;
        this.layoutTop = top;
        this.offsetTop = top;
        // HeaderAnimator passes the same value for left and layoutLeft, which makes this 0.
        this.offsetLeft = left - layoutLeft;
        onPrepare();
    }

    protected abstract void onPrepare();

    protected abstract void onReset();

    public View getView() {
        return view;
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    public int getOffsetLeft() {
        return offsetLeft;
    }

    public abstract void setOffset(int offset);

    /**
     * Linear interpolation: lerp(10, 30, 0.25) returns 10 + 0.25 × 20 = 15.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }
}
