/*
 * Feeds a ListView from one mixed list, choosing each row's layout by the runtime type of its
 * element: a category, a topic, or anything else treated as a single video. getItemViewType and
 * getViewTypeCount make sure a convertView always comes from the same kind of row. A topic row
 * gets a fresh WonderfulRecyclerAdapter and grid layout manager every time it is bound.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.views.WebImageView;

import java.util.List;

/**
 * The rows of the topics and categories pages: a category (ExplorationClassifyItem), a topic with a
 * grid of its videos (WonderfulSpecialTrain) or one video (VideoItemBean). Row taps go to the
 * page's OnItemClickListener.
 */
public class ContentAdapter extends BaseAdapter {

    private static final int TYPE_CLASSIFY = 0;
    private static final int TYPE_TOPIC = 1;
    private static final int TYPE_VIDEO = 2;
    /**
     * Grid columns for a topic's videos. The grid's span is read back from the adapter's
     * getSpanCount, not from this constant directly.
     */
    private static final int TOPIC_COLUMNS = 3;

    private Context context;
    private List<Object> items;

    public ContentAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns (0, 1 and 2), since the
        // list recycles views per type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The category check comes first, and topics are told apart from videos only after it.
        if (item instanceof ExplorationClassify.ExplorationClassifyItem) {
            return TYPE_CLASSIFY;
        }
        // Anything that is neither a category nor a WonderfulSpecialTrain is typed as video, and
        // getView then casts it to VideoItemBean.
        return item instanceof WonderfulSpecialTrain ? TYPE_TOPIC : TYPE_VIDEO;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItemViewType is called again below, so the switch matches the type the list used when
        // it picked convertView.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (getItemViewType(position)) {
            case TYPE_CLASSIFY:
                ExplorationClassify.ExplorationClassifyItem classify = (ExplorationClassify.ExplorationClassifyItem) items.get(position);
                // A recycled view can be used as is, because the view type guarantees it came from
                // this layout.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.home_item_classify, parent, false);
                }
                ((WebImageView) convertView.findViewById(R.id.home_classify_picture)).load(classify.getLargePicture());
                ((TextView) convertView.findViewById(R.id.home_classify_name)).setText(classify.getName());
                ((TextView) convertView.findViewById(R.id.home_classify_count)).setText(
                        context.getString(R.string.home_classify_videos, classify.getVideoNum()));
                break;
            case TYPE_TOPIC:
                WonderfulSpecialTrain topic = (WonderfulSpecialTrain) items.get(position);
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.home_item_topic, parent, false);
                }
                ((WebImageView) convertView.findViewById(R.id.home_topic_cover)).load(topic.getColumnCoverUrl());
                ((TextView) convertView.findViewById(R.id.home_topic_name)).setText(topic.getColumnName());
                ((TextView) convertView.findViewById(R.id.home_topic_desc)).setText(topic.getColumnDescription());
                // A new adapter and layout manager on every bind make a recycled topic row drop
                // the previous topic's videos.
                WonderfulRecyclerAdapter videos = new WonderfulRecyclerAdapter(context, topic.getColumnVideoList(), TOPIC_COLUMNS);
                RecyclerView videoList = (RecyclerView) convertView.findViewById(R.id.home_topic_videos);
                // With TOPIC_COLUMNS at 3, six videos fill two grid rows.
                videoList.setLayoutManager(new GridLayoutManager(context, videos.getSpanCount()));
                videoList.setAdapter(videos);
                break;
            default:
                VideoItemBean video = (VideoItemBean) items.get(position);
                // Video is the default branch, so this is the layout for every element that is
                // neither a category nor a topic.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.home_item_found_video, parent, false);
                }
                ((WebImageView) convertView.findViewById(R.id.home_video_cover)).load(video.getVideoCoverUrl());
                ((TextView) convertView.findViewById(R.id.home_video_title)).setText(video.getVideoTitle());
                ((TextView) convertView.findViewById(R.id.home_video_info)).setText(
                        context.getString(R.string.home_video_info, video.getClassifyName(), video.getVideoDuration(), video.getPlayTimes()));
                break;
        }
        return convertView;
    }
}
