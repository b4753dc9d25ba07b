package com.almemex.ds2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SpecialDetailBean;

public class ItemSpecialView extends LinearLayout implements View.OnClickListener {

    private TextView titleView;
    private TextView subtitleView;

    private LinearLayout container;

    private SpecialDetailBean special;
    private final int maxCount;

    static {
        ELibrary.getLibrary().i1("MTU2NQ==");
    }

    /**
     * Layout inflation uses this constructor; maxCount is final and fixed at 5 for every instance.
     */
    public ItemSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCount = 5;
    }

    /**
     * Child views can be looked up only after this call.
     */
    @Override
    public void onFinishInflate() {
    }

    public void bind(SpecialDetailBean bean, boolean isFirstH, int videoCount, boolean isFirstV) {
    }

    @Override
    public void onClick(View v) {
    }
}
