/*
 * Shows one special as a header (two cover images, title, description) above a paged list of items
 * fetched from the special-detail URL. onCreate reads the id from the intent, builds the list with
 * its header, then calls onRefresh to load the first page. loadData sends the next page number,
 * and SpecialDetailCallback passes the reply to showDetail, showError and onPullEnd. The page and
 * pageCount fields come from each reply. They decide whether a load replaces or appends to the
 * items, and whether pull-to-load stays enabled.
 */
package com.almemex.ds2.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.share.ShareSpecialActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.adapter.SpecialItemAdapter;
import com.almemex.ds2.bean.SpecialDetailBean;
import com.almemex.ds2.bean.SpecialDetailItemBean;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

@NBSInstrumented
public class SpecialDetailActivity extends TopBaseActivity implements View.OnClickListener, XListView2.ListLoadListener, TraceFieldInterface {
	private static final String LOG_TAG = "SpecialDetailActivity";

	/**
	 * Stays "" only until onCreate reads the extra. A missing extra gives null from
	 * getStringExtra, and that null is then sent as columnId.
	 */
	private String specialId = "";

	private LayoutInflater inflater = null;
	private XListView2 listView;
	private View emptyView;
	private ImageView headerImage;
	private ImageView coverImage;
	private SpecialItemAdapter adapter;
	private SpecialDetailBean detailBean = null;
	private ArrayList<SpecialDetailItemBean> items = new ArrayList<>();

	/**
	 * Page number of the last reply, 0 before any. loadData always asks for page + 1, so setting
	 * this to 0 requests page 1.
	 */
	private int page = 0;
	public static final int PAGE_SIZE = 24;
	/**
	 * Page total from the server. Pull-to-load is enabled only while page < pageCount.
	 */
	private int pageCount = 0;
	public static final String SPECIAL_DETAIL_TAG = "SpecialDetail";

	/**
	 * Built with this activity at field initialisation, so the callback can hand replies back to
	 * showDetail, showError and onPullEnd.
	 */
	private ResponseCallback dataCallback = new SpecialDetailCallback(this, SpecialDetailBean.class);

	static {
		ELibrary.getLibrary().i1("MTM2NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_activity_special_detail);
		// A missing extra leaves specialId null, not the "" default.
		specialId = getIntent().getStringExtra(SPECIAL_DETAIL_TAG);
		inflater = LayoutInflater.from(this);
		initView();
		// Runs after initView because showDetail uses the adapter, list and empty view that
		// initView creates.
		onRefresh();
	}
	private void initView() {
		listView = (XListView2) findViewById(R.id.content_list);
		emptyView = findViewById(R.id.content_empty);
		// Inflated against the list so the list's layout params apply, but not attached;
		// addHeaderView below attaches it.
		View header = inflater.inflate(R.layout.content_special_header, listView, false);
		headerImage = (ImageView) header.findViewById(R.id.content_header_image);
		coverImage = (ImageView) header.findViewById(R.id.content_cover_image);
		listView.addHeaderView(header);
		// The adapter gets the same items list that showDetail mutates, so notifyDataSetChanged is
		// enough to show new rows.
		adapter = new SpecialItemAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		// Stays off until the first reply shows that a later page exists.
		listView.setPullLoadEnable(false);
		findViewById(R.id.content_back).setOnClickListener(this);
		findViewById(R.id.content_share).setOnClickListener(this);
	}
	private void renderHeader(SpecialDetailBean detailBean) {
		// Both header images load the same cover URL, each with its own placeholder.
		ImageLoaderHelper.loadImageResource(detailBean.getColumnCoverUrl(), headerImage, R.drawable.content_header_holder);
		ImageLoaderHelper.loadImageResource(detailBean.getColumnCoverUrl(), coverImage, R.drawable.ic_portrait_holder_image);
		((TextView) findViewById(R.id.content_title)).setText(detailBean.getColumnName());
		((TextView) listView.findViewById(R.id.content_header_name)).setText(detailBean.getColumnName());
		((TextView) listView.findViewById(R.id.content_header_desc)).setText(detailBean.getColumnDescription());
	}
	/**
	 * Page 1, or any page number at or below 1, clears the items before appending; later pages
	 * append. Example: pageNum 2 with pageCount 3 appends and keeps load-more on; pageNum 3
	 * appends and turns it off. The header is redrawn on every page.
	 */
	void showDetail(SpecialDetailBean detailBean) {
		this.detailBean = detailBean;
		page = detailBean.getPageNum();
		pageCount = detailBean.getPageCount();
		if (page <= 1) {
			items.clear();
		}
		items.addAll(detailBean.getList());
		adapter.notifyDataSetChanged();
		renderHeader(detailBean);
		listView.setPullLoadEnable(page < pageCount);
		// The empty view is shown only when no item at all is loaded.
		emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onRefresh() {
		// Resetting to 0 makes loadData ask for page 1, and showDetail then clears the old items.
		page = 0;
		loadData();
	}
	@Override
	public void onLoadMore() {
		// Keeps page from the last reply, so this asks for the page after the last one shown.
		loadData();
	}
	@Override
	public void onPullEnd() {
		// Stops both indicators whichever one started. The callback's finished calls this after
		// success or error.
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	private void loadData() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		params.put("columnId", specialId);
		params.put("pageNum", page + 1);
		params.put("pageSize", PAGE_SIZE);
		RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SPECIAL_DETAIL_URL)).setParams(params).getRequest(), dataCallback);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.content_back) {
			finish();
		} else if (id == R.id.content_share && detailBean != null) {
			Intent share = new Intent(this, ShareSpecialActivity.class);
			share.putExtra(ShareSpecialActivity.EXTRA_TYPE, ShareSpecialActivity.TYPE_LINK);
			share.putExtra(ShareSpecialActivity.EXTRA_ID, specialId);
			share.putExtra(ShareSpecialActivity.EXTRA_NAME, detailBean.getColumnName());
			share.putExtra(ShareSpecialActivity.EXTRA_DESC, detailBean.getColumnDescription());
			startActivity(share);
		}
	}

	protected void showError(String error) {
		super.showError(error);
		// After an error the loaded items stay, and the empty view shows only if nothing had
		// loaded before.
		emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		// Any RESULT_OK reloads from page 1; the request code is not checked.
		if (resultCode == RESULT_OK) {
			onRefresh();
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
	}
}
