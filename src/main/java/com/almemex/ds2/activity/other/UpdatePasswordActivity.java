package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.login.BaseLoginActivity;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Password change screen. Each lifecycle override below only calls through to the base class,
 * which Android checks for.
 */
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
	 * All three input states start at 0, the int default, until something assigns them.
	 */
	private int newPasswordState;
	private int confirmPasswordState;
	
	/**
	 * Field initializers run before onCreate, so this callback gets the activity before any view
	 * exists.
	 */
	private ResponseCallback requestCallback = 
			new UpdatePasswordRequestCallback(this, PublicEmptyBean.class);

@Override
protected void onCreate(Bundle savedInstanceState) {
	// Android throws SuperNotCalledException if this super call is dropped.
	super.onCreate(savedInstanceState);
}
/**
 * 提交密码验证
 */
private void submitPassword(){
	
}
/**
 * 清除登录保存的一些缓存信息
 */
private void clearCache(){
	
}
private void initListeners(){
	
}
private void sendRequest(final String editText, final Object error, final String mark){
	
}
@Override
public void onClick(View v) {
	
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
