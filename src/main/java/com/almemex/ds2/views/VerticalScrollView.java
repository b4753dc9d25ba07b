/*
 * A ScrollView whose overridden touch, measure, layout and scroll callbacks each just call the
 * ScrollView version, so scrolling works as in the base class. It also builds a GestureDetector
 * around YScrollDetector in init and holds an OnMenuStateListener that callers can set.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.edog.ELibrary;
import com.almemex.ds2.views.vpindicator.LazyTabPageIndicator;

public class VerticalScrollView extends ScrollView {
    private ImageCycleView heightSpaceView;
    private LazyTabPageIndicator lazyTabPageIndicator;
    private Context context;

    static {
        ELibrary.getLibrary().i1("MTc0OQ==");
    }

    public VerticalScrollView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Runs from each constructor after the context field is assigned, because the detector is
     * built from it.
     */
    private void init() {
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    int[] location = new int[2];
    int lazyTabPageIndicatorLocation = 0;
    int bannerHeight = 0;
    int y = 0;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Callback contract for menu state; the state passed is MENU_OPEN (1) or MENU_CLOSE (0).
     */
    public interface OnMenuStateListener {
        int MENU_OPEN = 1;
        int MENU_CLOSE = 0;

        void onMenuState(int state);
    }

    private OnMenuStateListener menuStateListener;

    public void setOnMenuStateListener(OnMenuStateListener onMenuStateListener) {
        this.menuStateListener = onMenuStateListener;
    }

    /**
     * GestureDetector.
     */
    private GestureDetector mGestureDetector;

    /**
     * Treats a scroll step as vertical when its y distance is at least its x distance: distances
     * (x 3, y 5) and (4, 4) both return true, while (6, 2) returns false.
     */
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        static {
            ELibrary.getLibrary().i1("MTc0OA==");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }
}
