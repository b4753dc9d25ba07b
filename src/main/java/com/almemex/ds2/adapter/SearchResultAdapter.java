/*
 * Binds search results, held in the items list inherited from ArrayItemAdapter, to reused row
 * views and records video impressions. getView hands off to getNormalView, which reuses or
 * inflates a row with a SearchViewHolder, fills it from the item, and wires one shared
 * SearchItemClickListener to the video view and brand layout through a position tag. When
 * enableAnimation is set, each bind also posts a SearchItemPostRunnable that later calls
 * reportVideoImpression. Any exception during binding is logged and the partly filled view is
 * still returned.
 */
package com.almemex.ds2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.bean.VideoImpExposureBean;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.util.DeviceInfo;
import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.util.ExposureDbHelper;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.util.ViewUtils;
import com.almemex.ds2.views.CircleImageView;

import java.util.ArrayList;

public class SearchResultAdapter extends ArrayItemAdapter<SearchContentBean.ItemSearchBean> {
    private static final String TAG = SearchResultAdapter.class.getSimpleName();
    /**
     * Despite the name, the only thing it gates in this class is the impression report posted from
     * getNormalView.
     */
    public boolean enableAnimation = true;

    /**
     * One listener instance for every row; it finds the row from the view tag rather than holding
     * a position itself.
     */
    private View.OnClickListener clickListener = new SearchItemClickListener(this);

    /**
     * Child views of one inflated row, stored as the row's plain tag so a recycled row skips the
     * findViewById lookups.
     */
    public class SearchViewHolder {
        private ImageView coverImage;
        private TextView durationText;
        private TextView titleText;
        private TextView playTimesText;
        private TextView commentCountText;
        private TextView approveText;
        private TextView coinText;
        private LinearLayout brandLayout;
        private CircleImageView brandIcon;
        private TextView brandName;
    }

    /**
     *
     * @param context
     *            上下文
     * @param list
     *            适配数据
     */
    public SearchResultAdapter(Context context, ArrayList<SearchContentBean.ItemSearchBean> list) {
        super(context, list);
    }

    /**
     * Records an impression only when the view is non-null and ViewUtils.checkAndMarkExposed
     * returns true. Any exception, including a position outside items, is logged at debug and
     * nothing is inserted.
     */
    public void reportVideoImpression(final int position, View view) {
        try {
            if ((view != null) && (ViewUtils.checkAndMarkExposed(view))) {
                // instanceof is false for a null element, so a null entry is skipped without an
                // exception.
                if (items.get(position) instanceof SearchContentBean.ItemSearchBean) {
                    SearchContentBean.ItemSearchBean itemBean = items.get(position);

                    VideoImpExposureBean impEntity = new VideoImpExposureBean();
                    // The module, return-message and list fields are the same fixed strings for
                    // every search impression; only video id, coin count and position vary.
                    impEntity.setModulename("2");
                    impEntity.setReturnmsg("0");
                    impEntity.setVideolistid("5");
                    impEntity.setVideoid(String.valueOf(itemBean.getVideoId()));
                    impEntity.setCoinnum(String.valueOf(itemBean.getCoinNum()));
                    // The zero-based index in items, as posted by getNormalView.
                    impEntity.setPosition(String.valueOf(position));
                    ExposureDbHelper.insert(impEntity);
                }
            }
        } catch (Exception e) {
            DsLog.debug(TAG, "doVideoImp Exception:" + e.toString());
        }
    }

    /**
     * A non-null v must carry a SearchViewHolder tag from an earlier call; a view tagged with
     * anything else fails the cast and ends in the catch below, returned unfilled.
     */
    private View getNormalView(int position, View v) {
        View convertView = v;
        try {
            final SearchViewHolder viewHolder;
            if (convertView != null) {
                viewHolder = (SearchViewHolder) convertView.getTag();
            } else {
                // Inflated without a parent, so layout attributes on the XML root are not applied
                // against the list.
                convertView = View.inflate(context, R.layout.item_square_video, null);
                viewHolder = new SearchViewHolder();
                viewHolder.durationText = (TextView) convertView.findViewById(R.id.duration_show);
                viewHolder.titleText = (TextView) convertView.findViewById(R.id.title);
                viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.cover_image);
                viewHolder.playTimesText = (TextView) convertView.findViewById(R.id.play_count);
                viewHolder.commentCountText = (TextView) convertView.findViewById(R.id.comment_count);
                viewHolder.approveText = (TextView) convertView.findViewById(R.id.approve_text);
                viewHolder.coinText = (TextView) convertView.findViewById(R.id.coin_count);
                viewHolder.brandLayout = (LinearLayout)convertView.findViewById(R.id.brand_layout);
                viewHolder.brandIcon = (CircleImageView)convertView.findViewById(R.id.brand_icon);
                viewHolder.brandName = (TextView)convertView.findViewById(R.id.brand_name);
                // The holder uses the plain tag; the keyed tag tag_search_item set later is a
                // separate slot, so both live on the same view.
                convertView.setTag(viewHolder);
            }

            final SearchContentBean.ItemSearchBean contentBean = items.get(position);
            // A null item leaves the view as it is, so a recycled row keeps showing the previous
            // item's content.
            if (contentBean == null) {
                DsLog.error("searchresult", "null");
                return convertView;
            }
            // Both limits are set to the screen width, so the cover is capped to a square of that
            // width.
            viewHolder.coverImage.setMaxHeight(DeviceInfo.getScreenWidth(context));
            viewHolder.coverImage.setMaxWidth(DeviceInfo.getScreenWidth(context));
            ImageLoaderHelper.loadImageResource(contentBean.getVideoCoverUrl(),
                    viewHolder.coverImage, R.drawable.ic_portrait_holder_image);
            viewHolder.titleText.setText(contentBean.getVideoTitle());

            // Concatenating with "" turns the play count into a string before it is escaped.
            viewHolder.playTimesText.setText(StringHelper.escape(""
                    + contentBean.getPlayTimes()));
            // INVISIBLE rather than GONE keeps the count's space, so rows with comments closed
            // keep the same layout.
            if (contentBean.isCommentOpen()) {
                viewHolder.commentCountText.setVisibility(View.VISIBLE);
                viewHolder.commentCountText.setText(StringHelper.escape(contentBean
                        .getCommentCount()));
            } else {
                viewHolder.commentCountText.setVisibility(View.INVISIBLE);
            }
            final boolean isPraised = contentBean.isApprove();
            viewHolder.approveText.setSelected(isPraised);
            viewHolder.approveText.setText(StringHelper.escape(""
                    + contentBean.getApproveTimes()));
            // Both the show flag equal to 1 and a positive count are required; a flag of 1 with 0
            // coins hides the count.
            if (contentBean.getIsShowCoin() == 1
                    && contentBean.getCoinNum() > 0) {
                viewHolder.coinText.setVisibility(View.VISIBLE);
                viewHolder.coinText.setText(StringHelper.formatInt(contentBean.getCoinNum()));
            } else {
                viewHolder.coinText.setVisibility(View.INVISIBLE);
            }
            // Shown as the classify name, then " / ", then the duration.
            viewHolder.durationText.setText(contentBean.getClassifyName() + " / "
                    + contentBean.getVideoDuration());

            // Posting defers the impression check to a later pass of the UI thread queue, after
            // this row has been returned; the empty catch keeps a failed post from stopping the
            // bind.
            if (enableAnimation) {
                try {
                    convertView.post(new SearchItemPostRunnable(this,position,convertView));
                } catch (Exception  e) {
                }
            }
            // The brand block is GONE unless there is a brand with its icon shown, so it takes no
            // space and cannot be tapped for items without one.
            if (contentBean.getBrand() != null) {
                if (contentBean.getBrand().isIconShow()) {
                    viewHolder.brandLayout.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImageResource(contentBean.getBrand().getBrandIconUrl(),
                            viewHolder.brandIcon, R.drawable.ic_profile);
                    viewHolder.brandName.setText(contentBean.getBrand().getBrandName());
                } else {
                    viewHolder.brandLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.brandLayout.setVisibility(View.GONE);
            }

            // The video view is looked up on every bind instead of being cached in the holder.
            final ItemVideoView itemVideoView = (ItemVideoView) convertView.findViewById(R.id.item_video);
            // Position tags are rewritten on every bind, so a recycled view always reports its
            // current row to the shared listener.
            itemVideoView.setTag(R.id.tag_search_item, position);
            itemVideoView.setOnClickListener(clickListener);
            viewHolder.brandLayout.setTag(R.id.tag_search_item, position);
            viewHolder.brandLayout.setOnClickListener(clickListener);
        } catch (Exception e) {
            try {
                DsLog.debug(TAG, "getNormalView exception:" + e.toString());
            } catch (Throwable throwable) {
            }

        } catch (Throwable throwable) {
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every position uses the same row layout and binding path.
        return getNormalView(position, convertView);
    }

}
