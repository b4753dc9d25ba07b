/*
 * Row view for one followed item: bind fills the cover, title, description, counts and update
 * time, and hides the divider on the first row. Both touch overrides return false, so this view
 * neither intercepts its children's touches nor consumes touches itself; events it does not handle
 * go back up to its parent.
 */
package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.views.WebImageView;

public class ItemMyattentionView extends LinearLayout {


    public ImageView icon;

    private WebImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView timeView;
    private TextView countView;
    private TextView descView;
    private View divider;

    static {
        ELibrary.getLibrary().i1("MTU2Mw==");
    }

    public ItemMyattentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = (ImageView) findViewById(R.id.item_icon);
        imageView = (WebImageView) findViewById(R.id.item_cover);
        titleView = (TextView) findViewById(R.id.item_title);
        subtitleView = (TextView) findViewById(R.id.item_subtitle);
        timeView = (TextView) findViewById(R.id.item_time);
        countView = (TextView) findViewById(R.id.item_count);
        descView = (TextView) findViewById(R.id.item_desc);
        divider = findViewById(R.id.item_divider);
    }

    /**
     * onFinishInflate must have run first, or the view fields are still null; position only
     * decides the divider.
     */
    public void bind(MyAttentionBean.MyAttentionItem bean, int position) {
        imageView.load(bean.getCoverUrl());
        titleView.setText(bean.getTitle());
        descView.setText(bean.getDescription());
        // Counts are joined to fixed suffix text, so each number appears as is, with no
        // formatting.
        subtitleView.setText(bean.attentionNum + "人关注");
        countView.setText(bean.getVideoCount() + "个视频");
        timeView.setText(DateUtil.formatDate(bean.videoUpdateTime));
        // No line above the first row.
        divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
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
