/*
 * A custom row view that binds itself from a VideoDetailsBean. onFinishInflate looks up the child
 * views once, and updateVideo then fills them on each bind. Only the home page type sets the row
 * as its own click listener, and a tap starts the player with request code 6789.
 */
package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.views.WebImageView;

/**
 * One video row: cover, title, category and duration, play, comment and approve counts. A tap opens
 * the player; on the home page its answer comes back under request code 6789.
 */
public class ItemVideoView extends LinearLayout implements View.OnClickListener {

    public enum PageType {
        HOME, SEARCH
    }

    /**
     * Passed to BannerJumpHelper.startVideo together with true, so the answer comes back under
     * this code.
     */
    public static final int REQUEST_VIDEO = 6789;

    private WebImageView coverView;
    private TextView titleView;
    private TextView infoView;
    private TextView countView;
    private VideoDetailsBean video;
    /**
     * Updated on every bind; defaults to HOME.
     */
    private PageType pageType = PageType.HOME;

    public ItemVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up once after inflation, so updateVideo must only run on a view
        // built from the layout.
        coverView = (WebImageView) findViewById(R.id.home_video_cover);
        titleView = (TextView) findViewById(R.id.home_video_title);
        infoView = (TextView) findViewById(R.id.home_video_info);
        countView = (TextView) findViewById(R.id.home_video_count);
    }

    /**
     * Draws the video; position is its row in the list. Home rows open the player themselves.
     */
    public void updateVideo(VideoDetailsBean video, int position, PageType pageType) {
        this.video = video;
        this.pageType = pageType;
        // The row's tag becomes the video id, so outside code can match a view to its video.
        setTag(video.getVideoId());
        coverView.load(video.getVideoCoverUrl());
        titleView.setText(video.getVideoTitle());
        // The category and duration are joined with " / ", as in "Music / 03:20".
        infoView.setText(video.getClassifyName() + " / " + video.getVideoDuration());
        countView.setText(getResources().getString(R.string.home_video_counts, video.getPlayTimes(),
                video.getCommentCount(), video.getApproveTimes()));
        // Only home rows set this view as their listener; search rows leave taps to their owner.
        if (pageType == PageType.HOME) {
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the video from the last bind, so a recycled row plays the video it now shows.
        BannerJumpHelper.getInstance().startVideo(getContext(), video.getVideoId(), true, REQUEST_VIDEO);
    }
}
