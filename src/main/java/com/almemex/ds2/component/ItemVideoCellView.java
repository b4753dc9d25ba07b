/*
 * Cell view for one video: cover, title, duration and play count. onFinishInflate finds the
 * children and registers the cell as its own click listener; bind, setSize and setSelectedState
 * all use those children, so they must run after inflation finishes.
 */
package com.almemex.ds2.component;

import android.content.Context;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.views.WebImageView;

public class ItemVideoCellView extends LinearLayout implements View.OnClickListener {

    private WebImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView countView;
    private VideoDetailsBean video;
    private String statistics;

    static {
        ELibrary.getLibrary().i1("MTU2Ng==");
    }

    public ItemVideoCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        imageView = (WebImageView) findViewById(R.id.item_cover);
        titleView = (TextView) findViewById(R.id.item_title);
        subtitleView = (TextView) findViewById(R.id.item_subtitle);
        countView = (TextView) findViewById(R.id.item_count);
        setOnClickListener(this);
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public void bind(VideoDetailsBean video) {
        this.video = video;
        imageView.load(video.getVideoCoverUrl());
        titleView.setText(video.getVideoTitle());
        subtitleView.setText(video.getVideoDuration());
        countView.setText(String.valueOf(video.getPlayTimes()));
    }

    /**
     * Sizes are in pixels and are written straight into the cover's existing layout params;
     * requestLayout makes the new size take effect on the next layout pass.
     */
    public void setSize(@Px int imageWidth, @Px int imageHeight) {
        imageView.getLayoutParams().width = imageWidth;
        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();
    }

    /**
     * Sets selection on the cell and again on the title, so state-based drawables or colors on
     * either can switch.
     */
    public void setSelectedState(boolean selected) {
        setSelected(selected);
        titleView.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
    }
}
