/*
 * Card view showing one special's name, description and a few of its videos. onFinishInflate finds
 * the child views and registers the card as its own click listener, so it must run before bind;
 * bind stores the bean, fills the text and rebuilds the video rows. onClick then uses the stored
 * bean's column id, so bind must come before a click on the card.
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
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.util.BannerJumpHelper;

public class ItemSpecialView extends LinearLayout implements View.OnClickListener {

    private TextView titleView;
    private TextView subtitleView;

    private LinearLayout container;

    private SpecialDetailBean special;
    /**
     * Upper bound on rows per card, fixed at 5 in the constructor.
     */
    private final int maxCount;

    static {
        ELibrary.getLibrary().i1("MTU2NQ==");
    }

    public ItemSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCount = 5;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.content_item_title);
        subtitleView = (TextView) findViewById(R.id.content_item_subtitle);
        container = (LinearLayout) findViewById(R.id.content_item_container);
        setOnClickListener(this);
    }

    /**
     * The special's name and description, and its first videos (at most videoCount, never more
     * than maxCount). The first card of a row has no left gap, the first of a column no top gap.
     */
    public void bind(SpecialDetailBean bean, boolean isFirstH, int videoCount, boolean isFirstV) {
        special = bean;
        int gap = getResources().getDimensionPixelSize(R.dimen.content_item_gap);
        setPadding(isFirstH ? 0 : gap, isFirstV ? 0 : gap, 0, 0);
        titleView.setText(bean.getColumnName());
        subtitleView.setText(bean.getColumnDescription());
        // The card may be rebound, so earlier rows are removed before new ones are added;
        // otherwise they would accumulate.
        container.removeAllViews();
        // With videoCount 4, maxCount 5 and 2 videos the loop makes 2 rows; videoCount 9 with 8
        // videos makes 5; videoCount 0 makes none.
        for (int i = 0; i < Math.min(Math.min(videoCount, maxCount), bean.getList().size()); i++) {
            SpecialDetailItemBean video = bean.getList().get(i);
            TextView row = (TextView) inflate(getContext(), R.layout.content_item_card_video, null);
            row.setText(video.getVideoTitle());
            // The video id rides on the row, and onClick reads it back as a String.
            row.setTag(video.getVideoId());
            row.setOnClickListener(this);
            container.addView(row);
        }
    }

    /**
     * A video row plays its video; the card opens the special.
     */
    @Override
    public void onClick(View v) {
        // Rows and the card are the only views given this listener, so any sender other than this
        // card is a row.
        if (v != this) {
            BannerJumpHelper.getInstance().startVideo(getContext(), (String) v.getTag(), false, 0);
            return;
        }
        Intent intent = new Intent(getContext(), SpecialDetailActivity.class);
        intent.putExtra(SpecialDetailActivity.SPECIAL_DETAIL_TAG, special.getColumnId());
        getContext().startActivity(intent);
    }
}
