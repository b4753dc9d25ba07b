/*
 * Image button that plays a short pop on each tap and then passes the tap on. The constructor
 * makes the view its own platform click listener, so onClick always runs the scale animation first
 * and then calls the stored callback, if there is one.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Like / share button: a tap gives a short pop of the icon and reports to the OnClickListener.
 */
public class LikeAnimView extends ImageView implements View.OnClickListener {

    public interface OnClickListener {
        void onClick(View view);
    }

    private OnClickListener listener;

    public LikeAnimView(Context context) {
        this(context, null);
    }

    public LikeAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registered through super because this class overloads setOnClickListener; a later call
        // to the inherited View.setOnClickListener would replace this listener and drop the pop.
        super.setOnClickListener(this);
    }

    /**
     * Overload taking the nested interface: it only stores the callback and leaves the view's own
     * platform listener in place.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first lets a quick second tap restart the pop from 1.3 instead of competing
        // with the running animation.
        animate().cancel();
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
