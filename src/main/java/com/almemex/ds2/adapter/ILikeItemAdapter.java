/*
 * Fills the rows of a video list with a title, a subtitle built from category, duration and play
 * count, and a cover image. Rows are recycled through a ViewHolder kept in the view's tag. All
 * rows share one click listener on their badge view, which finds its row through the bean in the
 * badge's tag. The divider is hidden on the last row only.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.ILikeItemBean;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;

import java.util.ArrayList;

public class ILikeItemAdapter extends ArrayItemAdapter<ILikeItemBean> {

    static {
        ELibrary.getLibrary().i1("MTEwOQ==");
    }

    private LayoutInflater inflater;
    private View.OnClickListener clickListener;

    public ILikeItemAdapter(Context context, ArrayList<ILikeItemBean> data, View.OnClickListener listener) {
        super(context, data);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        clickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and searched for views; a recycled row takes its holder from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(com.almemex.ds2.R.layout.account_item_like, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ILikeItemBean bean = getItem(position);
        holder.title.setText(bean.getVideoTitle());
        // The format arguments go in this order: classify name, duration, play count.
        holder.subtitle.setText(context.getString(com.almemex.ds2.R.string.account_like_subtitle,
                bean.getClassifyName(), bean.getVideoDuration(), bean.getPlayTimes()));
        if (!StringHelper.isEmpty(bean.getVideoCoverUrl())) {
            ImageLoaderHelper.loadImage(bean.getVideoCoverUrl(), holder.icon);
        }
        // The delete mark carries its row's bean to the listener.
        holder.badge.setTag(bean);
        holder.badge.setOnClickListener(clickListener);
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView title;
        TextView subtitle;
        ImageView badge;
        View divider;

        /**
         * Looks up the row's views once, so recycled rows skip the searches.
         */
        public ViewHolder(View layout) {
            icon = (ImageView) layout.findViewById(R.id.icon);
            title = (TextView) layout.findViewById(R.id.title);
            subtitle = (TextView) layout.findViewById(2131427840);
            badge = (ImageView) layout.findViewById(2131427893);
            divider = layout.findViewById(2131427894);
        }
    }
}
