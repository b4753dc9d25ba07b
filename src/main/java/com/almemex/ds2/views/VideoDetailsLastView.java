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
import com.almemex.ds2.U;
import com.almemex.ds2.WChatApp;
import com.almemex.ds2.activity.BaseActivity;
import com.almemex.ds2.activity.CollectionVideoListActivity;
import com.almemex.ds2.activity.VideoPlayNewActivity;
import com.almemex.ds2.activity.VoicePlayActivity;
import com.almemex.ds2.bean.VideoLastBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.utils.DialogManager;
import com.almemex.ds2.utils.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows two recommendation sections: a vertical hot list and a horizontal like list. Each section
 * is hidden while it has no items.
 */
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
        // Inflated without a root, so the layout root's own layout_ attributes are dropped.
        // FrameLayout's default params apply when it is added.
        view = View.inflate(context, R.layout.view_video_details_last_view, null);
        initView();
        addView(view);
    }

    private void initView() {
        llHot = (LinearLayout) view.findViewById(R.id.ll_hot);
        rcvHot = (RecyclerView) view.findViewById(R.id.rcv_hot);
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
     * Also writes the id app-wide. doSuccess drops any response that arrives after the app-wide id
     * has moved to another video.
     */
    public void initViewData(String videoId){
        currentVideoId = videoId;
        WChatApp.getWChatApplication().setVideoId(videoId);

    }

    private ResponseCallback callBack = new ResponseCallback(VideoLastBean.class) {
        static {
            ELibrary.getLibrary().i1("MTc1Mg==");
        }

        // Errors are only logged. Both sections keep whatever they last showed.
        @Override
        public void success(String code, Object data, String msg) {
            doSuccess(data);
        }

        @Override
        public void error(Throwable e, String errorCode, String msg) {
            LogUtil.e("e=" + e.toString());

        }

        @Override
        public void finished() {
        }
    };


    private VideoLastBean videoLastBean;
    private String currentVideoId;

    /**
     * The exact class is compared, so a subclass of VideoLastBean is ignored. object must be
     * non-null.
     */
    private void doSuccess(Object object) {
        if (object.getClass() == VideoLastBean.class) {
            videoLastBean = (VideoLastBean) object;

            // equals is called on the app-wide id, so that id must already be set, as initViewData
            // does.
            if(videoLastBean!=null&&WChatApp.getWChatApplication().getVideoId().equals(currentVideoId)) {
                // A null or empty list hides the section but leaves hotInfos as it was.
                if (videoLastBean.HotVideoList != null && videoLastBean.HotVideoList.size() > 0) {
                    llHot.setVisibility(VISIBLE);
                    // Clearing and refilling keeps the same list instance the adapter reads from.
                    hotInfos.clear();
                    hotInfos.addAll(videoLastBean.HotVideoList);
                    hotAdapter.notifyDataSetChanged();
                } else {
                    llHot.setVisibility(GONE);
                }

                if (videoLastBean.LikeVideoList != null && videoLastBean.LikeVideoList.size() > 0) {
                    llLike.setVisibility(VISIBLE);
                    likeInfos.clear();
                    likeInfos.addAll(videoLastBean.LikeVideoList);
                    likeAdapter.notifyDataSetChanged();
                } else {
                    llLike.setVisibility(GONE);
                }
            }
        }
    }


    private ArrayList<VideoLastBean.VideoInfo> hotInfos = new ArrayList<>();
    private ArrayList<VideoLastBean.VideoInfo> likeInfos = new ArrayList<>();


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


    class HotAdapter extends RecyclerView.Adapter<HotViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTc1NA==");
        }

        public HotAdapter() {
        }

        @Override
        public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view2;

            // Inflated with a null parent, so RecyclerView supplies default layout params instead
            // of the item root's own.
            view2 = View.inflate(getContext(), R.layout.vertical_item_view_holder, null);
            HotViewHolder holder = new HotViewHolder(view2);
            return holder;
        }

        @Override

        public void onBindViewHolder(HotViewHolder holder, final int position) {


            final VideoLastBean.VideoInfo info = hotInfos.get(position);

            // Resetting to the placeholder first stops a recycled holder from showing the previous
            // cover when this item has no URL.
            holder.ivCoverurl.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_default_image_background));
            if (!TextUtils.isEmpty(info.videoCoverUrl)) {

                Picasso.with(getContext()).load(info.videoCoverUrl).placeholder(R.drawable.ic_default_image_background).into(holder.ivCoverurl);
            }
            holder.tvName.setText(info.videoName);
            holder.tvPlaytimes.setText("" + info.playTimes);
            holder.tvLabel.setVisibility(GONE);
            holder.ivCoverurl.setOnClickListener(new OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTc1Mw==");
                }

                // The flags are strings. IsClickable "0" only shows a dialog. IsShowAlbum "2"
                // opens the album list for ParentId. videoType "2" goes to the audio player, and
                // anything else to the video player. getContext() must be a BaseActivity.
                @Override
                public void onClick(View view) {


                    if ("0".equals(info.IsClickable)) {
                        // 不可点击，视频已经下架
                        DialogManager.showMyDialog(getContext(), "", "", getContext().getString(R.string.auto_play_video_title),
                                null, getContext().getString(R.string.dialog_ok), null, DialogManager.TWOBUTTON, null);
                    } else {
                        if ("2".equals(info.IsShowAlbum)) {
                            doClick(info.ParentId);
                        } else {
                            Bundle ext = new Bundle();

                            if ("2".equals(info.videoType))//是音频
                            {
                                // indexOf returns the first equal entry, which matches position
                                // only while the list holds no equal items.
                                int index = hotInfos.indexOf(info);
                                // Audio playback gets its state through WChatApp; the extras
                                // bundle stays empty on this path.
                                WChatApp.getWChatApplication().setSortId(info.PageId);
                                WChatApp.getWChatApplication().setHotInfos(hotInfos);
                                WChatApp.getWChatApplication().setParentId(info.ParentId);
                                WChatApp.getWChatApplication().setVideoInformation(null);
                                WChatApp.getWChatApplication().setAlbumHead(null);
                                WChatApp.getWChatApplication().setCurrentPosition(index);
                                ((BaseActivity) getContext()).startActivity(VoicePlayActivity.class, ext);
                            } else {
                                ext.putString(U.ACTION_KEY, U.VIDEODETAILS.KEY);
                                ext.putString("videoId", info.videoId);
                                ext.putString("videoType", info.videoType);
                                int index = hotInfos.indexOf(info);
                                WChatApp.getWChatApplication().setHotInfos(hotInfos);
                                WChatApp.getWChatApplication().setLikeInfos(likeInfos);
                                // The hot list passes 1 here and the like list passes 2, each
                                // together with an index into its own list.
                                WChatApp.getWChatApplication().setCurrentPosition(1);
                                WChatApp.getWChatApplication().setCurrentIndex(index);
                                ((BaseActivity) getContext()).startActivity(VideoPlayNewActivity.class, ext);
                            }
                        }
                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            return hotInfos.size();
        }
    }

    class LikeAdapter extends RecyclerView.Adapter<LikeViewHolder> {
        static {
            ELibrary.getLibrary().i1("MTc1Ng==");
        }

        public LikeAdapter() {
        }

        @Override
        public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view2;

            view2 = View.inflate(getContext(), R.layout.horizontal_item_view_holder, null);
            LikeViewHolder holder = new LikeViewHolder(view2);
            return holder;
        }

        @Override

        public void onBindViewHolder(LikeViewHolder holder, final int position) {
            final VideoLastBean.VideoInfo info = likeInfos.get(position);
            holder.ivCoverurl.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_default_image_background));
            if (!TextUtils.isEmpty(info.videoCoverUrl)) {
                Picasso.with(getContext()).load(info.videoCoverUrl).placeholder(R.drawable.ic_default_image_background).into(holder.ivCoverurl);
            }
            holder.tvName.setText(info.videoName);
            holder.tvPlaytimes.setText("" + info.playTimes);
            holder.tvLabel.setVisibility(GONE);
            holder.llLikeItem.setOnClickListener(new OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTc1NQ==");
                }

                @Override
                public void onClick(View view) {

                    if ("0".equals(info.IsClickable)) {
                        // 不可点击，视频已经下架
                        DialogManager.showMyDialog(getContext(), "", "", getContext().getString(R.string.auto_play_video_title),
                                null, getContext().getString(R.string.dialog_ok), null, DialogManager.TWOBUTTON, null);
                    } else {
                        // Only videoType "1" opens anything from the like list; other types do
                        // nothing on click. Here the whole item row is clickable, not only the
                        // cover.
                        if ("1".equals(info.videoType)) {

                            int index = likeInfos.indexOf(info);
                            WChatApp.getWChatApplication().setHotInfos(hotInfos);
                            WChatApp.getWChatApplication().setLikeInfos(likeInfos);
                            WChatApp.getWChatApplication().setCurrentPosition(2);
                            WChatApp.getWChatApplication().setCurrentIndex(index);

                            Bundle ext = new Bundle();
                            ext.putString(U.ACTION_KEY, U.VIDEODETAILS.KEY);
                            ext.putString("videoId", info.videoId);
                            ext.putString("videoType", info.videoType);

                            ((BaseActivity)getContext()).startActivity(VideoPlayNewActivity.class, ext);
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return likeInfos.size();
        }
    }

    private HotAdapter hotAdapter;
    private LikeAdapter likeAdapter;

    /**
     * 点击不同的项目，显示不同的页面
     *
     * @param sortId
     */
    private void doClick(String sortId) {
        // Receives the item's ParentId and forwards it as the sortId extra. getContext() must be
        // an Activity here, or the platform requires FLAG_ACTIVITY_NEW_TASK to start one.
        Intent intent = new Intent(getContext(), CollectionVideoListActivity.class);
        intent.putExtra("sortId", sortId);
        getContext().startActivity(intent);
    }
}
