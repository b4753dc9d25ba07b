/*
 * Row view for one recently updated video: a brand header with avatar, name and description above
 * the video's cover, title, comment count, duration, play count, date and category. bind fills
 * these from a RecentlyUpdateItemBean after onFinishInflate has found the children. Both touch
 * overrides return false, so touches are neither intercepted nor consumed here and pass on to
 * children or back to the parent.
 */
package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.WebImageView;

public class ItemRecentlyVideoView extends LinearLayout {

    /**
     * Public, so other code can reach the row's container; assigned in onFinishInflate.
     */
    public LinearLayout container;

    private CircleImageView avatarView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView timeView;


    private WebImageView coverView;
    private TextView videoTitleView;
    private TextView countView;
    private TextView durationView;
    private TextView viewsView;
    private TextView dateView;
    private TextView tagView;

    static {
        ELibrary.getLibrary().i1("MTU2NA==");
    }

    public ItemRecentlyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = (LinearLayout) findViewById(R.id.item_container);
        avatarView = (CircleImageView) findViewById(R.id.item_avatar);
        titleView = (TextView) findViewById(R.id.item_title);
        subtitleView = (TextView) findViewById(R.id.item_subtitle);
        timeView = (TextView) findViewById(R.id.item_time);
        coverView = (WebImageView) findViewById(R.id.item_cover);
        videoTitleView = (TextView) findViewById(R.id.item_title2);
        countView = (TextView) findViewById(R.id.item_count);
        durationView = (TextView) findViewById(R.id.item_duration);
        viewsView = (TextView) findViewById(R.id.item_views);
        dateView = (TextView) findViewById(R.id.item_date);
        tagView = (TextView) findViewById(R.id.item_tag);
    }

    public void bind(RecentlyUpdateItemBean bean, int position) {
        // The brand on top, the video below.
        if (bean.getBrand() != null) {
            // Reached only when getBrand is non-null; otherwise the avatar, name and description
            // views keep whatever they showed before.
            Glide.with(getContext()).load(bean.getBrand().getBrandIconUrl()).into(avatarView);
            titleView.setText(bean.getBrand().getBrandName());
            subtitleView.setText(bean.getBrand().getBrandDescription());
        }
        // The effect time is formatted twice, once for the header time and once for the video
        // date, so both show the same text.
        timeView.setText(DateUtil.formatDate(bean.getEffectTime()));
        coverView.load(bean.getVideoCoverUrl());
        videoTitleView.setText(bean.getVideoTitle());
        countView.setText(bean.getCommentCount());
        durationView.setText(bean.getVideoDuration());
        // Play times are converted with String.valueOf so the number is shown as text.
        viewsView.setText(String.valueOf(bean.getPlayTimes()));
        dateView.setText(DateUtil.formatDate(bean.getEffectTime()));
        tagView.setText(bean.getClassifyName());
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
