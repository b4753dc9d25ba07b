/*
 * Phone-and-password login screen. The two text watchers report lengths to updateCounter, which
 * enables submit once both fields are non-empty. performLogin validates both fields and sends one
 * request answered by LoginUserCallback; loginFlag blocks further sends until notifyResult or
 * notifyError runs. On success, the launching intent is returned with RESULT_OK, and the screen
 * finishes unless that intent sets AFTER_FINISH_EXTRA to false. Registering also closes this
 * screen, while the password-reset screen leaves it open.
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
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.security.DeviceInfo;
import com.almemex.ds2.views.FreeTimeToast;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class LoginActivity2 extends BaseLoginActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    private static final String logTag = "LoginActivity";
    /**
     * Boolean extra read from the launching intent in notifyResult. When absent it counts as true,
     * so the screen closes after login.
     */
    public static final String AFTER_FINISH_EXTRA = "LOGIN_AFTER_FINISH_BY_L2";
    /**
     * Stores the logged-in user and then calls notifyResult.
     */
    private ResponseCallback userCallback = new LoginUserCallback(this, UserBean.class);
    private Button submitButton;
    private EditText phoneEditText;
    private EditText passwordEditText;
    private String phoneText = "";
    private String passwordText ="";
    /**
     * The toast currently showing, if any; showToast replaces it and onStop drops it.
     */
    private FreeTimeToast freeTimeToast;
    private TextView phoneErrorView;
    private TextView passwordErrorView;
    private TextView forgetView;
    private TextView registerView;
    private int phoneLength;
    private int passwordLength;
    private TitleLayoutView titleLayout;

    /**
     * This screen's own pending-request flag, used here in place of the base class's loginEnabled.
     */
    boolean loginFlag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_login);
        initViews();
    }

    @Override
    protected void initViews() {
        titleLayout = (TitleLayoutView) findViewById(R.id.account_login_title);
        titleLayout.setTitle(getString(R.string.account_login));
        phoneEditText = (EditText) findViewById(R.id.account_login_phone);
        passwordEditText = (EditText) findViewById(R.id.account_login_password);
        phoneErrorView = (TextView) findViewById(R.id.account_login_phone_error);
        passwordErrorView = (TextView) findViewById(R.id.account_login_password_error);
        forgetView = (TextView) findViewById(R.id.account_login_forget);
        registerView = (TextView) findViewById(R.id.account_login_register);
        submitButton = (Button) findViewById(R.id.account_login_submit);
        bindInputView(phoneErrorView, phoneEditText);
        bindInputView(passwordErrorView, passwordEditText);
        phoneEditText.addTextChangedListener(new LoginPhoneTextWatcher(this));
        passwordEditText.addTextChangedListener(new LoginPasswordTextWatcher(this));
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        registerView.setOnClickListener(this);
    }

    /**
     * The watchers tell how long each input is; login can be asked once both hold something.
     */
    void updateCounter(int index, int length) {
        // Index 1 sets the phone length and any other value sets the password length.
        if (index == 1) {
            phoneLength = length;
        } else {
            passwordLength = length;
        }
        submitButton.setEnabled(phoneLength > 0 && passwordLength > 0);
    }

    private void clearCache(){
        // The previous toast is hidden and dropped, so a new message replaces it instead of
        // stacking.
        if (freeTimeToast != null) {
            freeTimeToast.hide();
            freeTimeToast = null;
        }
    }

    private void performLogin() {
        phoneText = phoneEditText.getText().toString().trim();
        passwordText = passwordEditText.getText().toString();
        // Checks run phone, then password, then the flag, and stop at the first failure, so only
        // that field's label appears.
        if (!validateField(phoneText, phoneErrorView) || !validatePasswordField(passwordText, passwordErrorView) || !loginFlag) {
            return;
        }
        // Blocks repeated taps until the answer or an error arrives.
        loginFlag = false;
        // The same four keys the reset and register screens send in their follow-up login.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("phone", phoneText);
        params.put("password", passwordText);
        params.put("deviceId", DeviceInfo.getDeviceId(this));
        sendRequest(ConfigKeys.LOGIN_URL, params, ConfigManager.getInstance().getUrl(ConfigKeys.LOGIN_URL));
    }

    private void showToast(String message) {
        clearCache();
        freeTimeToast = FreeTimeToast.makeText(this, message, FreeTimeToast.LENGTH_SHORT, 0, 0);
        freeTimeToast.show();
    }

    @SuppressWarnings("unchecked")
    private void sendRequest(String eventName, Object data, String requestKey) {
        // The loading page shown here is hidden in notifyError or notifyResult.
        showLoadingPage(View.VISIBLE);
        RequestManager.getInstance().execute(new RequestBuilder(requestKey).setParams((HashMap<String, Object>) data).getRequest(), userCallback);
    }

    @Override
    public void notifyError(String message) {
        // The flag is restored so the user can retry after the error toast.
        loginFlag = true;
        showLoadingPage(View.GONE);
        showToast(message);
    }

    /**
     * Logged in: the screen that asked for the login hears RESULT_OK.
     */
    @Override
    public void notifyResult(boolean success, Context context, String responseKey) {
        // The flag and loading page are reset before success is checked, so a false result still
        // leaves the screen usable.
        loginFlag = true;
        showLoadingPage(View.GONE);
        if (success) {
            onLoginSuccess();
            // The launching intent is returned as the result data, so any extras the caller put in
            // come back to it.
            setResult(RESULT_OK, getIntent());
            // Example: LoginGuideActivity starts this screen without the extra, which reads as
            // true, so the screen finishes. A caller that puts false gets RESULT_OK while the
            // screen stays open.
            if (getIntent().getBooleanExtra(AFTER_FINISH_EXTRA, true)) {
                finish();
            }
        }
    }
    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            performLogin();
        } else if (view == forgetView) {
            // Started without asking for a result, so the reset screen's RESULT_OK never reaches
            // onActivityResult and this screen stays.
            startActivity(new Intent(this, ForgetPassWordActivity2.class));
        } else if (view == registerView) {
            // The request code is matched again in onActivityResult.
            startActivityForResult(new Intent(this, RegisterActivity2.class), REQUEST_CODE_PRIMARY);
        }
    }

    /**
     * Registering logs in as well, so this screen is done too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This finishes regardless of AFTER_FINISH_EXTRA. The register screen's link back to login
        // finishes without setting a result, which gives RESULT_CANCELED and leaves this screen
        // open.
        if (requestCode == REQUEST_CODE_PRIMARY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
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
        // Any toast is removed once the screen is no longer visible.
        clearCache();
    }

    static {
        ELibrary.getLibrary().i1("MTI1OA==");
    }
}
