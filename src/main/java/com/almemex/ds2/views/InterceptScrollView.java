package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.edog.ELibrary;

/**
 * A ScrollView whose touch handling is set by the overrides below. The title, indicator and
 * viewpager views are held as fields alongside their heights.
 */
public class InterceptScrollView extends ScrollView {
    static{ELibrary.getLibrary().i1("MTcwNg==");}

    /**
     * DOWN and UP are the two values STATUS takes. A new view starts in DOWN.
     */
    private static final int DOWN = 1;
    private static final int UP = 2;

    private int startY = 0;

    private int height;
    private int indicatorHeight;
    private int titleHeight;

    private View title;
    private View indicator;
    private View viewpager;

    private int STATUS = DOWN;

    private boolean isFirstItem = true;

    private MotionEvent event = null;

    private boolean orientation = true;

    /**
     * -1 marks that no distance has been recorded yet.
     */
    private int disY = -1;

    /**
     * The shorter constructors pass null attrs and defStyle 0, so every instance is built through
     * the three-argument constructor.
     */
    public InterceptScrollView(Context context) {
        this(context, null);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public boolean isOrientation() {
        return false;
    }

    public void setOrientation(boolean orientation) {
    }

    public boolean isFirstItem() {
        return false;
    }

    public void setIsFirstItem(boolean isFirstItem) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return false;
    }

    public void flushTitleHeight(){
    }

    @Override
    protected void onFinishInflate() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

}
