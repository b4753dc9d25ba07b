/*
 * Card view showing one brand and a few of its videos. onFinishInflate finds the child views and
 * registers the card as its own click listener, so it must run before bind; bind stores the bean,
 * fills the text and rebuilds the video rows. onClick uses the brand stored by bind, so bind must
 * also come before a click on the card.
 */
package com.almemex.ds2.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.views.WebImageView;

public class ItemBrandView extends LinearLayout implements View.OnClickListener {

    private WebImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView priceView;
    private TextView countView;
    private TextView tagView;
    private TextView descView;

    private LinearLayout container;


    private BrandDetailBean brand;
    /**
     * Upper bound on video rows per card, fixed at 5 in the constructor.
     */
    private final int maxCount;

    static {
        ELibrary.getLibrary().i1("MTU2Mg==");
    }

    public ItemBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCount = 5;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        imageView = (WebImageView) findViewById(R.id.content_item_image);
        titleView = (TextView) findViewById(R.id.content_item_title);
        subtitleView = (TextView) findViewById(R.id.content_item_subtitle);
        countView = (TextView) findViewById(R.id.content_item_count);
        tagView = (TextView) findViewById(R.id.content_item_tag);
        descView = (TextView) findViewById(R.id.content_item_desc);
        container = (LinearLayout) findViewById(R.id.content_item_container);
        setOnClickListener(this);
    }

    /**
     * The brand's icon, name, title, description and counts, and its first videos (at most
     * videoCount, never more than maxCount). The first card of a row has no left gap, the first
     * of a column no top gap.
     */
    public void bind(BrandDetailBean bean, boolean isFirstH, int videoCount, boolean isFirstV) {
        brand = bean;
        int gap = getResources().getDimensionPixelSize(R.dimen.content_item_gap);
        setPadding(isFirstH ? 0 : gap, isFirstV ? 0 : gap, 0, 0);
        imageView.load(bean.getBrandIconUrl(), R.drawable.ic_profile);
        titleView.setText(bean.getBrandName());
        subtitleView.setText(bean.getBrandTitle());
        descView.setText(bean.getBrandDescription());
        countView.setText(getContext().getString(R.string.content_brand_count, bean.videoNum, bean.attentionNum));
        // An isAttention of exactly 1 shows the unfollow label; any other value, including 0,
        // shows follow.
        tagView.setText(bean.getIsAttention() == 1 ? R.string.content_unfollow : R.string.content_follow);
        // The card may be rebound when reused, so old rows are cleared first; without this, rows
        // from earlier beans would pile up.
        container.removeAllViews();
        // The row count is the smallest of videoCount, maxCount and the list size: videoCount 3
        // with 7 videos gives 3 rows, videoCount 8 gives 5, a 2-video list gives 2, and a
        // videoCount of 0 gives none.
        for (int i = 0; i < Math.min(Math.min(videoCount, maxCount), bean.getList().size()); i++) {
            BrandDetailItemBean video = bean.getList().get(i);
            TextView row = (TextView) inflate(getContext(), R.layout.content_item_card_video, null);
            row.setText(video.getVideoTitle());
            // The video id is kept on the row and read back as a String in onClick.
            row.setTag(video.getVideoId());
            row.setOnClickListener(this);
            container.addView(row);
        }
    }

    /**
     * A video row plays its video; the card opens the brand.
     */
    @Override
    public void onClick(View v) {
        // Only the card and its video rows are given this listener, so any sender other than the
        // card itself is a row.
        if (v != this) {
            BannerJumpHelper.getInstance().startVideo(getContext(), (String) v.getTag(), false, 0);
            return;
        }
        Intent intent = new Intent(getContext(), BrandDetailActivity.class);
        intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, brand.getBrandId());
        getContext().startActivity(intent);
    }
}
