/*
 * A ScrollView that takes a gesture over from its children once the finger has moved vertically by
 * more than the system touch slop since the down event.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.edog.ELibrary;

public class VideoDetailScrollView extends ScrollView {

    private int downY;

    private int mTouchSlop;
    private int downX;

    static {
        ELibrary.getLibrary().i1("MTc1MQ==");
    }

    public VideoDetailScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VideoDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VideoDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录下触点的坐标
                downX = (int) ev.getRawX();
                // Raw screen coordinates are used, so the scroll offset does not shift them; downX
                // is stored, but only y movement is compared.
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                //当手指拖动值大于mTouchSlop值时，认为应该进行滚动，拦截子控件的事件
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    // Example with a slop of 8 and a down event at y 100: a move to 109 or 91 is
                    // intercepted, while a move to 108 is left to ScrollView.
                    return true;
                }
        }

        // Down events and small moves go through ScrollView's own interception logic.
        return super.onInterceptTouchEvent(ev);
    }

}
