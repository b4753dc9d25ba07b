package com.almemex.ds2.activity.receivegoods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * <p/>
 * 领奖对话框
 */
@NBSInstrumented
public class ReceiveGoodsDialog extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Intent extra keys; a sender must pass the prize type under this exact string.
     */
    public static final String NAME_KEY = "ReceiveGoodsDialog_name";
    public static final String PRIZE_TYPE_KEY = "PRIZE_TYPE_BY_DLG";

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;

    /**
     * Starts at -1 until a value is assigned; it is an int here, unlike the String prizeType in
     * ReceiveGoodsActivity.
     */
    private int prizeType = -1;

    private String prizeName = "";

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTMyNg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
    }

    private void clearCache() {
    }


    @Override
    public void onStart() {
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPostResume() {
    }
}
