package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One video cell of a list: the row a tap on the video goes to.
 */
public class ItemVideoView extends LinearLayout {

    public ItemVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
