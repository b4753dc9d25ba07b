package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseApplyCreditActivity;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Receives clicks through OnClickListener and results through notifyResult and notifyError from
 * ResultCallback.
 */
@NBSInstrumented
public class ApplyCreditActivity extends BaseApplyCreditActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    /**
     * Built in a field initializer with UserCoin.class, so it already exists before onCreate runs.
     */
    private ResponseCallback creditCallback = new ApplyCreditCallback(this, UserCoin.class);
    private TitleLayoutView titleLayout;
    private WebView webView;
    private Button submitButton;
    private LinearLayout loadingLayout;

    static {
        // Runs once, when the class is first initialized, before any instance is built.
        ELibrary.getLibrary().i1("MTQwNw==");
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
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

    /**
     * Takes a WindowManager and is not marked as an override.
     */
    public void configureWindow(WindowManager wndwMnr) {}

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
