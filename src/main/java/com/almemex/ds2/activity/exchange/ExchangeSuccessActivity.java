/*
 * Screen shown after an exchange. onCreate binds the views. initExchange then reads the
 * ExchangeSuccessBean extra "exchangeSuccess", shows its code, card number, the current time and
 * the delivery text, and sends two requests through sendRequest. The first asks for the goods
 * details of the "goodsId" extra, answered by GoodsDetailsCallback. The second asks for the coin
 * balance, answered by UserCoinCallback. Both callbacks write straight into the package-private
 * views and goodsName. The balance is requested again on every later resume. Back and the home
 * button both return to MainActivity and clear Glide's memory cache.
 */
package com.almemex.ds2.activity.exchange;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ExchangeSuccessBean;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StatisticsLogger;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 商城兑换界面
 */
@NBSInstrumented
public class ExchangeSuccessActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    static {
        ELibrary.getLibrary().i1("MTE2NQ==");
    }

    private BoundCircularImage cirGoodsImg;
    private Button btnBackHome;
    private Button btnShareOrder;
    /**
     * Package-private so GoodsDetailsCallback can show the goods image here.
     */
    ImageView imgShow;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    /**
     * The name, price and coin views are package-private because the two response callbacks fill
     * them.
     */
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    TextView tvCoin;
    private TextView tvGoodsCategory;
    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvCode;
    /**
     * The exchange code. It is shown, copied to the clipboard and reported to StatisticsLogger.
     */
    private String orderNo = "";
    /**
     * Set by GoodsDetailsCallback. The share text stays without a goods name while this is still
     * "".
     */
    String goodsName = "";

    /**
     * Also used as the clipboard label and as the statistics tag.
     */
    private final String logTag = "ExchangeSuccessActivity";

    private ResponseCallback detilsCallback;
    private ResponseCallback mCoinCallback;
    private String nickName="";
    /**
     * Stays false until the first onPostResume, so that resume does not repeat the coin request
     * already sent by initExchange.
     */
    private boolean isNotLoadFirst = false;

    public ExchangeSuccessActivity() {
        // The callbacks are built in the constructor and hold this activity, so they can write
        // into its views.
        detilsCallback = new GoodsDetailsCallback(ExchangeSuccessActivity.this, GoodsDetailsBean.class);
        mCoinCallback = new UserCoinCallback(ExchangeSuccessActivity.this, UserCoin.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_exchange_success);
        topLayout = (RelativeLayout) findViewById(R.id.success_top);
        bottomLayout = (RelativeLayout) findViewById(R.id.success_bottom);
        cirGoodsImg = (BoundCircularImage) findViewById(R.id.success_avatar);
        imgShow = (ImageView) findViewById(R.id.success_image);
        tvGoodsName = (TextView) findViewById(R.id.success_name);
        tvGoodsPrice = (TextView) findViewById(R.id.success_price);
        tvCoin = (TextView) findViewById(R.id.success_coin);
        tvGoodsCategory = (TextView) findViewById(R.id.success_category);
        tvTime = (TextView) findViewById(R.id.success_time);
        tvAddress = (TextView) findViewById(R.id.success_address);
        tvCode = (TextView) findViewById(R.id.success_code);
        btnBackHome = (Button) findViewById(R.id.success_back_home);
        btnShareOrder = (Button) findViewById(R.id.success_share);
        initListener();
        initExchange();
    }

    private void clearCache() {
        // Clears Glide's in-memory image cache for the whole app, not only this screen's images.
        Glide.get(this).clearMemory();
    }

    private void initListener() {
        btnBackHome.setOnClickListener(this);
        btnShareOrder.setOnClickListener(this);
        tvCode.setOnClickListener(this);
    }

    /**
     * The exchange from the intent: its code now, the goods and the coins left from the server.
     */
    private void initExchange() {
        ExchangeSuccessBean exchange = (ExchangeSuccessBean) getIntent().getSerializableExtra("exchangeSuccess");
        // exchange is used without a null check, so the extra must be present.
        orderNo = exchange.getExchangeCode();
        nickName = DS2Application.getInstance().getUserInfo().getNickname();
        tvCode.setText(getString(R.string.mall_success_code, orderNo));
        tvGoodsCategory.setText(getString(R.string.mall_success_card, exchange.getCardNo()));
        // The time shown is the device clock when the screen opens, to the minute, not a time sent
        // by the server.
        tvTime.setText(getString(R.string.mall_success_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        // goodsType 2 is goods sent by post.
        tvAddress.setText(exchange.getGoodsType() == 2 ? R.string.mall_success_address_post : R.string.mall_success_address_code);
        ImageLoaderHelper.loadImage(DS2Application.getInstance().getUserInfo().getPicture(), cirGoodsImg);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // goodsId is read as a string extra. A missing extra is put into the map as null.
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        sendRequest(ConfigManager.getInstance().getUrl(ConfigKeys.GOODS_DETAIL_URL), params, ConfigKeys.GOODS_DETAIL_URL);
        refreshCoin();
    }

    /**
     * action is the url; params, the ConfigKeys path, picks the callback.
     */
    @SuppressWarnings("unchecked")
    private void sendRequest(String action, Object obj, String params) {
        // obj must be a HashMap<String, Object>; both callers pass a fresh one. guestId and userId
        // are added to every request made here.
        HashMap<String, Object> map = (HashMap<String, Object>) obj;
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // Only the USER_COIN_URL key selects the coin callback. Any other key, including
        // GOODS_DETAIL_URL, goes to the details callback.
        RequestManager.getInstance().execute(new RequestBuilder(action).setParams(map).getRequest(),
                ConfigKeys.USER_COIN_URL.equals(params) ? mCoinCallback : detilsCallback);
    }

    @Override
    public void onClick(View v) {
        if (v == btnBackHome) {
            backHome();
        } else if (v == btnShareOrder) {
            // Shares plain text through the system chooser. The text holds the nickname and
            // goodsName.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mall_success_share_text, nickName, goodsName));
            startActivity(Intent.createChooser(intent, getString(R.string.mall_success_share)));
        } else if (v == tvCode) {
            // Copies orderNo to the clipboard with logTag as its label, logs a "copycode" event
            // and confirms with a tip.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(logTag, orderNo));
            StatisticsLogger.reportPlayEvent(logTag, "copycode", orderNo, "", "");
            showTip(getString(R.string.mall_success_copied));
        }
    }

    /**
     * Back goes to the mall tab, not to the goods exchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the screens above it
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Page index 2 of MainActivity is opened.
        intent.putExtra(MainActivity.CHANGE_PAGE, 2);
        startActivity(intent);
        // Glide's memory is cleared before finish, while this activity is still alive.
        clearCache();
        finish();
    }


    /**
     * 刷新金币数量
     */
    private void refreshCoin() {
        // A new empty map each time, so sendRequest only adds guestId and userId.
        sendRequest(ConfigManager.getInstance().getUrl(ConfigKeys.USER_COIN_URL), new HashMap<String, Object>(), ConfigKeys.USER_COIN_URL);
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    /**
     * The coins are loaded again each time the screen comes back.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        // The first resume after onCreate only sets the flag. Every later resume sends a coin
        // request.
        if (isNotLoadFirst) {
            refreshCoin();
        }
        isNotLoadFirst = true;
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
