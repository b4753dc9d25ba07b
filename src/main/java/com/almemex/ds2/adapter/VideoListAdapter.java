/*
 * Shows a mixed list of day headers, videos, specials and brands, choosing each row's layout from
 * the item's class. The data list is swapped or extended from outside, and neither setter
 * refreshes the list itself. Video rows hand their own drawing and taps to ItemVideoView. Special
 * and brand rows share one card layout, and a tap builds a banner of the matching type and passes
 * it to BannerJumpHelper.jump.
 */
package com.almemex.ds2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.views.WebImageView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The home timeline as HomeDataBean.parse gives it: a Calendar starts each day, followed by that
 * day's videos, specials and brands. A special or brand row opens its screen through
 * BannerJumpHelper.
 */
public class VideoListAdapter extends BaseAdapter {

    /**
     * View type codes 0 to 3, matching getViewTypeCount().
     */
    private static final int TYPE_DATE = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_SPECIAL = 2;
    private static final int TYPE_BRAND = 3;

    /**
     * Starts empty so the counts work before setData; setData replaces the reference rather than
     * copying.
     */
    private ArrayList<Object> data = new ArrayList<Object>();

    /**
     * The caller must notify the list after this, since nothing here does.
     */
    public void setData(ArrayList<Object> data) {
        this.data = data;
    }

    public void addData(ArrayList<Object> more) {
        // Appends to whatever list setData last gave, so that caller's list grows too.
        data.addAll(more);
    }

    /**
     * The row of the video with the same id, or -1.
     */
    public int getPosition(VideoDetailsBean video) {
        // A linear scan in row order; if two rows hold the same video id, the first one wins. With
        // rows [Calendar, video A, video B], asking for B's id returns 2.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof VideoDetailsBean && ((VideoDetailsBean) data.get(i)).getVideoId().equals(video.getVideoId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        // The checks run in this order, and anything that is none of the three is treated as a
        // brand and cast to BrandDetailBean in getView.
        if (item instanceof Calendar) {
            return TYPE_DATE;
        } else if (item instanceof VideoDetailsBean) {
            return TYPE_VIDEO;
        } else if (item instanceof SpecialDetailBean) {
            return TYPE_SPECIAL;
        }
        return TYPE_BRAND;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates with the parent's context, since this adapter keeps no context of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Object item = data.get(position);
        switch (getItemViewType(position)) {
            case TYPE_DATE:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.home_item_date, parent, false);
                }
                ((TextView) convertView).setText(dateText((Calendar) item));
                break;
            case TYPE_VIDEO:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.home_item_video, parent, false);
                }
                ((ItemVideoView) convertView).updateVideo((VideoDetailsBean) item, position, ItemVideoView.PageType.HOME);
                break;
            case TYPE_SPECIAL:
                SpecialDetailBean special = (SpecialDetailBean) item;
                // The card is filled with the special's cover, name and description plus the
                // special label.
                convertView = cardView(convertView, inflater, parent, special.getColumnCoverUrl(), special.getColumnName(),
                        special.getColumnDescription(), R.string.home_special_label);
                // Rebound on every bind so a recycled card opens the item it now shows.
                convertView.setOnClickListener(new JumpClickListener(BannerJumpHelper.TYPE_SPECIAL, special.getColumnId()));
                break;
            default:
                BrandDetailBean brand = (BrandDetailBean) item;
                convertView = cardView(convertView, inflater, parent, brand.getBrandCoverUrl(), brand.getBrandName(),
                        brand.getBrandDescription(), R.string.home_brand_label);
                convertView.setOnClickListener(new JumpClickListener(BannerJumpHelper.TYPE_BRAND, brand.getBrandId()));
                break;
        }
        return convertView;
    }

    /**
     * Inflates the card when no view is offered, then overwrites all four fields; label is a
     * string resource id.
     */
    private View cardView(View convertView, LayoutInflater inflater, ViewGroup parent, String cover, String title, String desc, int label) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.home_item_card, parent, false);
        }
        ((WebImageView) convertView.findViewById(R.id.home_card_cover)).load(cover);
        ((TextView) convertView.findViewById(R.id.home_card_label)).setText(label);
        ((TextView) convertView.findViewById(R.id.home_card_title)).setText(title);
        ((TextView) convertView.findViewById(R.id.home_card_desc)).setText(desc);
        return convertView;
    }

    private String dateText(Calendar day) {
        // The current day shows the fixed today label; any other day is formatted with the
        // year-month-day pattern.
        if (DateUtil.isSameDay(day, Calendar.getInstance())) {
            return "今天";
        }
        return DateUtil.formatDate(day.getTime(), "yyyy年MM月dd日");
    }

    /**
     * Opens a special or brand as a banner of that type would.
     */
    private static class JumpClickListener implements View.OnClickListener {
        /**
         * Kept as an int and turned into a string only when the banner is built.
         */
        private final int objType;
        private final String objValue;

        JumpClickListener(int objType, String objValue) {
            this.objType = objType;
            this.objValue = objValue;
        }

        @Override
        public void onClick(View v) {
            // A throwaway banner with just type and value set, so the tap goes through the same
            // jump path as a real banner.
            com.almemex.ds2.bean.BannerItemBean banner = new com.almemex.ds2.bean.BannerItemBean();
            banner.setObjType(String.valueOf(objType));
            banner.setObjValue(objValue);
            BannerJumpHelper.getInstance().jump(v.getContext(), banner);
        }
    }
}
