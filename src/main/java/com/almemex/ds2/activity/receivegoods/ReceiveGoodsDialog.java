/*
 * Shows, as its own activity, the outcome of a claimed prize: a fixed title and a message built
 * from the prize name and type passed as extras. ReceiveGoodsActivity.handleResult opens it for
 * any claimed type, and AddressEditCallback opens it with type 2 after an address is saved.
 * Tapping confirm closes it and uncovers the screen beneath; if that is ReceiveGoodsActivity, it
 * then reloads its list in onResume.
 */
package com.almemex.ds2.activity.receivegoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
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
     * Extra keys that both launchers must use: NAME_KEY holds a String and PRIZE_TYPE_KEY an int.
     */
    public static final String NAME_KEY = "ReceiveGoodsDialog_name";
    public static final String PRIZE_TYPE_KEY = "PRIZE_TYPE_BY_DLG";

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;

    private int prizeType = -1;

    private String prizeName = "";

    static {
        ELibrary.getLibrary().i1("MTMyNg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_dialog_receive_goods);
        Intent intent = getIntent();
        prizeName = intent.getStringExtra(NAME_KEY);
        // The type is -1 when the extra is absent, which selects the account text.
        prizeType = intent.getIntExtra(PRIZE_TYPE_KEY, -1);
        titleView = (TextView) findViewById(R.id.receive_dialog_title);
        contentView = (TextView) findViewById(R.id.receive_dialog_content);
        confirmView = (TextView) findViewById(R.id.receive_dialog_confirm);
        titleView.setText(R.string.mall_receive_dialog_title);
        // 2: goods sent to the address given; any other prize is in the account already.
        contentView.setText(getString(prizeType == 2 ? R.string.mall_receive_dialog_post : R.string.mall_receive_dialog_account, prizeName));
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == confirmView) {
            // The fields are emptied before finish.
            clearCache();
            finish();
        }
    }

    private void clearCache() {
        prizeName = "";
        prizeType = -1;
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
