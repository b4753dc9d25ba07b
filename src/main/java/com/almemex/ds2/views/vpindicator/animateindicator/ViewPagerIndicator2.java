/*
 * Horizontal strip of equal-width text tabs, built from a ViewPager's adapter, with a coloured bar
 * under the current page. setViewPager registers the strip as the pager's page-change listener and
 * builds one tab per page. Scroll callbacks then update the position and offset that dispatchDraw
 * uses to place the bar, and selection recolours the tab texts. Each pager callback reaches the
 * optional PageChangeListener only after the strip has updated itself.
 */
package com.almemex.ds2.views.vpindicator.animateindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs, one per page of a ViewPager (its page titles), with an underline that slides with
 * the pager. Tapping a tab selects its page; page changes go on to the PageChangeListener.
 */
public class ViewPagerIndicator2 extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Mirrors the pager callbacks; onPageStateChanged receives the value passed to
     * onPageScrollStateChanged.
     */
    public interface PageChangeListener {
        void onPageStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    /**
     * The selected colour is used both for the current tab's text and for the underline.
     */
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFFE8453C;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private PageChangeListener pageChangeListener;
    /**
     * Together, currentPosition and positionOffset form a fractional tab index that says where the
     * bar is drawn.
     */
    private int currentPosition;
    private float positionOffset;

    public ViewPagerIndicator2(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Old tabs are cleared first, so the strip holds exactly one tab per adapter page after
        // every call.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives no tabs, and dispatchDraw then draws no bar at all.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip evenly, and dispatchDraw relies on that equal
            // width to place the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Starting from the pager's current page colours the right tab before any scroll callback
        // arrives.
        currentPosition = pager.getCurrentItem();
        updateTabColors();
    }

    public void setPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    private void updateTabColors() {
        // The cast assumes every child is a TextView, as setViewPager adds them; only the current
        // index gets the selected colour.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentPosition ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        // Example: width 900 with 3 tabs gives 300 per tab, so position 1 with offset 0.5 draws
        // the bar from 450 to 750, halfway between the second and third tabs. The integer division
        // can leave a few pixels unused at the right end.
        int tabWidth = getWidth() / getChildCount();
        float left = (currentPosition + positionOffset) * tabWidth;
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), linePaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the page on the left of the visible gap and the offset is how
        // far it has gone, so the bar follows the finger while the colours wait for selection.
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Zeroing the offset snaps the bar fully onto the selected tab.
        positionOffset = 0;
        updateTabColors();
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageStateChanged(state);
        }
    }
}
