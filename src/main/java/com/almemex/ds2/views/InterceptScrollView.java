/*
 * Splits vertical drags between this scroll view and the lists inside its pager. The content must
 * be one ViewGroup whose first three children are a title, an indicator and the pager, and the
 * pager is sized to the view height minus the indicator. dispatchTouchEvent classifies each
 * gesture as vertical or horizontal, and onScrollChanged records whether the title has scrolled
 * out. onInterceptTouchEvent combines both with isFirstItem, which outside code sets, to decide
 * who gets a move.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.edog.ELibrary;

public class InterceptScrollView extends ScrollView {
    static{ELibrary.getLibrary().i1("MTcwNg==");}

    private static final int DOWN = 1;
    private static final int UP = 2;

    /**
     * Y of the last down in this view's coordinates; moves measure dy from it.
     */
    private int startY = 0;

    private int height;
    private int indicatorHeight;
    private int titleHeight;

    private View title;
    private View indicator;
    private View viewpager;

    /**
     * Becomes UP once the scroll offset reaches titleHeight.
     */
    private int STATUS = DOWN;

    /**
     * Read only while STATUS is UP, where it lets a downward drag be intercepted.
     */
    private boolean isFirstItem = true;

    private MotionEvent event = null;

    private boolean orientation = true;

    /**
     * -1 until the first move of a gesture is measured; any other value means the direction is
     * already fixed.
     */
    private int disY = -1;

    public InterceptScrollView(Context context) {
        this(context, null);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * While the title shows (DOWN) this view scrolls; once it has gone up (UP) a vertical drag
     * stays with the pager's lists, except a pull down while their first item shows.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) ev.getY();
                // Passing the down to super lets ScrollView record its start point for a later
                // intercept, while returning false still sends the down to the children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!orientation) {
                    return false;
                }
                int dy = (int) ev.getY() - startY;
                if (STATUS == DOWN) {
                    return super.onInterceptTouchEvent(ev);
                }
                // With the title gone, a pull down (startY 300, now 340, dy 40) is taken only when
                // isFirstItem is true; every upward drag stays with the lists.
                return dy > 0 && isFirstItem;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isOrientation() {
        return orientation;
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setIsFirstItem(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    /**
     * Decides once per gesture, at the first move, whether it is vertical (orientation true) or
     * horizontal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A copy, because the dispatched event object may be reused after this call.
                event = MotionEvent.obtain(ev);
                disY = -1;
                orientation = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (disY == -1 && event != null) {
                    float dx = Math.abs(ev.getX() - event.getX());
                    disY = (int) Math.abs(ev.getY() - event.getY());
                    // Ties count as vertical: a first move of dx 8 and dy 8 keeps orientation
                    // true.
                    orientation = disY >= dx;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void flushTitleHeight(){
        // Both heights are 0 until the children have been measured.
        titleHeight = title.getMeasuredHeight();
        indicatorHeight = indicator.getMeasuredHeight();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup content = (ViewGroup) getChildAt(0);
        title = content.getChildAt(0);
        indicator = content.getChildAt(1);
        viewpager = content.getChildAt(2);
        post(new FlushTitleHeightTask(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        flushTitleHeight();
        // The pager fills the screen under the indicator once the title has gone up.
        if (viewpager.getLayoutParams().height != height - indicatorHeight) {
            viewpager.getLayoutParams().height = height - indicatorHeight;
            // Measures again so the new pager height applies in this pass; for height 1920 and
            // indicator 120 the pager gets 1800, and the check above stops further repeats.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        STATUS = t >= titleHeight ? UP : DOWN;
    }

}
