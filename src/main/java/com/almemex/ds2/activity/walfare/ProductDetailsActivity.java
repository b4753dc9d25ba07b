package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseExChangeActivity;
import com.almemex.ds2.bean.GoodsDetailsBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.circle.BoundCircularImage;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ProductDetailsActivity extends BaseExChangeActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    /**
     * Instance final, assigned once in the constructor.
     */
    private final String TAG;
    private int defaultRequestCode;
    private int maxRequestCode;
    private String title;
    private ResponseCallback coinCallback;
    private ResponseCallback detailsCallback;
    private GoodsDetailsBean goodsDetails;
    private BoundCircularImage avatarImage;
    private ImageView productImage;
    private TextView stockText;
    private TextView priceText;
    private TextView nameText;
    private TextView categoryText;
    private TextView descText;
    private TextView coinText;
    private TextView countText;
    private Button exchangeButton;

    static {
        // Runs once, when the class is first initialized, before any instance is built.
        ELibrary.getLibrary().i1("MTQwOQ==");
    }

    public ProductDetailsActivity() {
        this.TAG = "ProductDetailsActivity";
        // The order here matters, because the next line reads defaultRequestCode.
        this.defaultRequestCode = 3000;
        // Worked example: with a default of 3000, maxRequestCode is 2999. If these two lines were
        // swapped, the field would still be 0 and the result would be -1.
        this.maxRequestCode = this.defaultRequestCode - 1;
        this.title = "";
        // Each callback gets its own bean class: UserCoin for coins and GoodsDetailsBean for
        // details.
        this.coinCallback = new ProductCoinCallback(this, UserCoin.class);
        this.detailsCallback = new ProductDetailsCallback(this, GoodsDetailsBean.class);
    }

    @Override
    protected void onCreate(Bundle logins) {
    }

    @Override
    protected void onResume() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    private void loadDetails() {
    }

    private void sendRequest(String params, Object paramsMap, String sourceType) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void notifyError(String msg) {
    }

    @Override
    public void notifyResult(boolean success, Context context, String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
    }

    @Override
    public void onPostResume(){
    }

    @Override
    public void onStart(){
    }

    @Override
    public void onStop(){
    }
}
