/*
 * Registers a new account with a code sent to the phone, then logs the user in. The send-code path
 * matches the reset screen: VerifyCodeSender checks the phone, then starts or undoes the countdown
 * through onCallback and onCallbackResult. submitRegistration checks phone, code and password in
 * order and posts to REGISTER_URL through emptyCallback. Its success triggers a login with the
 * same fields through userCallback, and that answer closes the screen with RESULT_OK. loginEnabled
 * blocks further submits from the registration request until the login ends or an error arrives.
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
public class RegisterActivity2 extends BaseLoginActivity implements View.OnClickListener,
        CallbackListener,ResultCallback,TraceFieldInterface {
    private String logTag ="RegisterActivity";

    private TitleLayoutView titleLayout;
    private EditText phoneEditText;
    private EditText codeEditText;
    private EditText passwordEditText;

    private TextView phoneErrorView;
    private TextView codeErrorView;
    private TextView passwordErrorView;
    private TextView sendCodeView;
    private TextView toLoginView;

    private Button submitButton;
    private int phoneLength;
    private int codeLength;
    private int passwordLength;
    private TextCountdown sendCodeCountdown;

    /**
     * userCallback answers the login sent after registration; emptyCallback answers the
     * registration itself.
     */
    private ResponseCallback userCallback = new RegisterUserCallback(this, UserBean.class);
    private ResponseCallback emptyCallback = new RegisterEmptyCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_register);
        initRegisterViews();
    }
    private void initRegisterViews() {
        titleLayout = (TitleLayoutView) findViewById(R.id.account_register_title);
        titleLayout.setTitle(getString(R.string.account_register));
        phoneEditText = (EditText) findViewById(R.id.account_register_phone);
        codeEditText = (EditText) findViewById(R.id.account_register_code);
        passwordEditText = (EditText) findViewById(R.id.account_register_password);
        phoneErrorView = (TextView) findViewById(R.id.account_register_phone_error);
        codeErrorView = (TextView) findViewById(R.id.account_register_code_error);
        passwordErrorView = (TextView) findViewById(R.id.account_register_password_error);
        sendCodeView = (TextView) findViewById(R.id.account_register_send_code);
        submitButton = (Button) findViewById(R.id.account_register_submit);
        bindInputView(phoneErrorView, phoneEditText);
        bindInputView(codeErrorView, codeEditText);
        bindInputView(passwordErrorView, passwordEditText);
        // Enabled only by updateCounter once all three fields are non-empty.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        // Started only from onCallback, reset on a failed send and stopped in onDestroy.
        sendCodeCountdown = new TextCountdown(this, sendCodeView, 60, getString(R.string.account_send_code), 0, 0, false);
        toLoginView = (TextView) findViewById(R.id.account_register_to_login);
        // This link finishes without a result; see onClick.
        toLoginView.setOnClickListener(this);
        phoneEditText.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        codeEditText.addTextChangedListener(new RegisterCodeTextWatcher(this));
        passwordEditText.addTextChangedListener(new RegisterPasswordTextWatcher(this));
    }

    private void submitRegistration() {
        String phone = phoneEditText.getText().toString().trim();
        String code = codeEditText.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the 6 to 16 rule.
        String password = passwordEditText.getText().toString();
        if (!validateField(phone, phoneErrorView)) {
            return;
        }
        // Only emptiness is checked for the code.
        if (StringHelper.isEmpty(code)) {
            showLabel(codeErrorView, getString(R.string.account_code_empty));
            return;
        }
        // The flag is checked after validation, so labels still update while a request is pending.
        if (!validatePasswordField(password, passwordErrorView) || !loginEnabled) {
            return;
        }
        // Restored only by notifyError or by the final step of notifyResult.
        loginEnabled = false;
        // loginParams reads the fields again; "code" is added for registration only.
        HashMap<String, Object> params = loginParams();
        params.put("code", code);
        sendRequest(ConfigKeys.REGISTER_URL, params, ConfigManager.getInstance().getUrl(ConfigKeys.REGISTER_URL));
    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            submitRegistration();
        } else if (view == sendCodeView) {
            sendCode();
        } else if (view == toLoginView) {
            // Finishing without setResult gives RESULT_CANCELED, so LoginActivity2 stays open when
            // reached this way.
            finish();
        }
    }

    /**
     * The watchers tell how long each input is; the button works once all three hold something.
     */
    void updateCounter(int index, int length) {
        // Index 1 sets phone, 2 sets code and any other value sets password.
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
        if (validateField(phone, phoneErrorView)) {
            // The activity serves as both the context and the listener for the sender's callbacks.
            new VerifyCodeSender(this, phone, DeviceInfo.getDeviceId(this), this).send();
        }
    }

    private HashMap<String, Object> loginParams() {
        // The same keys are sent for the follow-up login, read fresh from the fields.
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
        // Answered by emptyCallback. The loading page stays up until notifyError or the final
        // notifyResult.
        showLoadingPage(View.VISIBLE);
        RequestManager.getInstance().execute(new RequestBuilder(requestKey).setParams((HashMap<String, Object>) data).getRequest(), emptyCallback);
    }

    /**
     * Logs in with what was typed, without a loading dialog of its own.
     */
    @SuppressWarnings("unchecked")
    private void sendRequestSilently(String eventName, Object data, String requestKey) {
        // Answered by userCallback; no loading call because the page from the registration request
        // is still visible.
        RequestManager.getInstance().execute(new RequestBuilder(requestKey).setParams((HashMap<String, Object>) data).getRequest(), userCallback);
    }

    @Override
    public void notifyError(String message) {
        // Covers failures of either the registration or the follow-up login.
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
        // Trace: registration succeeds, and RegisterEmptyCallback passes a url other than
        // LOGIN_URL, so the login is sent. The login succeeds, RegisterUserCallback passes
        // LOGIN_URL, and control reaches the finishing steps.
        if (!ConfigKeys.LOGIN_URL.equals(responseKey)) {
            sendRequestSilently(ConfigKeys.LOGIN_URL, loginParams(), ConfigManager.getInstance().getUrl(ConfigKeys.LOGIN_URL));
            return;
        }
        loginEnabled = true;
        showLoadingPage(View.GONE);
        onLoginSuccess();
        // LoginActivity2 and LoginGuideActivity both close on this RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onCallback() {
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
            // Resetting lets the user ask for a new code at once; requestKey is shown as the
            // message text.
            sendCodeCountdown.reset();
            showMessage(requestKey);
        }
    }

    private void startCountdown() {
        sendCodeCountdown.start();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initRegisterViews assigned the countdown.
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
        ELibrary.getLibrary().i1("MTI2MA==");
    }
}
