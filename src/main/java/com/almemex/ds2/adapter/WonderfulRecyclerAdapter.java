/*
 * RecyclerView adapter for a video grid: onCreateViewHolder inflates home_item_wonderful into a
 * WonderfulViewHolder, and onBindViewHolder fills cover, title, play count and duration and puts a
 * new WonderfulClickListener on the container. The items are copied into the adapter's own list,
 * and the column count is only stored and returned by getSpanCount.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class WonderfulRecyclerAdapter extends RecyclerView.Adapter<WonderfulRecyclerAdapter.WonderfulViewHolder> {
    private static final String TAG = "WonderfulRecyclerAdapter";
    private Context context;
    /**
     * Public and owned by the adapter; callers that edit it directly must notify the adapter
     * themselves.
     */
    public List<VideoItemBean> items = new ArrayList<VideoItemBean>();
    private int columnCount;

    static {
        ELibrary.getLibrary().i1("MTA4Nw==");
    }

    public WonderfulRecyclerAdapter(Context context, List<VideoItemBean> items, int columnCount) {
        this.columnCount = columnCount;
        this.context = context;
        // Copies the given items, so later changes to the caller's list do not reach this adapter;
        // a null list throws here.
        this.items.addAll(items);
    }

    /**
     * Only stores the value; nothing in this class redraws or re-lays out the grid when it
     * changes.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getSpanCount() {
        return columnCount;
    }

    @Override
    public WonderfulViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_wonderful, parent, false);
        return new WonderfulViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(WonderfulViewHolder holder, int position) {
        VideoItemBean bean = items.get(position);
        // default_head_bg is the image resource passed to the loader alongside the cover URL.
        ImageLoaderHelper.loadImageResource(bean.getVideoCoverUrl(), holder.coverView, R.drawable.default_head_bg);
        holder.titleView.setText(bean.getVideoTitle());
        // The play count is formatted into the home_play_times string resource.
        holder.playCountView.setText(context.getString(R.string.home_play_times, bean.getPlayTimes()));
        holder.durationView.setText(bean.getVideoDuration());
        // The listener goes on the container view found in the holder, not on itemView.
        holder.containerView.setOnClickListener(new WonderfulClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class WonderfulViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView playCountView;
        private TextView durationView;

        private LinearLayout containerView;

        private Context context;

        /**
         * The context and the view lookups are done once per holder.
         */
        public WonderfulViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            containerView = (LinearLayout) itemView.findViewById(R.id.container);
            coverView = (ImageView) itemView.findViewById(R.id.wonderful_cover);
            titleView = (TextView) itemView.findViewById(R.id.wonderful_title);
            playCountView = (TextView) itemView.findViewById(R.id.wonderful_play_count);
            durationView = (TextView) itemView.findViewById(R.id.wonderful_duration);
        }
    }
}
