package com.almemex.ds2.component;

import android.content.Context;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.views.WebImageView;

/**
 * The view handles its own clicks through View.OnClickListener.
 */
public class ItemVideoCellView extends LinearLayout implements View.OnClickListener {

    private WebImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView countView;
    private VideoDetailsBean video;
    private String statistics;

    static {
        ELibrary.getLibrary().i1("MTU2Ng==");
    }

    /**
     * Layout inflation uses this constructor; child views exist only after onFinishInflate.
     */
    public ItemVideoCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
    }

    public void setStatistics(String statistics) {
    }

    public void bind(VideoDetailsBean video) {
    }

    public void setSize(@Px int imageWidth, @Px int imageHeight) {
    }

    public void setSelectedState(boolean selected) {
    }

    @Override
    public void onClick(View v) {
    }
}
