package com.almemex.ds2.activity.exchange;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 商城兑换界面
 */
@NBSInstrumented
public class ExchangeSuccessActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        // Runs once, on first use of the class, before the constructor below ever runs.
        ELibrary.getLibrary().i1("MTE2NQ==");
    }

    private BoundCircularImage cirGoodsImg;
    private Button btnBackHome;
    private Button btnShareOrder;
    private ImageView imgShow;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    private TextView tvGoodsName;
    private TextView tvGoodsPrice;
    private TextView tvCoin;
    private TextView tvGoodsCategory;
    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvCode;
    /**
     * Both start as empty strings rather than null.
     */
    private String orderNo = "";
    private String goodsName = "";

    /**
     * Matches the class name, so log lines for this screen can be filtered by it.
     */
    private final String logTag = "ExchangeSuccessActivity";

    private ResponseCallback detilsCallback;
    private ResponseCallback mCoinCallback;
    private String nickName="";
    private boolean isNotLoadFirst = false;

    /**
     * Both callbacks are built here, before onCreate. They exist for the whole life of this
     * instance, and each keeps a reference back to it.
     */
    public ExchangeSuccessActivity() {
        // Each callback passes the bean class handed over here straight to the ResponseCallback
        // constructor.
        detilsCallback = new GoodsDetailsCallback(ExchangeSuccessActivity.this, GoodsDetailsBean.class);
        mCoinCallback = new UserCoinCallback(ExchangeSuccessActivity.this, UserCoin.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void clearCache() {
    }

    private void initListener() {

    }

    private void initData2() {
    }

    private void sendRequest(String action, Object obj, String params) {
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * 刷新金币数量
     */
    private void refreshCoin() {
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }


    @Override
    public void onPostResume() {
    }



    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
