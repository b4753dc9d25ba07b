/*
 * Applies for credit after the user enters a code sent by voice. onCreate wires the views, sends a
 * code to the user's phone through VerifyCodeSender and starts the resend countdown on the resend
 * text. When the code boxes are full, VoiceInputFinishListener calls onStatusChanged with the
 * code. A failure reported there resets the countdown and posts VoiceApplyRunnable to empty the
 * boxes, and onDestroy stops the countdown.
 */
package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseApplyCreditActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.util.VerifyCodeSender;
import com.almemex.ds2.views.VoicePwdEditText;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ApplyCreditVoiceActivity extends BaseApplyCreditActivity implements View.OnClickListener, CallbackListener, TraceFieldInterface {
    protected final String TAG = "ApplyCreditActivity";
    /**
     * Holds the code that was typed, or an empty string after a failure or clearCache.
     */
    private String inputPassword = "";
    /**
     * Package-private so VoiceApplyRunnable can clear it.
     */
    VoicePwdEditText pwdInput;
    private LinearLayout container;

    private TextCountdown creditApi;

    private TextView creditApiResult;
    private TextView titleText;
    private ImageView iconView;

    static {
        ELibrary.getLibrary().i1("MTQwOA==");
    }

    @Override
    protected void onCreate(Bundle logins) {
        super.onCreate(logins);
        setContentView(R.layout.mall_activity_apply_credit_voice);
        // initViews creates creditApi, so it must run before creditApi.start below.
        initViews();
        UserBean user = DS2Application.getInstance().getUserInfo();
        // The code is addressed with the user's phone number and token, and this activity is the
        // CallbackListener that hears the outcome.
        codeSender = new VerifyCodeSender(this, user.getMobilePhone(), user.getToken(), this);
        codeSender.send();
        creditApi.start();
    }

    protected void initViews() {
        container = (LinearLayout) findViewById(R.id.credit_voice_content);
        titleText = (TextView) findViewById(R.id.credit_voice_title);
        iconView = (ImageView) findViewById(R.id.credit_voice_icon);
        pwdInput = (VoicePwdEditText) findViewById(R.id.credit_voice_code);
        creditApiResult = (TextView) findViewById(R.id.credit_voice_resend);
        titleText.setText(R.string.mall_credit_title);
        ImageLoaderHelper.loadImage(DS2Application.getInstance().getUserInfo().getPicture(), iconView);
        pwdInput.setOnInputFinishListener(new VoiceInputFinishListener(this));
        creditApiResult.setOnClickListener(this);
        // The countdown is given 60 and writes into creditApiResult, the same view whose click
        // sends the code again.
        creditApi = new TextCountdown(this, creditApiResult, 60, getString(R.string.mall_voice_resend), 0, 0, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The resend text sends the voice code again once its countdown is over.
     */
    @Override
    public void onClick(View v) {
        // No countdown check happens here: each click sends a new code and restarts the countdown.
        if (v == creditApiResult) {
            codeSender.send();
            creditApi.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the base class tears the screen down.
        creditApi.stop();
        super.onDestroy();
    }

    /**
     * Also forgets the code typed.
     */
    @Override
    public void clearCache(){
        super.clearCache();
        inputPassword = "";
    }

    /**
     * true: msg is the code typed, the application goes with it. false: it was refused or not
     * sent; the boxes empty and the code can be sent again.
     */
    @Override
    public void onStatusChanged(boolean success, Context context, String msg){
        // Stored before super runs, so inputPassword already holds the new code, or an empty
        // string on failure, while the base class handles the change.
        inputPassword = success ? msg : "";
        super.onStatusChanged(success, context, msg);
        if (!success) {
            creditApi.reset();
            // Clearing the boxes is posted to handler, so it runs after this call and the base
            // handling have returned, not inside the input callback.
            handler.post(new VoiceApplyRunnable(this));
        }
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
