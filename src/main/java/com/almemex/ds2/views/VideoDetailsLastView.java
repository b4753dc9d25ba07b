/*
 * Shows two lists under a video: a vertical "hot" RecyclerView and a horizontal "like"
 * RecyclerView, each inside a section that is hidden when it has no entries. initViewData records
 * the video id on this instance and also in the static appVideoId. The response callback passes
 * its data to doSuccess, which fills the lists only if this instance was the last one to receive
 * an id. hotInfos and likeInfos back the two adapters, and tapping an item opens VideoPlayActivity
 * for that video.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.video.VideoPlayActivity;
import com.almemex.ds2.bean.VideoLastBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.DsLog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoDetailsLastView extends FrameLayout {

    private View view;
    private RecyclerView rcvHot;
    private LinearLayout llHot;
    private RecyclerView rcvLike;
    private LinearLayout llLike;

    static {
        ELibrary.getLibrary().i1("MTc1Nw==");
    }

    public VideoDetailsLastView(Context context) {
        this(context, null);
    }

    public VideoDetailsLastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDetailsLastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView searches the inflated layout before it is added, so view must be assigned
        // first.
        view = View.inflate(context, R.layout.view_video_details_last_view, null);
        initView();
        addView(view);
    }

    private void initView() {
        llHot = (LinearLayout) view.findViewById(R.id.ll_hot);
        rcvHot = (RecyclerView) view.findViewById(R.id.rcv_hot);
        // Hot entries stack vertically, while like entries below scroll horizontally.
        rcvHot.setLayoutManager(new LinearLayoutManager(getContext()));
        hotAdapter = new HotAdapter();
        rcvHot.setAdapter(hotAdapter);

        llLike = (LinearLayout) view.findViewById(R.id.ll_like);
        rcvLike = (RecyclerView) view.findViewById(R.id.rcv_like);
        rcvLike.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeAdapter = new LikeAdapter();
        rcvLike.setAdapter(likeAdapter);
    }

    /**
     * Must be called before a response is applied. doSuccess compares currentVideoId with
     * appVideoId, and the static field holds the id from whichever instance called this last.
     */
    public void initViewData(String videoId){
        currentVideoId = videoId;
        appVideoId = videoId;

    }

    /**
     * success hands its data object to doSuccess; errors are only logged, so both sections keep
     * their current content.
     */
    private ResponseCallback callBack = new ResponseCallback(VideoLastBean.class) {
        static {
            ELibrary.getLibrary().i1("MTc1Mg==");
        }

        @Override
        public void success(String url, Object data, String response) {
            doSuccess(data);
        }

        @Override
        public void error(Throwable ex, String url, String response) {
            DsLog.error("VideoDetailsLastView", "e=" + ex.toString());

        }

        @Override
        public void finished() {
        }
    };


    private VideoLastBean videoLastBean;
    private String currentVideoId;
    /** The video the last of these views was given, app-wide. */
    private static String appVideoId = "";

    private void doSuccess(Object object) {
        // The object must be non-null because getClass is called on it; an object of any other
        // class is ignored.
        if (object.getClass() == VideoLastBean.class) {
            videoLastBean = (VideoLastBean) object;

            // A response is applied only while this instance's id is still the app-wide one.
            // Example: view A gets id 1, then view B gets id 2; a later response handled by A is
            // dropped because appVideoId is 2.
            if(videoLastBean!=null&&appVideoId.equals(currentVideoId)) {
                if (videoLastBean.getHotVideos() != null && videoLastBean.getHotVideos().size() > 0) {
                    llHot.setVisibility(VISIBLE);
                    // The list is cleared and refilled in place because the adapter reads this
                    // same ArrayList.
                    hotInfos.clear();
                    hotInfos.addAll(videoLastBean.getHotVideos());
                    hotAdapter.notifyDataSetChanged();
                } else {
                    // An empty or missing list hides the whole section and leaves the adapter's
                    // old data untouched.
                    llHot.setVisibility(GONE);
                }

                if (videoLastBean.getLikeVideos() != null && videoLastBean.getLikeVideos().size() > 0) {
                    llLike.setVisibility(VISIBLE);
                    likeInfos.clear();
                    likeInfos.addAll(videoLastBean.getLikeVideos());
                    likeAdapter.notifyDataSetChanged();
                } else {
                    llLike.setVisibility(GONE);
                }
            }
        }
    }


    /**
     * Backing lists for HotAdapter and LikeAdapter. Only doSuccess changes them, and each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<VideoLastBean.VideoInfo> hotInfos = new ArrayList<>();
    private ArrayList<VideoLastBean.VideoInfo> likeInfos = new ArrayList<>();


    /**
     * Caches an item's child views so binding does not search the item tree again.
     */
    static class HotViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCoverurl;
        private TextView tvName;
        private TextView tvPlaytimes;
        private TextView tvLabel;

        public HotViewHolder(View itemView) {
            super(itemView);
            ivCoverurl = (ImageView) itemView.findViewById(R.id.iv_coverurl);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPlaytimes = (TextView) itemView.findViewById(R.id.tv_joinTimes);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }

    static class LikeViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCoverurl;
        private TextView tvName;
        private TextView tvPlaytimes;
        private TextView tvLabel;
        private LinearLayout llLikeItem;

        public LikeViewHolder(View itemView) {
            super(itemView);
            ivCoverurl = (ImageView) itemView.findViewById(R.id.iv_coverurl);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPlaytimes = (TextView) itemView.findViewById(R.id.tv_joinTimes);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
            llLikeItem = (LinearLayout) itemView.findViewById(R.id.ll_like_item);
        }
    }


    /**
     * Binds hotInfos into vertical_item_view_holder items.
     */
    class HotAdapter extends RecyclerView.Adapter<HotViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTc1NA==");
        }

        public HotAdapter() {
        }

        @Override
        public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(getContext(), R.layout.vertical_item_view_holder, null);
            return new HotViewHolder(itemView);
        }

        @Override

        public void onBindViewHolder(HotViewHolder holder, final int position) {


            final VideoLastBean.VideoInfo info = hotInfos.get(position);

            // Cancelling the pending load and resetting to the placeholder first stop a recycled
            // holder from showing the previous cover when this item has no URL.
            Picasso.with(getContext()).cancelRequest(holder.ivCoverurl);
            holder.ivCoverurl.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_default_image_background));
            if (!TextUtils.isEmpty(info.getCoverUrl())) {

                Picasso.with(getContext()).load(info.getCoverUrl()).placeholder(R.drawable.ic_default_image_background).into(holder.ivCoverurl);
            }
            holder.tvName.setText(info.getName());
            // Concatenating with an empty string gives setText text, so a numeric count is
            // displayed instead of being treated as a string resource id.
            holder.tvPlaytimes.setText("" + info.getPlayTimes());
            // The label view is hidden for every item.
            holder.tvLabel.setVisibility(GONE);
            holder.ivCoverurl.setOnClickListener(new OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTc1Mw==");
                }

                // A tap on the cover opens the video in the player.
                @Override
                public void onClick(View view) {
                    // Passes the video id and its cover URL. The listener is replaced on each
                    // bind, so a recycled holder opens the item it currently shows.
                    Bundle ext = new Bundle();
                    ext.putString(VideoPlayActivity.EXTRA_OPEN_VIDEO, info.getId());
                    ext.putString(VideoPlayActivity.EXTRA_VIDEO_COVER, info.getCoverUrl());
                    getContext().startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtras(ext));
                }
            });

        }


        @Override
        public int getItemCount() {
            return hotInfos.size();
        }
    }

    /**
     * Binds likeInfos into horizontal_item_view_holder items.
     */
    class LikeAdapter extends RecyclerView.Adapter<LikeViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTc1Ng==");
        }

        public LikeAdapter() {
        }

        @Override
        public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(getContext(), R.layout.horizontal_item_view_holder, null);
            return new LikeViewHolder(itemView);
        }

        @Override

        public void onBindViewHolder(LikeViewHolder holder, final int position) {
            final VideoLastBean.VideoInfo info = likeInfos.get(position);
            Picasso.with(getContext()).cancelRequest(holder.ivCoverurl);
            holder.ivCoverurl.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_default_image_background));
            // TextUtils.isEmpty covers both null and empty, so an item without a cover URL keeps
            // the default image.
            if (!TextUtils.isEmpty(info.getCoverUrl())) {
                Picasso.with(getContext()).load(info.getCoverUrl()).placeholder(R.drawable.ic_default_image_background).into(holder.ivCoverurl);
            }
            holder.tvName.setText(info.getName());
            holder.tvPlaytimes.setText("" + info.getPlayTimes());
            holder.tvLabel.setVisibility(GONE);
            holder.llLikeItem.setOnClickListener(new OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTc1NQ==");
                }

                // Here the whole item row is clickable, not only the cover.
                @Override
                public void onClick(View view) {
                    Bundle ext = new Bundle();
                    ext.putString(VideoPlayActivity.EXTRA_OPEN_VIDEO, info.getId());
                    ext.putString(VideoPlayActivity.EXTRA_VIDEO_COVER, info.getCoverUrl());
                    getContext().startActivity(new Intent(getContext(), VideoPlayActivity.class).putExtras(ext));
                }
            });
        }


        @Override
        public int getItemCount() {
            return likeInfos.size();
        }
    }

    /**
     * Both adapters are created by initView in the constructor, before any response can be
     * applied.
     */
    private HotAdapter hotAdapter;
    private LikeAdapter likeAdapter;

}
