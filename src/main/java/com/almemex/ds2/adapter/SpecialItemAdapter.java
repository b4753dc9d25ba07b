/*
 * Binds special items, held by ArrayItemAdapter, to video rows. createItemView reuses or inflates
 * a row with a SpecialItemViewHolder, fills cover, title, classify name and duration, the counters
 * and an optional brand block, then tags the row and its brand layout with the position for one
 * shared SpecialItemClickListener, which opens either the brand page or the video.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.CircleImageView;

import java.util.ArrayList;

public class SpecialItemAdapter extends ArrayItemAdapter<SpecialDetailItemBean>
{
    private LayoutInflater inflater;
    /**
     * One listener instance for every row; it finds the row from the view tag.
     */
    private View.OnClickListener clickListener = new SpecialItemClickListener(this);

    static {
        ELibrary.getLibrary().i1("MTA3NQ==");
    }

    public SpecialItemAdapter(Context context, ArrayList<SpecialDetailItemBean> list) {
        super(context, list);
        // The inflater is taken from the context once and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         return createItemView(position, convertView);
    }


    private View createItemView(int position, View convertView) {
        SpecialItemViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the XML root are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.content_item_video_row, null);
            holder = new SpecialItemViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.coverView = (ImageView) convertView.findViewById(R.id.cover_image);
            holder.classifyView = (TextView) convertView.findViewById(R.id.duration_show);
            holder.playTimesView = (TextView) convertView.findViewById(R.id.play_count);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.comment_count);
            holder.approveCountView = (TextView) convertView.findViewById(R.id.approve_text);
            holder.coinView = (TextView) convertView.findViewById(R.id.coin_count);
            holder.brandLayout = (LinearLayout) convertView.findViewById(R.id.brand_layout);
            holder.brandIcon = (CircleImageView) convertView.findViewById(R.id.brand_icon);
            holder.brandName = (TextView) convertView.findViewById(R.id.brand_name);
            // The holder uses the plain tag; the position goes into the separate keyed tag
            // tag_search_item below.
            convertView.setTag(holder);
        } else {
            holder = (SpecialItemViewHolder) convertView.getTag();
        }
        // getItem from ArrayItemAdapter already returns the typed bean, so no cast is needed.
        SpecialDetailItemBean item = getItem(position);
        holder.titleView.setText(item.getVideoTitle());
        ImageLoaderHelper.loadImageResource(item.getVideoCoverUrl(), holder.coverView, R.drawable.ic_portrait_holder_image);
        // Shown as the classify name, then " / ", then the duration.
        holder.classifyView.setText(item.getClassifyName() + " / " + item.getVideoDuration());
        holder.playTimesView.setText(StringHelper.escape("" + item.getPlayTimes()));
        // INVISIBLE rather than GONE keeps the count's space, so rows with comments closed keep
        // the same layout.
        if (item.isCommentOpen()) {
            holder.commentCountView.setVisibility(View.VISIBLE);
            holder.commentCountView.setText(StringHelper.escape(item.getCommentCount()));
        } else {
            holder.commentCountView.setVisibility(View.INVISIBLE);
        }
        holder.approveCountView.setSelected(item.isApprove());
        holder.approveCountView.setText(StringHelper.escape("" + item.getApproveTimes()));
        // Both the show flag equal to 1 and a positive count are required; a flag of 1 with 0
        // coins hides the count.
        if (item.getIsShowCoin() == 1 && item.getCoinNum() > 0) {
            holder.coinView.setVisibility(View.VISIBLE);
            holder.coinView.setText(StringHelper.formatInt(item.getCoinNum()));
        } else {
            holder.coinView.setVisibility(View.INVISIBLE);
        }
        // The brand block needs a brand with its icon shown; otherwise it is GONE, so its listener
        // cannot fire and SpecialItemClickListener's brand path always has a brand.
        if (item.getBrand() != null && item.getBrand().isIconShow()) {
            holder.brandLayout.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImageResource(item.getBrand().getBrandIconUrl(), holder.brandIcon, R.drawable.ic_profile);
            holder.brandName.setText(item.getBrand().getBrandName());
        } else {
            holder.brandLayout.setVisibility(View.GONE);
        }
        // The whole row is the tap target for the video, while the brand layout inside it has its
        // own listener and so handles taps on itself; both are retagged on every bind so recycled
        // rows report their current position.
        convertView.setTag(R.id.tag_search_item, position);
        convertView.setOnClickListener(clickListener);
        holder.brandLayout.setTag(R.id.tag_search_item, position);
        holder.brandLayout.setOnClickListener(clickListener);
        return convertView;
    }


    /**
     * Child views of one inflated row, stored as the row's plain tag so a recycled row skips the
     * lookups.
     */
    public class SpecialItemViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private TextView classifyView;
        private TextView playTimesView;
        private TextView commentCountView;
        private TextView approveCountView;
        private TextView coinView;
        private LinearLayout brandLayout;
        private CircleImageView brandIcon;
        private TextView brandName;
    }
}
