/*
 * A LazyViewPager whose swiping can be switched off. While noScroll is true it neither intercepts
 * nor handles touches, so they go to its pages or its parent.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

public class LazyViewPagerForIntercept extends LazyViewPager {
    static{ELibrary.getLibrary().i1("MTcxMg==");}

    public LazyViewPagerForIntercept(Context context) {
        super(context);
    }

    public LazyViewPagerForIntercept(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyViewPagerForIntercept(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts true, so touch paging stays off until setNoScroll(false).
     */
    private boolean noScroll = true;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
       if (noScroll) {
           // Declining the gesture means the pager never drags.
           return false;
       }
       return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
