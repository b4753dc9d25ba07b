package com.almemex.ds2.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.SpecialItemAdapter;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * Detail list screen. It gets pull-to-refresh and load-more events as the XListView2 load
 * listener, and network results through SpecialDetailCallback.
 */
@NBSInstrumented
public class SpecialDetailActivity extends TopBaseActivity implements View.OnClickListener, XListView2.ListLoadListener, TraceFieldInterface {
	private static final String LOG_TAG = "SpecialDetailActivity";

	private String specialId = "";

	private LayoutInflater inflater = null;
	private XListView2 listView;
	private View emptyView;
	private ImageView headerImage;
	private ImageView coverImage;
	private SpecialItemAdapter adapter;
	private SpecialDetailBean detailBean = null;
	/**
	 * Starts as an empty list rather than null.
	 */
	private ArrayList<SpecialDetailItemBean> items = new ArrayList<>();

	private int page = 0;
	public static final int PAGE_SIZE = 24;
	private int pageCount = 0;
	public static final String SPECIAL_DETAIL_TAG = "SpecialDetail";

	/**
	 * Built during construction, so the callback holds this activity from before onCreate. Every
	 * instance gets its own callback.
	 */
	private ResponseCallback dataCallback = new SpecialDetailCallback(this, SpecialDetailBean.class);

	static {
		// Runs once, when the class is first initialized, before any instance exists.
		ELibrary.getLibrary().i1("MTM2NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {}
	private void initView() {}
	private void renderHeader(SpecialDetailBean detailBean) {}
	private void showDetail(SpecialDetailBean detailBean) {}

	@Override
	public void onRefresh() {}
	@Override
	public void onLoadMore() {}
	@Override
	public void onPullEnd() {}

	private void loadData() {}

	@Override
	public void onClick(View view) {}

	protected void showError(String error) {}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {}

	@Override
	public void onPostResume() {}

	@Override
	public void onStart() {}

	@Override
	public void onStop() {}
}
