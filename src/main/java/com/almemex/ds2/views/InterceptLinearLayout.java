/*
 * A LinearLayout that controls whether its parent may intercept touches during a gesture, while
 * passing every event on to normal dispatch. On each press it forbids the parent from
 * intercepting. On each move it lets the parent intercept again only while isTopCanRefresh is true
 * and the drag since the press is mostly downward.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class InterceptLinearLayout extends LinearLayout {
    static {
        ELibrary.getLibrary().i1("MTcwNA==");
    }


    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set from outside and read on every move, so a change during a gesture takes effect on the
     * next move.
     */
    public boolean isTopCanRefresh = false;
    float startY = 0;
    float startX = 0;

    /**
     * A downward vertical drag while isTopCanRefresh is set is left to the parent (its pull to
     * refresh); any other drag is kept for this view's children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Both deltas are measured from the press; dx=10, dy=40 counts as a pull down,
                // while dx=-50, dy=40 does not, because the horizontal part is larger.
                boolean pullDown = dy > 0 && Math.abs(dy) > Math.abs(dx);
                getParent().requestDisallowInterceptTouchEvent(!(isTopCanRefresh && pullDown));
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
