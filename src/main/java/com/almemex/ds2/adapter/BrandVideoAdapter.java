/*
 * Feeds a horizontal RecyclerView with a brand's videos. Each bind sets a new click listener
 * capturing that position's video, so a tap plays the video shown at bind time. A null list shows
 * as an empty strip.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.TopBrandVideoBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.views.WebImageView;

import java.util.ArrayList;

/**
 * The horizontal strip of a top brand's videos in BrandListAdapter's row at rowPosition; a tap plays
 * the video.
 */
public class BrandVideoAdapter extends RecyclerView.Adapter<BrandVideoAdapter.VideoHolder> {

    private Context context;
    private ArrayList<TopBrandVideoBean> videos;
    private int rowPosition;

    public BrandVideoAdapter(Context context, ArrayList<TopBrandVideoBean> videos, int rowPosition) {
        this.context = context;
        this.videos = videos;
        this.rowPosition = rowPosition;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.home_item_brand_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        final TopBrandVideoBean video = videos.get(position);
        holder.cover.load(video.getVideoCoverUrl());
        holder.title.setText(video.getVideoTitle());
        // Replaces any listener a recycled holder still carries, so a tap never plays the previous
        // video.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerJumpHelper.getInstance().startVideo(context, video.getVideoId(), false, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return videos == null ? 0 : videos.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        WebImageView cover;
        TextView title;

        VideoHolder(View itemView) {
            super(itemView);
            cover = (WebImageView) itemView.findViewById(R.id.home_brand_video_cover);
            title = (TextView) itemView.findViewById(R.id.home_brand_video_title);
        }
    }
}
