/*
 * Plain ViewPager with a local listener type that adds nothing to ViewPager.OnPageChangeListener,
 * so it can be used wherever that type is expected.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager for pages whose content loads when they are selected (the fragments load on
 * selection); it also takes the three-argument constructor of the other views.
 */
public class LazyViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager has only one- and two-argument constructors, so defStyle is not passed on.
     */
    public LazyViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }
}
