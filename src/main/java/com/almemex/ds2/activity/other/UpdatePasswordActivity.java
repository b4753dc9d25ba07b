/*
 * Changes the user's password. Three TextWatchers report input lengths to updateState, which
 * enables the submit button when all three fields hold text. A click runs submitPassword, which
 * validates both passwords, checks the confirmation and sends the request;
 * UpdatePasswordRequestCallback then calls notifyResult. The loginEnabled flag blocks a second
 * submit until notifyResult resets it, and a success wipes the stored login and opens
 * LoginActivity2.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.content.Intent;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.login.BaseLoginActivity;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.TokenStore;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

@NBSInstrumented
public class UpdatePasswordActivity extends BaseLoginActivity implements View.OnClickListener, TraceFieldInterface{
	
	private TitleLayoutView titleLayout;//标题头部控件
	private EditText oldPasswordEdit;//输入原密码
	private EditText newPasswordEdit;//输入新密码
	private EditText confirmPasswordEdit;//再次输入新密码，用以确认
	private TextView oldPasswordError;//原密码错误提示
	private TextView newPasswordError;//新密码错误提示
	private TextView confirmPasswordError;//确认密码错误提示
	private Button submitButton;//提交按钮
	
	//密码输入状态的值
	private int oldPasswordState;
	/**
	 * These hold lengths, not flags, and start at 0, which keeps the button disabled until every
	 * field has text.
	 */
	private int newPasswordState;
	private int confirmPasswordState;
	
	/**
	 * success ignores the parsed data, so PublicEmptyBean serves as the bean class.
	 */
	private ResponseCallback requestCallback = 
			new UpdatePasswordRequestCallback(this, PublicEmptyBean.class);

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.account_activity_update_password);
	titleLayout = (TitleLayoutView) findViewById(R.id.account_update_title);
	titleLayout.setTitle(getString(R.string.account_update_password));
	oldPasswordEdit = (EditText) findViewById(R.id.account_update_old);
	newPasswordEdit = (EditText) findViewById(R.id.account_update_new);
	confirmPasswordEdit = (EditText) findViewById(R.id.account_update_confirm);
	oldPasswordError = (TextView) findViewById(R.id.account_update_old_error);
	newPasswordError = (TextView) findViewById(R.id.account_update_new_error);
	confirmPasswordError = (TextView) findViewById(R.id.account_update_confirm_error);
	submitButton = (Button) findViewById(R.id.account_update_submit);
	initListeners();
}
/**
 * The watchers tell how long each input is; the button works once all three hold something.
 */
void updateState(int index, int length){
	// Index 1 is the old password and 2 the new one; any other value sets the confirmation.
	// Example: with states 4 and 6, updateState(3, 0) disables the button although the other two
	// fields still have text.
	if (index == 1) {
		oldPasswordState = length;
	} else if (index == 2) {
		newPasswordState = length;
	} else {
		confirmPasswordState = length;
	}
	submitButton.setEnabled(oldPasswordState > 0 && newPasswordState > 0 && confirmPasswordState > 0);
}
/**
 * Changed: the user logs in again with the new password. Not changed: the server's reason.
 */
void notifyResult(boolean success, String message){
	// Reset first so a failed attempt can be retried; submitPassword set it to false before
	// sending.
	loginEnabled = true;
	showLoadingPage(View.GONE);
	if (success) {
		showTip(getString(R.string.account_password_changed));
		// The stored login is wiped before LoginActivity2 opens, and finish removes this screen
		// from the back stack.
		clearCache();
		startActivity(new Intent(this, LoginActivity2.class));
		finish();
	} else {
		showTip(message);
	}
}
/**
 * 提交密码验证
 */
private void submitPassword(){
	String oldPassword = oldPasswordEdit.getText().toString();
	String newPassword = newPasswordEdit.getText().toString();
	// The || short-circuits: when the old password fails, the new one is not validated, so its
	// label is not updated in that pass.
	if (!validatePasswordField(oldPassword, oldPasswordError) || !validatePasswordField(newPassword, newPasswordError)) {
		return;
	}
	// Only the new password is compared with the confirmation; for example "abc123" against
	// "abc124" shows the mismatch label and sends nothing.
	if (!newPassword.equals(confirmPasswordEdit.getText().toString())) {
		showLabel(confirmPasswordError, getString(R.string.account_password_mismatch));
		return;
	}
	confirmPasswordError.setVisibility(View.GONE);
	// Stops a second tap from sending again while a request is in flight; notifyResult turns the
	// flag back on.
	if (!loginEnabled) {
		return;
	}
	loginEnabled = false;
	// guestId and userId identify the caller, followed by both passwords as typed.
	HashMap<String, Object> params = new HashMap<String, Object>();
	params.put("guestId", DS2Application.getInstance().getGuestId());
	params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
	params.put("oldPassword", oldPassword);
	params.put("newPassword", newPassword);
	sendRequest(ConfigKeys.UPDATE_PASSWORD_URL, params, ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_PASSWORD_URL));
}
/**
 * 清除登录保存的一些缓存信息
 */
private void clearCache(){
	// Drops the in-memory user first, then the persisted login, so both are gone before the login
	// screen opens.
	DS2Application.getInstance().setUser(null);
	TokenStore.clearLogin(this);
}
private void initListeners(){
	bindInputView(oldPasswordError, oldPasswordEdit);
	bindInputView(newPasswordError, newPasswordEdit);
	bindInputView(confirmPasswordError, confirmPasswordEdit);
	oldPasswordEdit.addTextChangedListener(new UpdatePasswordOldTextWatcher(this));
	newPasswordEdit.addTextChangedListener(new UpdatePasswordNewTextWatcher(this));
	confirmPasswordEdit.addTextChangedListener(new UpdatePasswordConfirmTextWatcher(this));
	submitButton.setEnabled(false);
	submitButton.setOnClickListener(this);
}
@SuppressWarnings("unchecked")
private void sendRequest(final String editText, final Object error, final String mark){
	showLoadingPage(View.VISIBLE);
	RequestManager.getInstance().execute(new RequestBuilder(mark).setParams((HashMap<String, Object>) error).getRequest(), requestCallback);
}
@Override
public void onClick(View v) {
	// In this class only the submit button registers this activity as its click listener.
	submitPassword();
}
static {  ELibrary.getLibrary().i1("MTI5MQ==");  }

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

@Override
public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
}
}
