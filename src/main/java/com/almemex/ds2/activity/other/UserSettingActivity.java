package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Settings screen. Every lifecycle override here only passes the call to TopBaseActivity, and
 * Android checks that call.
 */
@NBSInstrumented
public class UserSettingActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface{

	private TitleLayoutView titleLayout;
	private LinearLayout cacheLayout;//清除缓存
	private LinearLayout updateLayout;//检查更新
	private LinearLayout feedbackLayout;//意见反馈
	private LinearLayout logoutLayout;//注销
	private TextView cacheSizeText;//缓存的多少
	private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if this super call is dropped.
		super.onCreate(savedInstanceState);
}
	
	/**
	 * 清除缓存
	 */
	private void clearCache(){
		
	}
	/**
	 * 获取版本名称
	 */
	private String getVersionName(){
		// This returns null, so any caller must handle a null version name.
		return null;
	}
	static {  ELibrary.getLibrary().i1("MTI5Mw==");  }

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

@Override
public void onClick(View v) {
	
}
}
