package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BrandDetailBean;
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
    private final int maxCount;

    static {
        ELibrary.getLibrary().i1("MTU2Mg==");
    }

    /**
     * Layout inflation calls this two-argument constructor. maxCount is final, so 5 stays fixed
     * for the view's lifetime.
     */
    public ItemBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCount = 5;
    }

    /**
     * Runs after the child views are inflated, so child lookups belong here, not in the
     * constructor.
     */
    @Override
    public void onFinishInflate() {

    }

    public void bind(BrandDetailBean bean, boolean isFirstH, int videoCount, boolean isFirstV) {

    }

    @Override
    public void onClick(View v) {

    }
}
