package com.almemex.ds2.activity.receivegoods;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.ReceiveGoodsAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.ReceiveItemBean;
import com.almemex.ds2.views.ReceiveListBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * <p/>
 * 领奖页面
 */
@NBSInstrumented
public class ReceiveGoodsActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    private TextView titleView;

    private View emptyView3;

    private ListView goodsListView;
    private ReceiveGoodsAdapter goodsAdapter;
    /**
     * Created at declaration, so the list is never null, even before the first load.
     */
    private ArrayList<ReceiveItemBean> receiveItems = new ArrayList<ReceiveItemBean>();

    private LinearLayout contentLayout;
    private RelativeLayout emptyLayout;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTMyNQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void clearCache() {
    }

    @Override
    protected void onResume() {
    }

    private void loadReceiveList() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Both callbacks parse into ReceiveListBean but are separate objects, so receive and list
     * responses take different handlers.
     */
    private ResponseCallback receiveCallback = new ReceiveGoodsCallback(this, ReceiveListBean.class);

    private ResponseCallback listCallback = new ReceiveGoodsListCallback(this, ReceiveListBean.class);

    /**
     * Here prizeType is a String, while ReceiveGoodsDialog keeps it as an int.
     */
    private String prizeType = "";
    /**
     * Page counting starts at 0.
     */
    private int pageIndex = 0;

    private void refreshList() {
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

    public void handleResult(String result, int type, String prizeType) {
    }

    @Override
    public void onPostResume() {
    }

    /**
     * Null until a list response has been stored; check it before reading.
     */
    private ReceiveListBean listBean = null;
}
