/*
 * Passes its two constructors through to ViewPagerIndicator2; all tab building, underline drawing
 * and callback forwarding come from that parent class.
 */
package com.almemex.ds2.views.vpindicator.animateindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab indicator for a LazyViewPager (a ViewPager).
 */
public class LazyViewPagerIndicator2 extends ViewPagerIndicator2 {

    public LazyViewPagerIndicator2(Context context) {
        super(context);
    }

    public LazyViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
