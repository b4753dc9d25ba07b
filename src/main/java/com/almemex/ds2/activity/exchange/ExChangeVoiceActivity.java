/*
 * Screen that confirms a goods exchange with a voice code typed into code boxes. onCreate reads
 * the GoodsDetailsBean from the intent extra "goodsInfo" and fills the goods views. It then hands
 * the logged-in user's phone number and token to the inherited codeSender, calls send, and starts
 * a 60-step countdown on the resend text. When the boxes are full, VoiceInputFinishListener calls
 * onStatusChanged with true and the code, and the base class gets the same call. A false status
 * resets the countdown and posts ExChangeVoiceRunnable, which empties the boxes.
 */
package com.almemex.ds2.activity.exchange;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.util.VerifyCodeSender;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.views.VoicePwdEditText;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 *  商城模块—> 提交兑换语音验证界面
 */
@NBSInstrumented
public class ExChangeVoiceActivity extends BaseExChangeActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Package-private so ExChangeVoiceRunnable can clear its text from the handler.
     */
    VoicePwdEditText mPwdVe;
    /**
     * The code typed. It is "" until the boxes are full, after a false status and after
     * clearCache.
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
    /**
     * Countdown shown on the resend text. It is started in onCreate and on each resend, reset on a
     * false status and stopped in onDestroy.
     */
    private TextCountdown goodsRequest;
    /**
     * initView reads this without a null check, so the starting intent must carry the "goodsInfo"
     * extra.
     */
    private GoodsDetailsBean mGoodsInfo;

    static {
        ELibrary.getLibrary().i1("MTE2NA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_exchange_voice);
        // Must come before initView, which fills the goods views from this bean.
        mGoodsInfo = (GoodsDetailsBean) getIntent().getSerializableExtra("goodsInfo");
        initView();
        UserBean user = DS2Application.getInstance().getUserInfo();
        // The activity goes in as the first and as the last argument. The phone and token come
        // from the user stored in DS2Application.
        codeSender = new VerifyCodeSender(this, user.getMobilePhone(), user.getToken(), this);
        // The code is requested as soon as the screen opens, and the countdown starts with it.
        codeSender.send();
        goodsRequest.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in onCreate or onClick before the base class tears the
        // screen down.
        goodsRequest.stop();
        super.onDestroy();
    }

    /**
     * Also forgets the code typed.
     */
    @Override
    public void clearCache() {
        super.clearCache();
        mPwd = "";
    }

    private void initView() {
        layoutContent = (LinearLayout) findViewById(R.id.voice_content);
        ((TitleLayoutView) findViewById(R.id.voice_title_layout)).setTitle(getString(R.string.mall_voice_title));
        cirGoodsImg = (BoundCircularImage) findViewById(R.id.voice_avatar);
        imgGoods = (ImageView) findViewById(R.id.voice_goods_image);
        tvGoodsName = (TextView) findViewById(R.id.voice_goods_name);
        tvGoodsPirce = (TextView) findViewById(R.id.voice_goods_price);
        tvRequirddCoin = (TextView) findViewById(R.id.voice_required_coin);
        tvGoodsCategoryCount = (TextView) findViewById(R.id.voice_goods_count);
        tvOpenTime = (TextView) findViewById(R.id.voice_resend);
        mPwdVe = (VoicePwdEditText) findViewById(R.id.voice_code);
        // Filling every box ends in onStatusChanged(true, this, code) through this listener.
        mPwdVe.setOnInputFinishListener(new VoiceInputFinishListener(this));
        // tvOpenTime is the only view wired to this activity's onClick.
        tvOpenTime.setOnClickListener(this);
        // A countdown of 60 over tvOpenTime with the resend label; the last three arguments are
        // fixed values.
        goodsRequest = new TextCountdown(this, tvOpenTime, 60, getString(R.string.mall_voice_resend), 0, 0, false);
        ImageLoaderHelper.loadImage(DS2Application.getInstance().getUserInfo().getPicture(), cirGoodsImg);
        ImageLoaderHelper.loadImage(mGoodsInfo.getGoodsImageUrl(), imgGoods);
        tvGoodsName.setText(mGoodsInfo.getGoodsName());
        // The price is formatted twice: here as a string through String.valueOf, and on the next
        // line as the raw value for the required-coin text.
        tvGoodsPirce.setText(getString(R.string.mall_goods_price, String.valueOf(mGoodsInfo.getPrice())));
        tvRequirddCoin.setText(getString(R.string.mall_voice_required_coin, mGoodsInfo.getPrice()));
        tvGoodsCategoryCount.setText(getString(R.string.mall_goods_stock, String.valueOf(mGoodsInfo.getStockNum())));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The resend text sends the voice code again once its countdown is over.
     */
    @Override
    public void onClick(View v){
        // Each tap sends the code again and restarts the countdown from the top.
        if (v == tvOpenTime) {
            codeSender.send();
            goodsRequest.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The caller gets RESULT_CANCELED, so it learns that no exchange was made.
            setResult(RESULT_CANCELED);
            finish();
            // Returning true keeps the default back handling from also running.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onPostResume() {
        super.onPostResume();
    }


    /**
     * true: message is the code typed, the exchange goes with it. false: the code was refused or
     * not sent; the boxes empty and the code can be sent again.
     */
    @Override
    public void onStatusChanged(boolean isConnect, Context context, String message) {
        // mPwd takes its new value before the base class handles the status, so it is current
        // during that call.
        mPwd = isConnect ? message : "";
        super.onStatusChanged(isConnect, context, message);
        if (!isConnect) {
            // On failure the countdown starts over from its initial state.
            goodsRequest.reset();
            // The boxes are cleared through the handler rather than directly, so the clearing runs
            // as a separate step on the handler's thread.
            handler.post(new ExChangeVoiceRunnable(this));
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
