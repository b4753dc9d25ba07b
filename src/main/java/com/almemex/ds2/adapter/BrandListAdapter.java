/*
 * Backs a list of brand rows of three kinds, chosen by each item's class: String items give an
 * image header, AuthorBrandItemBean items give an author brand row, and TopBrandBean items give a
 * top brand card. The top brand card holds a horizontal video list. getView asks getItemViewType
 * for the kind and sends the position to the matching build method. Each build method reuses the
 * recycled row's holder or inflates a new row, then fills it from the bean. Items enter through
 * the constructor or through add, setItems and addItems; only the add path records header
 * positions. notifyDataSetChanged raises a flag that the next top brand card to be bound consumes
 * to reset its video list.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.bean.TopBrandBean;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.WebImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Each build method catches any exception, logs it and still returns the row from its finally
 * block, so a bad item gives a partly filled row instead of a crash.
 */
public class BrandListAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("MTEwOA==");
    }

    /**
     * Indexes in items of the String rows appended through add; only add and clear change it, so
     * headers in the list given to the constructor are not recorded here.
     */
    private HashSet<Integer> headerPositions = new HashSet<>();

    private final static int TYPE_HEADER = 0;

    private final static int TYPE_AUTHOR = 1;

    private final static int TYPE_TOP_BRAND = 2;

    private Context context;

    private List<Object> items;

    private LayoutInflater inflater;


    /**
     * Set by notifyDataSetChanged and cleared by the first top brand card bound after it, so only
     * that card's video list is scrolled back to its start.
     */
    private boolean shouldScrollToTop = false;

    private static final String TAG = BrandListAdapter.class.getSimpleName();

    /**
     * The list is kept by reference, so add, setItems and clear also change the caller's list.
     */
    public BrandListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Gives the click listeners of this package access to the items.
    static List getItems(BrandListAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getItemViewType would still fail on it.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A type other than the three known values leaves convertView as passed, which is null
        // when nothing was recycled.
        if (getItemViewType(position) == TYPE_HEADER) {
            convertView = buildHeaderView(position, convertView);
        } else if (getItemViewType(position) == TYPE_AUTHOR) {
            convertView = buildAuthorBrandView(position, convertView);
        } else if (getItemViewType(position) == TYPE_TOP_BRAND) {
            convertView = buildTopBrandView(position, convertView);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching class decides the type; any other class falls back to the base
        // adapter's type, which is 0 and so also TYPE_HEADER.
        return (this.items.get(position) instanceof String ? TYPE_HEADER
                : (this.items.get(position) instanceof AuthorBrandItemBean ? TYPE_AUTHOR
                        : (this.items.get(position) instanceof TopBrandBean ? TYPE_TOP_BRAND
                                : super.getItemViewType(position))));
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the three type values 0 to 2, because the list keeps a separate recycle pool
        // for each type.
        return 3;
    }

    private class HeaderViewHolder {
        private ImageView image;

        HeaderViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.title);
            // The header image is half the screen width tall, e.g. a 1080 pixel wide screen gives
            // a 540 pixel tall image.
            image.getLayoutParams().height = DeviceInfo
                    .getScreenWidth(context) / 2;
        }
    }

    private View buildHeaderView(int position, View convertView) {
        HeaderViewHolder holder = null;
        try {
            // A new row is inflated without a parent, and its holder is stored as the view's tag
            // so later reuse can skip the lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_brand_list_header,
                        null);
                holder = new HeaderViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // A recycled view whose tag is not a header holder is returned as it is, without
                // loading the image.
                if (convertView.getTag() instanceof HeaderViewHolder) {
                    holder = (HeaderViewHolder) convertView.getTag();
                } else {
                    return convertView;
                }
            }
            ImageLoaderHelper.loadImageResource((String) items.get(position),
                    holder.image, R.drawable.default_head_bg);
        } catch (Exception e) {
            DsLog.debug(TAG, "getViewTop exception:" + e.toString());
        } finally {
            // Returning from finally also drops any exception not caught above.
            return convertView;
        }
    }

    private class TopBrandViewHolder {
        RecyclerView videoList;

        CircleImageView brandIcon;

        TextView brandName;

        TextView brandDescription;

        RelativeLayout title;

        TextView videoCountText;

        TextView attentionText;

        TextView updateTimeText;

        TopBrandViewHolder(View convertView) {
            videoList = (RecyclerView) convertView.findViewById(R.id.videoList);
            brandIcon = (CircleImageView) convertView
                    .findViewById(R.id.topBrandIcon);
            brandName = (TextView) convertView.findViewById(R.id.brandName);
            brandDescription = (TextView) convertView
                    .findViewById(R.id.topBrandDescription);
            title = (RelativeLayout) convertView.findViewById(R.id.title);
            videoCountText = (TextView) convertView
                    .findViewById(R.id.videoCount);
            attentionText = (TextView) convertView.findViewById(R.id.tvAtteNum);
            updateTimeText = (TextView) convertView
                    .findViewById(R.id.updateTime);
        }
    }

    /**
     * A recycled view is assumed to carry a TopBrandViewHolder tag; any other tag fails the cast
     * and the row is returned unbound.
     */
    private View buildTopBrandView(int position, View convertView) {
        TopBrandViewHolder holder = null;
        try {
            if (convertView != null) {
                holder = (TopBrandViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_brand_list, null);
                holder = new TopBrandViewHolder(convertView);
                convertView.setTag(holder);
            }
            TopBrandBean bean = (TopBrandBean) getItem(position);
            // A new horizontal layout manager and video adapter are made on every bind, so a
            // reused card shows only this bean's videos.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.videoList.setLayoutManager(layoutManager);
            // The card's position is handed to the video adapter along with the bean's video list.
            BrandVideoAdapter mAdapter = new BrandVideoAdapter(context,
                    bean.getVideoList(), position);
            holder.videoList.setAdapter(mAdapter);
            ImageLoaderHelper.loadImageResource(bean.getBrandIconUrl(),
                    holder.brandIcon, R.drawable.default_brand);
            holder.brandName.setText(bean.getBrandName() == null ? ""
                    : bean.getBrandName());
            holder.brandDescription.setText(bean.getBrandDescription() == null ? ""
                    : bean.getBrandDescription());
            // The update time, video count and attention count are hidden when their value is 0 or
            // less, though their text is still set.
            holder.updateTimeText
                    .setVisibility(bean.videoUpdateTime > 0 ? View.VISIBLE
                            : View.GONE);
            holder.updateTimeText.setText(context.getResources().getString(
                    R.string.brand_author_last_updatetime,
                    DateUtil.formatMonth(bean.videoUpdateTime)));
            holder.videoCountText.setText(context.getResources().getString(
                    R.string.brand_author_videos,
                    StringHelper.formatInt(bean.videoNum)));
            holder.attentionText.setText(context.getResources().getString(
                    R.string.brand_author_attention,
                    StringHelper.formatInt(bean.attentionNum)));
            holder.videoCountText.setVisibility(bean.videoNum > 0 ? View.VISIBLE
                    : View.GONE);
            holder.attentionText
                    .setVisibility(bean.attentionNum > 0 ? View.VISIBLE
                            : View.GONE);
            // The position is stored on the title view, where the click listener can read it to
            // find the item.
            holder.title.setTag(position);
            holder.title.setOnClickListener(new TopBrandClickListener(this));
            // The reset is applied to the layout manager made just above, so it acts on the list
            // being bound now.
            if (shouldScrollToTop) {
                shouldScrollToTop = false;
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        } catch (Exception e) {
            DsLog.debug(TAG, "getViewCenter exception:" + e.toString());
        } finally {
            return convertView;
        }
    }

    private class AuthorBrandViewHolder {
        WebImageView brandIcon;

        TextView videoCountText;

        TextView attentionText;

        TextView updateTimeText;

        TextView brandNameText;

        TextView descriptionText;

        View divider;

        AuthorBrandViewHolder(View convertView) {
            brandIcon = (WebImageView) convertView.findViewById(R.id.brandIcon);
            videoCountText = (TextView) convertView
                    .findViewById(R.id.videoCount);
            attentionText = (TextView) convertView.findViewById(R.id.tvAtteNum);
            updateTimeText = (TextView) convertView
                    .findViewById(R.id.updateTime);
            brandNameText = (TextView) convertView.findViewById(R.id.brandName);
            descriptionText = (TextView) convertView
                    .findViewById(R.id.description);
            divider = convertView.findViewById(R.id.divider);
        }

    }

    /**
     * A recycled view is cast to AuthorBrandViewHolder, so a wrong tag drops to the catch block
     * and the row is returned unbound.
     */
    private View buildAuthorBrandView(int position, View convertView) {
        AuthorBrandViewHolder holder = null;
        try {
            if (convertView != null) {
                holder = (AuthorBrandViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_author_brand,
                        null);
                holder = new AuthorBrandViewHolder(convertView);
                convertView.setTag(holder);
            }
            AuthorBrandItemBean bean = (AuthorBrandItemBean) items
                    .get(position);
            holder.brandNameText.setText(bean.getBrandName() == null ? ""
                    : bean.getBrandName());
            holder.updateTimeText
                    .setVisibility(bean.videoUpdateTime > 0 ? View.VISIBLE
                            : View.GONE);
            holder.updateTimeText.setText(context.getResources().getString(
                    R.string.brand_author_last_updatetime,
                    DateUtil.formatMonth(bean.videoUpdateTime)));
            holder.videoCountText.setText(context.getResources().getString(
                    R.string.brand_author_videos,
                    StringHelper.formatInt(bean.videoNum)));
            holder.attentionText.setText(context.getResources().getString(
                    R.string.brand_author_attention,
                    StringHelper.formatInt(bean.attentionNum)));
            holder.videoCountText.setVisibility(bean.videoNum > 0 ? View.VISIBLE
                    : View.GONE);
            holder.attentionText
                    .setVisibility(bean.attentionNum > 0 ? View.VISIBLE
                            : View.GONE);
            holder.descriptionText.setText(bean.getBrandDescription() == null ? ""
                    : bean.getBrandDescription());
            holder.brandIcon.load(bean.getBrandIconUrl(),
                    R.drawable.default_brand, 99);
            // The whole row is clickable, and the listener is given the row's position directly
            // rather than through a view tag.
            convertView.setOnClickListener(new AuthorBrandClickListener(this, position));
            // The divider is hidden only on the very last item, e.g. on row 4 of a five item list,
            // whatever that row's type.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            DsLog.debug(TAG, "getViewBottom2 exception:" + e.toString());
        } finally {
            return convertView;
        }
    }

    /**
     * True only for positions recorded by add; it does not look at the item's class.
     */
    public boolean isHeader(int position) {
        return headerPositions.contains(position);
    }

    /**
     * A String added here is a header row, and its position is marked as one.
     */
    public void add(Object obj) {
        if (obj instanceof String) {
            // The header position is the list size before the append, e.g. adding a String to a
            // list of 3 records position 3.
            headerPositions.add(items.size());
        }
        items.add(obj);
    }

    public void setItems(ArrayList<Object> items) {
        // Clearing first keeps headerPositions in step with the new contents, since add appends
        // positions counted from an empty list.
        clear();
        addItems(items);
    }

    public void addItems(ArrayList<Object> items) {
        for (Object item : items) {
            add(item);
        }
    }

    /**
     * Both collections are emptied together, so no stale header position survives.
     */
    public void clear() {
        items.clear();
        headerPositions.clear();
    }

    public int positionOf(Object obj) {
        // Uses equals, and gives -1 when the object is not in the list.
        return items.indexOf(obj);
    }

    @Override
    public synchronized void notifyDataSetChanged() {
        // Every data change arms the scroll reset before the list redraws and rebinds its rows.
        this.shouldScrollToTop = true;
        super.notifyDataSetChanged();
    }
}
