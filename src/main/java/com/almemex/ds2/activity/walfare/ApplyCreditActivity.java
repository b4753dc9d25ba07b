/*
 * Shows the credit terms and a button to apply for credit. initViews wires the views and sizes the
 * terms WebView. initData then loads the terms HTML from a string resource and asks USER_COIN_URL
 * whether the user has already applied. ApplyCreditCallback passes the answer to notifyResult,
 * which hides the loading view and enables the button only for users who have not applied;
 * CreditWebViewClient and failed requests report through notifyError. A click either opens the
 * voice-code screen or applies directly through onStatusChanged, depending on an app setting.
 */
package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseApplyCreditActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class ApplyCreditActivity extends BaseApplyCreditActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    /**
     * Built with UserCoin.class, so ApplyCreditCallback casts the coin answer to UserCoin.
     */
    private ResponseCallback creditCallback = new ApplyCreditCallback(this, UserCoin.class);
    private TitleLayoutView titleLayout;
    private WebView webView;
    private Button submitButton;
    private LinearLayout loadingLayout;

    static {
        ELibrary.getLibrary().i1("MTQwNw==");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mall_activity_apply_credit);
        initViews();
        initData();
    }

    protected void initViews() {
        titleLayout = (TitleLayoutView) findViewById(R.id.credit_title_layout);
        webView = (WebView) findViewById(R.id.credit_terms);
        submitButton = (Button) findViewById(R.id.credit_submit);
        loadingLayout = (LinearLayout) findViewById(R.id.credit_loading);
        titleLayout.setTitle(getString(R.string.mall_credit_title));
        webView.setWebViewClient(new CreditWebViewClient(this));
        submitButton.setOnClickListener(this);
        // Stays disabled until notifyResult decides; notifyError leaves it disabled.
        submitButton.setEnabled(false);
        // Must run after webView is assigned, because it writes the WebView's layout height.
        configureWindow(getWindowManager());
    }

    /**
     * Shows the terms and asks whether the user has applied already.
     */
    protected void initData() {
        // With a null base URL the terms are rendered from the string resource alone, with no page
        // address behind them.
        webView.loadDataWithBaseURL(null, getString(R.string.mall_credit_terms), "text/html", "utf-8", null);
        loadingLayout.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // The callback, not this method, hides the loading view shown above.
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.USER_COIN_URL))
                .setParams(params).getRequest(), creditCallback);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v != submitButton) {
            return;
        }
        // A setting of 1 sends the user to ApplyCreditVoiceActivity to confirm by voice code and
        // closes this screen. Any other value applies at once without a code and passes null as
        // the message.
        if (DS2Application.getInstance().getAppSettings().getVoicApplayCredit() == 1) {
            startActivity(new Intent(this, ApplyCreditVoiceActivity.class));
            finish();
        } else {
            onStatusChanged(true, this, null);
        }
    }

    @Override
    public void notifyError(String msg) {
        loadingLayout.setVisibility(View.GONE);
        showTip(msg);
    }

    /**
     * success: the user has applied already, for msg credit coins; otherwise the button applies.
     */
    @Override
    public void notifyResult(boolean success, Context context, String msg) {
        loadingLayout.setVisibility(View.GONE);
        // A user who has applied (success true) gets a disabled button whose text shows the coin
        // count from msg, such as "500". Other users get an enabled submit button.
        submitButton.setEnabled(!success);
        submitButton.setText(success ? getString(R.string.mall_credit_applied, msg) : getString(R.string.mall_credit_submit));
    }

    /**
     * Takes a WindowManager and is not marked as an override.
     * The terms take at most half the screen's height.
     */
    public void configureWindow(WindowManager wndwMnr) {
        DisplayMetrics metrics = new DisplayMetrics();
        wndwMnr.getDefaultDisplay().getMetrics(metrics);
        // Exactly half of heightPixels, for example 960 on a display 1920 pixels high. The layout
        // params are changed in place during onCreate, before the view is laid out.
        webView.getLayoutParams().height = metrics.heightPixels / 2;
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
