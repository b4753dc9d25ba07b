package com.almemex.ds2.activity.exchange;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.views.VoicePwdEditText;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 *  商城模块—> 提交兑换语音验证界面
 */
@NBSInstrumented
public class ExChangeVoiceActivity extends BaseExChangeActivity implements View.OnClickListener, TraceFieldInterface {
    private VoicePwdEditText mPwdVe;
    /**
     * Starts as an empty string, not null, so it can be compared or measured before any voice code
     * has been entered.
     */
    private String mPwd = "";
    private BoundCircularImage cirGoodsImg;
    private TextView tvGoodsName;
    private TextView tvGoodsPirce;
    private TextView tvRequirddCoin;
    private TextView tvGoodsCategoryCount;
    private TextView tvOpenTime;
    private ImageView imgGoods;
    private LinearLayout layoutContent;
    private TextCountdown goodsRequest;
    /**
     * Null on a new instance; nothing at construction assigns it.
     */
    private GoodsDetailsBean mGoodsInfo;

    static {
        // Runs once, when the class is first initialized, so before onCreate of any instance. An
        // exception here leaves the class unusable.
        ELibrary.getLibrary().i1("MTE2NA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void clearCache() {
    }

    private void initView() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public void onClick(View v){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }


    @Override
    public void onPostResume() {

    }


    @Override
    public void onStatusChanged(boolean isConnect, Context context, String message) {
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
