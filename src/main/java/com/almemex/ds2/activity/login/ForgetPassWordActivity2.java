/*
 * Resets a forgotten password with a code sent to the phone, then logs the user in. sendCode hands
 * a valid phone to VerifyCodeSender; its onCallback starts the resend countdown, and
 * onCallbackResult reports the outcome or undoes the countdown. resetPassword checks phone, code
 * and password in that order and posts the reset through emptyCallback. notifyResult then sends a
 * login with the same phone and password through userCallback, and the second notifyResult, keyed
 * with LOGIN_URL, closes the screen with RESULT_OK. loginEnabled stays false from the reset until
 * that login ends or an error arrives, so further submits are ignored meanwhile.
 */
package com.almemex.ds2.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.MessageUtils;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.util.VerifyCodeSender;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.almemex.security.DeviceInfo;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class ForgetPassWordActivity2 extends BaseLoginActivity implements View.OnClickListener,
        CallbackListener, ResultCallback, TraceFieldInterface {
    /**
     * Answers only the follow-up login; it stores the user and reports back with LOGIN_URL.
     */
    private ResponseCallback userCallback;
    private TextCountdown sendCodeCountdown;
    private TitleLayoutView titleLayout;

    /**
     * Last lengths reported through updateCounter; the submit button is enabled only while all
     * three are above zero.
     */
    private int phoneLength;
    private int codeLength;
    private int passwordLength;

    private EditText phoneEditText;
    private EditText codeEditText;
    private EditText passwordEditText;

    private TextView phoneErrorView;
    private TextView codeErrorView;
    private TextView passwordErrorView;
    private TextView sendCodeView;

    /**
     * Values read at the most recent submit.
     */
    private String passwordText;
    private String codeText;

    private Button submitButton;

    private final String logTag = "ForgetPassWordStep1Activity";

    /**
     * Receives the reset answer; its success only forwards the url to notifyResult.
     */
    private ResponseCallback emptyCallback = new ForgetPassEmptyCallback(ForgetPassWordActivity2.this, PublicEmptyBean.class);


    public ForgetPassWordActivity2() {
        // Both callbacks exist before onCreate runs, so any request sent later already has its
        // answer handler.
        this.userCallback = new ForgetPassUserCallback(this, UserBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_forget);
        initForgetViews();
    }

    private void initForgetViews() {
        titleLayout = (TitleLayoutView) findViewById(R.id.account_forget_title);
        titleLayout.setTitle(getString(R.string.account_forget));
        phoneEditText = (EditText) findViewById(R.id.account_forget_phone);
        codeEditText = (EditText) findViewById(R.id.account_forget_code);
        passwordEditText = (EditText) findViewById(R.id.account_forget_password);
        phoneErrorView = (TextView) findViewById(R.id.account_forget_phone_error);
        codeErrorView = (TextView) findViewById(R.id.account_forget_code_error);
        passwordErrorView = (TextView) findViewById(R.id.account_forget_password_error);
        sendCodeView = (TextView) findViewById(R.id.account_forget_send_code);
        submitButton = (Button) findViewById(R.id.account_forget_submit);
        bindInputView(phoneErrorView, phoneEditText);
        bindInputView(codeErrorView, codeEditText);
        bindInputView(passwordErrorView, passwordEditText);
        // Stays disabled until updateCounter has seen all three fields non-empty.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        // Changes the send-code view's text. It is built here, started only from onCallback, reset
        // on a failed send and stopped in onDestroy.
        sendCodeCountdown = new TextCountdown(this, sendCodeView, 60, getString(R.string.account_send_code), 0, 0, false);
        // Each watcher reports its field's length to updateCounter.
        phoneEditText.addTextChangedListener(new ForgetPassPhoneTextWatcher(this));
        codeEditText.addTextChangedListener(new ForgetPassCodeTextWatcher(this));
        passwordEditText.addTextChangedListener(new ForgetPassPasswordTextWatcher(this));
    }

    /**
     * Sets the new password with the code sent to the phone.
     */
    private void resetPassword() {
        // Phone and code are trimmed but the password is not, so leading or trailing spaces count
        // toward its 6 to 16 rule.
        String phone = phoneEditText.getText().toString().trim();
        codeText = codeEditText.getText().toString().trim();
        passwordText = passwordEditText.getText().toString();
        if (!validateField(phone, phoneErrorView)) {
            return;
        }
        // The code is only checked for being non-empty; its content is not checked here.
        if (StringHelper.isEmpty(codeText)) {
            showLabel(codeErrorView, getString(R.string.account_code_empty));
            return;
        }
        // loginEnabled is checked last. While a request is pending, the fields are still validated
        // and labels shown, but nothing is sent.
        if (!validatePasswordField(passwordText, passwordErrorView) || !loginEnabled) {
            return;
        }
        // Cleared before sending, so a second tap returns early. It is set true again only in
        // notifyError or at the end of notifyResult.
        loginEnabled = false;
        // loginParams re-reads phone and password from the fields; "code" is the one extra key the
        // reset needs.
        HashMap<String, Object> params = loginParams();
        params.put("code", codeText);
        sendRequest(ConfigKeys.RESET_PASSWORD_URL, params, ConfigManager.getInstance().getUrl(ConfigKeys.RESET_PASSWORD_URL));
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity because this activity is the single click listener for
        // both.
        if (view == submitButton) {
            resetPassword();
        } else if (view == sendCodeView) {
            sendCode();
        }
    }

    /**
     * The watchers tell how long each input is; the button works once all three hold something.
     */
    void updateCounter(int index, int length) {
        // Index 1 sets phone, 2 sets code and any other value sets password. For example, with
        // phone 11, code 4 and password 0, the button stays off until the password reports a
        // length above zero.
        if (index == 1) {
            phoneLength = length;
        } else if (index == 2) {
            codeLength = length;
        } else {
            passwordLength = length;
        }
        submitButton.setEnabled(phoneLength > 0 && codeLength > 0 && passwordLength > 0);
    }

    /**
     * Sends a code to the phone typed in; the countdown starts when the sender calls back.
     */
    private void sendCode() {
        String phone = phoneEditText.getText().toString().trim();
        // An invalid phone only shows its label; no code is requested.
        if (validateField(phone, phoneErrorView)) {
            // The activity serves as both the context and the listener that receives onCallback
            // and onCallbackResult.
            new VerifyCodeSender(this, phone, DeviceInfo.getDeviceId(this), this).send();
        }
    }

    private HashMap<String, Object> loginParams() {
        // Built fresh on each call, so the reset and the later login send whatever the fields hold
        // at that moment.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("phone", phoneEditText.getText().toString().trim());
        params.put("password", passwordEditText.getText().toString());
        params.put("deviceId", DeviceInfo.getDeviceId(this));
        return params;
    }

    private void showMessage(String message) {
        MessageUtils.showMessage(this, message);
    }

    @SuppressWarnings("unchecked")
    private void sendRequest(String eventName, Object data, String requestKey) {
        // The loading page shown here stays up through the follow-up login. It is hidden only in
        // notifyError or at the end of notifyResult.
        showLoadingPage(View.VISIBLE);
        // Every request sent by this method is answered by emptyCallback.
        RequestManager.getInstance().execute(new RequestBuilder(requestKey).setParams((HashMap<String, Object>) data).getRequest(), emptyCallback);
    }

    /**
     * Logs in with what was typed, without a loading dialog of its own.
     */
    @SuppressWarnings("unchecked")
    private void sendRequestSilently(String eventName, Object data, String requestKey) {
        // Answered by userCallback. The loading page is not touched because the one from the reset
        // request is still showing.
        RequestManager.getInstance().execute(new RequestBuilder(requestKey).setParams((HashMap<String, Object>) data).getRequest(), userCallback);
    }

    @Override
    public void notifyError(String message) {
        // The error may come from the reset or from the follow-up login; either way the flag is
        // restored so the user can try again.
        loginEnabled = true;
        showLoadingPage(View.GONE);
        showMessage(message);
    }

    /**
     * responseKey is the path that answered: after the first step comes the login, after the
     * login the screen is done and the user logged in.
     */
    @Override
    public void notifyResult(boolean success, Context context, String responseKey) {
        // Trace: the reset succeeds, and emptyCallback passes a url other than LOGIN_URL, so the
        // login is sent here. That login succeeds, userCallback passes LOGIN_URL, and control
        // falls through to the finishing steps.
        if (!ConfigKeys.LOGIN_URL.equals(responseKey)) {
            sendRequestSilently(ConfigKeys.LOGIN_URL, loginParams(), ConfigManager.getInstance().getUrl(ConfigKeys.LOGIN_URL));
            return;
        }
        loginEnabled = true;
        showLoadingPage(View.GONE);
        onLoginSuccess();
        // RESULT_OK with an empty intent; it reaches the caller only if that caller started this
        // screen for a result.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCallback() {
        // The countdown starts once the sender calls back, not when the view is tapped.
        startCountdown();
    }

    /**
     * The code was sent, or not: then the button can be used at once again.
     */
    @Override
    public void onCallbackResult(boolean data, Context context, String requestKey) {
        if (data) {
            showMessage(getString(R.string.account_code_sent));
        } else {
            // On failure the countdown is reset so the send-code view works again at once, and
            // requestKey is shown as the message text.
            sendCodeCountdown.reset();
            showMessage(requestKey);
        }
    }

    private void startCountdown() {
        sendCodeCountdown.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initForgetViews assigned the countdown.
        if (sendCodeCountdown != null) {
            sendCodeCountdown.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    static {
        ELibrary.getLibrary().i1("MTI1Nw==");
    }
}
