package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class InterceptLinearLayout extends LinearLayout {
    static {
        // Runs once when the class is first loaded.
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

    public boolean isTopCanRefresh = false;
    float startY = 0;
    float startX = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps touches from this view and its children.
        // After a refused ACTION_DOWN, the parent stops sending that gesture.
        return false;
    }

}
