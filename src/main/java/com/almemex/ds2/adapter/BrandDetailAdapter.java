/*
 * Binds each BrandDetailItemBean to a recycled video row. A view holder sits in the row's default
 * tag and the position in a keyed tag, so the single shared onClick can find the tapped item and
 * start its video through BannerJumpHelper. Counts pass through StringHelper.escape before
 * display.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;

import java.util.ArrayList;

/**
 * Video rows of a brand's detail page.
 */
public class BrandDetailAdapter extends ArrayItemAdapter<BrandDetailItemBean> implements View.OnClickListener {
    private LayoutInflater inflater;

    public BrandDetailAdapter(Context context, ArrayList<BrandDetailItemBean> list) {
        super(context, list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandItemViewHolder holder;
        // A new row is inflated and its views looked up once; recycled rows reuse the holder from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.content_item_video_row, parent, false);
            holder = new BrandItemViewHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.cover_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.classifyView = (TextView) convertView.findViewById(R.id.duration_show);
            holder.playTimesView = (TextView) convertView.findViewById(R.id.play_count);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.comment_count);
            holder.approveCountView = (TextView) convertView.findViewById(R.id.approve_text);
            // The default tag holds the holder, while the keyed tag set further down holds the
            // position, so both share one view.
            convertView.setTag(holder);
        } else {
            holder = (BrandItemViewHolder) convertView.getTag();
        }
        BrandDetailItemBean item = items.get(position);
        ImageLoaderHelper.loadImageResource(item.getVideoCoverUrl(), holder.coverView, R.drawable.ic_portrait_holder_image);
        holder.titleView.setText(item.getVideoTitle());
        // Category name and duration share one view, joined by " / ".
        holder.classifyView.setText(item.getClassifyName() + " / " + item.getVideoDuration());
        // The empty-string prefix turns the count into a String for escape.
        holder.playTimesView.setText(StringHelper.escape("" + item.getPlayTimes()));
        if (item.isCommentOpen()) {
            holder.commentCountView.setVisibility(View.VISIBLE);
            holder.commentCountView.setText(StringHelper.escape(item.getCommentCount()));
        } else {
            // INVISIBLE rather than GONE keeps the row's layout the same whether comments are open
            // or not.
            holder.commentCountView.setVisibility(View.INVISIBLE);
        }
        // Set on every bind, so a recycled row never keeps the previous item's approved state.
        holder.approveCountView.setSelected(item.isApprove());
        holder.approveCountView.setText(StringHelper.escape("" + item.getApproveTimes()));
        // Rewritten on every bind because a recycled row now stands for another position.
        convertView.setTag(R.id.tag_search_item, position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    /**
     * A tapped row plays its video.
     */
    @Override
    public void onClick(View view) {
        // The position comes from the tag written in getView, and items is read at tap time.
        BrandDetailItemBean item = items.get((Integer) view.getTag(R.id.tag_search_item));
        BannerJumpHelper.getInstance().startVideo(context, item.getVideoId(), false, 0);
    }

    private class BrandItemViewHolder {
        ImageView coverView;
        TextView titleView;
        TextView classifyView;
        TextView playTimesView;
        TextView commentCountView;
        TextView approveCountView;
    }
}
