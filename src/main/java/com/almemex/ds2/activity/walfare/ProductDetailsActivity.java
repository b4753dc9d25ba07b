/*
 * Shows one goods item and lets the user exchange coins for it. onCreate wires the views and
 * requests the details for the goodsId extra; ProductDetailsCallback stores them in goodsDetails
 * and calls notifyResult to fill the page. Each onResume requests the coin balance for logged-in
 * users, which ProductCoinCallback writes into coinText. Both requests go through sendRequest,
 * which adds the guest and user ids and picks the callback by key. A click sends guests to login,
 * or opens the voice exchange screen or a confirm dialog, depending on an app setting.
 */
package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.activity.exchange.ExChangeVoiceActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class ProductDetailsActivity extends BaseExChangeActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    private final String TAG;
    private int defaultRequestCode;
    private int maxRequestCode;
    private String title;
    private ResponseCallback coinCallback;
    private ResponseCallback detailsCallback;
    GoodsDetailsBean goodsDetails;
    private BoundCircularImage avatarImage;
    private ImageView productImage;
    private TextView stockText;
    private TextView priceText;
    private TextView nameText;
    private TextView categoryText;
    private TextView descText;
    TextView coinText;
    private TextView countText;
    private Button exchangeButton;

    static {
        ELibrary.getLibrary().i1("MTQwOQ==");
    }

    public ProductDetailsActivity() {
        this.TAG = "ProductDetailsActivity";
        // Request code for the login screen; onActivityResult reacts only to this code.
        this.defaultRequestCode = 3000;
        // Derived as 2999, one below defaultRequestCode.
        this.maxRequestCode = this.defaultRequestCode - 1;
        // Dialog title; stays empty until notifyResult copies the goods name into it.
        this.title = "";
        this.coinCallback = new ProductCoinCallback(this, UserCoin.class);
        this.detailsCallback = new ProductDetailsCallback(this, GoodsDetailsBean.class);
    }

    @Override
    protected void onCreate(Bundle logins) {
        super.onCreate(logins);
        setContentView(R.layout.mall_activity_product_details);
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again after returning from login or an
        // exchange screen.
        if (DS2Application.getInstance().isLogin()) {
            // The empty map gets the guest and user ids in sendRequest.
            sendRequest(ConfigManager.getInstance().getUrl(ConfigKeys.USER_COIN_URL), new HashMap<String, Object>(), ConfigKeys.USER_COIN_URL);
        } else {
            coinText.setText(R.string.mall_walfare_login);
        }
    }

    protected void initViews() {
        ((TitleLayoutView) findViewById(R.id.product_title_layout)).setTitle(getString(R.string.mall_product_title));
        avatarImage = (BoundCircularImage) findViewById(R.id.product_avatar);
        productImage = (ImageView) findViewById(R.id.product_image);
        nameText = (TextView) findViewById(R.id.product_name);
        categoryText = (TextView) findViewById(R.id.product_category);
        descText = (TextView) findViewById(R.id.product_desc);
        priceText = (TextView) findViewById(R.id.product_price);
        stockText = (TextView) findViewById(R.id.product_stock);
        countText = (TextView) findViewById(R.id.product_count);
        coinText = (TextView) findViewById(R.id.product_coin);
        exchangeButton = (Button) findViewById(R.id.product_exchange);
        exchangeButton.setOnClickListener(this);
        // Disabled until notifyResult finds the goods on sale and in stock.
        exchangeButton.setEnabled(false);
        setPresenter(this);
    }

    protected void initData() {
        ImageLoaderHelper.loadImage(DS2Application.getInstance().getUserInfo().getPicture(), avatarImage);
        loadDetails();
    }

    private void loadDetails() {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // A missing goodsId extra is sent as null.
        paramsMap.put("goodsId", getIntent().getStringExtra("goodsId"));
        sendRequest(ConfigManager.getInstance().getUrl(ConfigKeys.GOODS_DETAIL_URL), paramsMap, ConfigKeys.GOODS_DETAIL_URL);
    }

    /**
     * params is the url; sourceType, the ConfigKeys path, picks the callback.
     */
    @SuppressWarnings("unchecked")
    private void sendRequest(String params, Object paramsMap, String sourceType) {
        HashMap<String, Object> map = (HashMap<String, Object>) paramsMap;
        // The caller's map is changed in place, and an existing guestId or userId entry is
        // overwritten.
        map.put("guestId", DS2Application.getInstance().getGuestId());
        map.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // Only USER_COIN_URL selects coinCallback; every other key, GOODS_DETAIL_URL included,
        // selects detailsCallback.
        RequestManager.getInstance().execute(new RequestBuilder(params).setParams(map).getRequest(),
                ConfigKeys.USER_COIN_URL.equals(sourceType) ? coinCallback : detailsCallback);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until the details have loaded, because the exchange needs
        // goodsDetails.
        if (v != exchangeButton || goodsDetails == null) {
            return;
        }
        if (!DS2Application.getInstance().isLogin()) {
            // Guests log in first. On RESULT_OK, onActivityResult reloads the page data and
            // onResume fetches the balance.
            startActivityForResult(new Intent(this, LoginActivity2.class), defaultRequestCode);
            return;
        }
        // A setting of 1 sends both the goods id and the whole details bean to
        // ExChangeVoiceActivity. Any other value asks for confirmation in a dialog titled with the
        // goods name and showing its price.
        if (DS2Application.getInstance().getAppSettings().getVoicExchangeGoods() == 1) {
            Intent intent = new Intent(this, ExChangeVoiceActivity.class);
            intent.putExtra("goodsId", goodsDetails.getGoodsId());
            intent.putExtra("goodsInfo", goodsDetails);
            startActivityForResult(intent, requestCode);
            return;
        }
        showPageMessage(title, getString(R.string.mall_exchange_confirm, goodsDetails.getPrice(), goodsDetails.getGoodsName()),
                getString(R.string.mall_cancel), getString(R.string.mall_exchange_ok));
    }

    @Override
    public void notifyError(String msg) {
        showError(msg);
    }

    /**
     * The details came: they are shown, and the button says whether they can be exchanged.
     */
    @Override
    public void notifyResult(boolean success, Context context, String msg) {
        // The arguments are not read: everything comes from goodsDetails, which
        // ProductDetailsCallback assigns just before calling this.
        title = goodsDetails.getGoodsName();
        ImageLoaderHelper.loadImage(goodsDetails.getGoodsImageUrl(), productImage);
        nameText.setText(goodsDetails.getGoodsName());
        categoryText.setText(goodsDetails.getInstructions());
        descText.setText(goodsDetails.getGoodsDescription());
        priceText.setText(getString(R.string.mall_goods_price, String.valueOf(goodsDetails.getPrice())));
        stockText.setText(getString(R.string.mall_goods_stock, String.valueOf(goodsDetails.getStockNum())));
        countText.setText(getString(R.string.mall_goods_sold, String.valueOf(goodsDetails.getSaledNum())));
        // Both conditions must hold: an item on sale with stock 0, or off sale with stock 5, gets
        // a disabled button labelled sold out.
        boolean canExchange = goodsDetails.isOnSale() && goodsDetails.getStockNum() > 0;
        exchangeButton.setEnabled(canExchange);
        exchangeButton.setText(canExchange ? R.string.mall_exchange_now : R.string.mall_goods_sold_out);
    }

    /**
     * Back from logging in (defaultRequestCode): the coins are loaded again on resume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login leaves the page as it is.
        if (requestCode == defaultRequestCode && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume(){
        super.onPostResume();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }
}
