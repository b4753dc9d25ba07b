/*
 * Adds only the two constructors to ViewPagerIndicator2, so it has the same tabs, underline and
 * listener forwarding; only the type name differs, for use in layouts.
 */
package com.almemex.ds2.views.vpindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2;

/**
 * Tab row for the pages under the banner of a VerticalScrollView.
 */
public class LazyTabPageIndicator extends ViewPagerIndicator2 {

    public LazyTabPageIndicator(Context context) {
        super(context);
    }

    public LazyTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
