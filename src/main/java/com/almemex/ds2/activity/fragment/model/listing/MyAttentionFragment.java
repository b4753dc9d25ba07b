/*
 * Shows the user's followed items in a pull-to-refresh list that asks for ten per page, and lets a
 * row be opened or unfollowed. Loads go through loadData, whose shared AttentionCallback hands
 * pages to showPage, errors to showLoadError and completion to stopLoading. Unfollowing runs from
 * an icon click through confirmCancel's dialog, cancelAt and cancelSelected to updateAttention,
 * then CancelCallback calls removeSelected. selectedPosition carries the chosen row between those
 * steps, and setting attentionBean to null makes the next onResume reload the list.
 */
package com.almemex.ds2.activity.fragment.model.listing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.activity.special.SpecialDetailActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.MyAttentionBean;
import com.almemex.ds2.component.ItemMyattentionView;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.dialog.DualButtonDialog;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import lib.net.http.HttpRequest;

public class MyAttentionFragment extends BaseModelFragment implements AdapterView.OnItemClickListener,
		XListView2.ListLoadListener {

	private static final String TAG = MyAttentionFragment.class.getSimpleName();

	private XListView2 listView;
	/**
	 * Holds the rows that getItemView reads by position; every change to it is followed by
	 * notifyDataSetChanged.
	 */
	private ArrayList<MyAttentionBean.MyAttentionItem> items;
	private AttentionAdapter adapter;
	/**
	 * Holds the last page bean received, or null before any page arrives or after a row was
	 * opened. Its count is what getAttentionCount returns.
	 */
	public MyAttentionBean attentionBean = null;
	private View contentView;
	private DualButtonDialog progressDialog = null;
	/**
	 * Holds the number of the last page showPage took, 0 after a refresh; loadData asks for
	 * pageIndex + 1.
	 */
	private int pageIndex = 0;
	/**
	 * Holds the total page count from the last bean; hasMore is true while pageIndex is below it.
	 */
	private int pageCount = 0;
	/**
	 * A single callback instance is reused for both refresh and load-more requests.
	 */
	private ResponseCallback attentionCallback = new AttentionCallback(this, MyAttentionBean.class);
	/**
	 * Holds the row index chosen for unfollowing, or -1 when none is chosen. confirmCancel and
	 * cancelAt set it; clearSelection and removeSelected reset it.
	 */
	private int selectedPosition = -1;
	/**
	 * A single listener is shared by every row's icon, which tells rows apart through the view
	 * tag.
	 */
	View.OnClickListener clickListener = new AttentionClickListener(this);
	private ResponseCallback cancelCallback = new CancelCallback(this, PublicEmptyBean.class);

	@SuppressLint("ValidFragment")
	public MyAttentionFragment() {
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_my_attention_layout, container, false);
		// Must run after the inflate, because it looks up the list inside contentView.
		initListView();
		return contentView;
	}

	private void initListView() {
		items = new ArrayList<MyAttentionBean.MyAttentionItem>();
		listView = (XListView2) contentView.findViewById(R.id.agents_xlistview);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(this);
		// The adapter is built after items exists, since its getItemView reads that list.
		adapter = new AttentionAdapter(context, items);
		listView.setAdapter(adapter);
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		String url = ConfigManager.getInstance().getUrl(ConfigKeys.MY_ATTENTION_URL);
		HashMap<String, Object> valueMaps = new HashMap<String, Object>();
		valueMaps.put("guestId", DS2Application.getInstance().getGuestId());
		valueMaps.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		valueMaps.put("pageSize", 10);
		// The page number is one-based. After a refresh pageIndex is 0, so page 1 is asked for;
		// after page 2 has arrived, the next load asks for page 3.
		valueMaps.put("pageNum", pageIndex + 1);
		HttpRequest req = new RequestBuilder(url).setParams(valueMaps).getRequest();
		RequestManager.getInstance().execute(req, attentionCallback);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		try {
			// List position p maps to items[p - 1]. A position past the end returns early, and
			// position 0 gives index -1, whose get throws into the catch below.
			if (items == null || items.size() <= (position - 1)) {
			    NBSEventTraceEngine.onItemClickExit();
				return;
            }
			MyAttentionBean.MyAttentionItem curItem = items.get(position - 1);
			// The type picks the screen: 1 opens brand detail, 3 opens special detail, and 4 opens
			// search results with the value and title; other types do nothing. Clearing
			// attentionBean before leaving makes onResume reload the list on return.
			switch (curItem.getAttentionType()) {
			case 1:
				attentionBean = null;
				Intent brand = new Intent(context, BrandDetailActivity.class);
				brand.putExtra("BrandDetail", "" + curItem.getAttentionValue());
				startActivity(brand);
				break;
			case 3:
				attentionBean = null;
				Intent special = new Intent(context, SpecialDetailActivity.class);
				special.putExtra("SpecialDetail", "" + curItem.getAttentionValue());
				startActivity(special);
				break;
			case 4:
				attentionBean = null;
				Intent search = new Intent(context, SearchResultActivity.class);
				search.putExtra("classifyid", curItem.getAttentionValue());
				search.putExtra("title", "" + curItem.getTitle());
				startActivity(search);
				break;
			}
		} catch (Exception e) {
			// Any exception here is only logged, so the trace exit call below still runs.
			DsLog.debug(TAG, "onItemClick Exception:" + e.toString());
		}
		NBSEventTraceEngine.onItemClickExit();
	}

	/**
	 * 取消关注
	 * 
	 * @param attentionType
	 * @param attentionValue
	 */
	protected void updateAttention(int attentionType, int attentionValue) {

		String url = ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_ATTENTION_URL);
		HashMap<String, Object> valueMaps = new HashMap<String, Object>();
		valueMaps.put("attentionValue", attentionValue);
		valueMaps.put("attention", 0);
		valueMaps.put("attentionType", attentionType);
		valueMaps.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		valueMaps.put("guestId", DS2Application.getInstance().getGuestId());

		HttpRequest req = new RequestBuilder(url).setParams(valueMaps).getRequest();
		// The reply goes to cancelCallback, which removes the row on success.
		RequestManager.getInstance().execute(req, cancelCallback);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first page loads when the screen shows, and again after a row's screen was opened.
		if (attentionBean == null) {
			listView.refresh();
		}
	}

	/**
	 * A page has come: the first replaces the rows, a later one adds to them, and the next load
	 * asks for the page after it.
	 */
	void showPage(MyAttentionBean bean) {
		attentionBean = bean;
		// Page 1 (or lower) clears the old rows, so a refresh replaces the list instead of
		// appending to it.
		if (bean.getPageNum() <= 1) {
			items.clear();
		}
		items.addAll(bean.getList());
		pageIndex = bean.getPageNum();
		pageCount = bean.getPageCount();
		// For example, page 2 of 3 leaves load-more enabled, while page 3 of 3 turns it off.
		hasMore = pageIndex < pageCount;
		listView.setPullLoadEnable(hasMore);
		// Hides any retry view that an earlier showLoadError made visible.
		contentView.findViewById(R.id.home_retry).setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * A load failed: the message shows, and an empty list offers a retry.
	 */
	void showLoadError(String message, View.OnClickListener retryListener) {
		showMessage(message);
		// The retry view appears only when nothing is listed; with rows present, only the message
		// shows.
		if (items.isEmpty()) {
			View retryView = contentView.findViewById(R.id.home_retry);
			retryView.setVisibility(View.VISIBLE);
			retryView.setOnClickListener(retryListener);
		}
	}

	void stopLoading() {
		// Stops both indicators, because the same callback serves both pull-to-refresh and
		// load-more.
		listView.stopRefresh();
		listView.stopLoadMore();
		onLoadFinished();
	}

	/**
	 * Asks whether to unfollow the row at index.
	 */
	void confirmCancel(int index, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
		// Stored before the dialog shows, so a later retry from the error dialog still knows the
		// row.
		selectedPosition = index;
		progressDialog = new DualButtonDialog(context, getString(R.string.home_cancel_attention), getString(R.string.home_cancel),
				getString(R.string.home_ok), 0, 0, cancelListener, confirmListener);
		progressDialog.show();
	}

	void cancelAt(int index) {
		selectedPosition = index;
		// Shares its path with the error dialog's retry, which calls cancelSelected directly.
		cancelSelected();
	}

	void cancelSelected() {
		// Needs selectedPosition to be a valid index; with -1, get throws.
		MyAttentionBean.MyAttentionItem item = items.get(selectedPosition);
		// The loading indicator is dismissed by CancelCallback.finished through onLoadFinished.
		showLoading();
		updateAttention(item.getAttentionType(), item.getAttentionValue());
	}

	void clearSelection() {
		selectedPosition = -1;
	}

	/**
	 * The unfollowed row leaves the list.
	 */
	void removeSelected() {
		// Only an index inside the current list is removed, while the reset and the done message
		// happen either way.
		if (selectedPosition >= 0 && selectedPosition < items.size()) {
			items.remove(selectedPosition);
			if (attentionBean != null) {
				// Keeps getAttentionCount in step with the rows shown.
				attentionBean.setCount(attentionBean.getCount() - 1);
			}
			adapter.notifyDataSetChanged();
		}
		selectedPosition = -1;
		showMessageRes(R.string.home_cancel_attention_done);
	}

	void showCancelError(String message, View.OnClickListener retryListener) {
		// The cancel button has no listener; the confirm button gets the listener that resends the
		// unfollow.
		new DualButtonDialog(context, message, getString(R.string.home_cancel), getString(R.string.home_ok), 0, 0, null, retryListener).show();
	}

	@Override
	public void onLoadFailed(String message) {
		// Unlike the base hook, which shows the message, this override starts a new refresh.
		listView.refresh();
	}

	class AttentionAdapter extends ArrayItemAdapter<MyAttentionBean.MyAttentionItem> {
		static {
	    ELibrary.getLibrary().i1("MTIwMA==");
	}

		public AttentionAdapter(Context context, ArrayList<MyAttentionBean.MyAttentionItem> data) {
			super(context, data);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position, convertView);
		}

		private View getItemView(int position, View convertView) {
			// A recycled row view is reused, and a new one is inflated only when none is given.
			// The cast requires the layout's root to be an ItemMyattentionView.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_my_attention, null);
			}
			ItemMyattentionView itemView = (ItemMyattentionView) convertView;
			itemView.bind(items.get(position), position);
			// The icon unfollows its row.
			itemView.icon.setTag(position);
			// The tag is rewritten on every bind because a recycled view still carries its
			// previous row's position; AttentionClickListener reads it back as the index.
			itemView.icon.setOnClickListener(clickListener);
			return convertView;
		}
	}

	@Override
	public void onRefresh() {
		// Resetting to page 0 and re-enabling load-more makes this request ask for page 1, which
		// showPage then uses to replace the rows.
		pageIndex = 0;
		listView.setPullLoadEnable(true);
		loadData();
	}

	@Override
	public void onLoadMore() {
		// Asks for the page after pageIndex, the last page showPage took.
		loadData();
	}

	@Override
	public void onScrollChanged() {
		// A scroll change also asks for the page after pageIndex.
		loadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DsLog.debug(TAG, "onDestory");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		DsLog.debug(TAG, "onDetach");
	}
	
	public boolean hasMore() {
		return hasMore;
	}

	public int getAttentionCount() {
		// Returns 0 before the first page arrives or after a row was opened, because attentionBean
		// is null then.
		if (null != attentionBean) {
			return attentionBean.getCount();
		} else {
			return 0;
		}
	}
}
