/*
 * Shows the videos of a detail list with a like button on each row and sends likes to the server.
 * getView binds rows through a SpecialDetailViewHolder and gives each like view a
 * SpecialDetailLikeListener; that listener calls like, which records the row in selectedPosition
 * and sends the request with SpecialDetailCallback as dataCallback. The callback then calls
 * onLiked, which marks the row approved and adds one to its count, or showMessage, which shows the
 * error text; both reset selectedPosition to -1.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.LikeAnimView;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialDetailAdapter extends BaseAdapter
{
    TextView textView;
    private final String TAG = getClass().getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SpecialDetailItemBean> items;
    /**
     * One callback for all rows, so it learns which row was liked only through selectedPosition.
     */
    private ResponseCallback dataCallback = new SpecialDetailCallback(this, PublicEmptyBean.class);
    /**
     * -1 means no like request is outstanding; like sets it, onLiked and showMessage clear it.
     */
    int selectedPosition = -1;

    static {
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    public SpecialDetailAdapter(Context context, ArrayList<SpecialDetailItemBean> items) {
        this.context = context;
        this.items = items;
        // The inflater is taken from the context once and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecialDetailViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply while the list itself adds the row.
            convertView = inflater.inflate(R.layout.content_item_special_like, parent, false);
            holder = new SpecialDetailViewHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.cover_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.likeView = (LikeAnimView) convertView.findViewById(R.id.content_row_like);
            holder.countView = (TextView) convertView.findViewById(R.id.approve_text);
            holder.nameView = (TextView) convertView.findViewById(R.id.content_row_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.content_row_time);
            convertView.setTag(holder);
        } else {
            holder = (SpecialDetailViewHolder) convertView.getTag();
        }
        SpecialDetailItemBean item = items.get(position);
        ImageLoaderHelper.loadImageResource(item.getVideoCoverUrl(), holder.coverView, R.drawable.ic_portrait_holder_image);
        holder.titleView.setText(item.getVideoTitle());
        holder.nameView.setText(item.getClassifyName());
        holder.timeView.setText(item.getVideoDuration());
        // The like icon and the count share the approved state through their selected flag.
        holder.likeView.setSelected(item.isApprove());
        holder.countView.setSelected(item.isApprove());
        holder.countView.setText(StringHelper.escape("" + item.getApproveTimes()));
        // A new listener on each bind carries the current position, holder and item, so a recycled
        // row never points at its former item.
        holder.likeView.setOnClickListener(new SpecialDetailLikeListener(this, position, holder, item));
        return convertView;
    }

    /**
     * Sends the like of one row; the answer goes to dataCallback.
     */
    void like(int position, SpecialDetailItemBean item) {
        // Recorded before the request goes out so the shared callback can find the row when the
        // answer arrives.
        selectedPosition = position;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("videoId", item.getVideoId());
        // The URL comes from ConfigManager under SPECIAL_LIKE_URL, and the request carries
        // guestId, userId and videoId.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SPECIAL_LIKE_URL)).setParams(params).getRequest(), dataCallback);
    }

    /**
     * The like of the selected row has been counted.
     */
    void onLiked() {
        // Must only run after like has set selectedPosition; the index is cleared below so a later
        // answer does not reuse it.
        SpecialDetailItemBean item = items.get(selectedPosition);
        item.setApprove(true);
        // The count is raised locally instead of being reloaded, so 12 becomes 13, and
        // notifyDataSetChanged then redraws the row with the selected icon and the new count.
        item.setApproveTimes(item.getApproveTimes() + 1);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    void showMessage(String msg) {
        // The item keeps its approved flag unchanged, so the like icon selected by the listener is
        // redrawn from the item as unselected on the next bind.
        selectedPosition = -1;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Row views kept in the row tag; package-private so SpecialDetailLikeListener can reach
     * likeView.
     */
    class SpecialDetailViewHolder {
        ImageView coverView;
        TextView titleView;
        LikeAnimView likeView;
        TextView countView;
        TextView nameView;
        TextView timeView;
    }
}
