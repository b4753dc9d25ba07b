package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.WebImageView;

public class ItemRecentlyVideoView extends LinearLayout {

    public LinearLayout container;

    private CircleImageView avatarView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView timeView;


    private WebImageView coverView;
    private TextView titleView2;
    private TextView countView;
    private TextView durationView;
    private TextView viewsView;
    private TextView dateView;
    private TextView tagView;

    static {
        ELibrary.getLibrary().i1("MTU2NA==");
    }

    /**
     * Layout inflation uses this constructor; children are not available until onFinishInflate.
     */
    public ItemRecentlyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
    }

    public void bind(RecentlyUpdateItemBean bean, int position) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
