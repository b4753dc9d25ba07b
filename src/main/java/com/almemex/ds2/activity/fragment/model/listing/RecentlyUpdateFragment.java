/*
 * Shows recently updated videos in a pull-to-refresh list that asks for ten per page. A row opens
 * its video, and the row's brand block opens the brand screen. Each loadData builds a new
 * RecentlyUpdateCallback, which hands pages to showPage, errors to showLoadError and completion to
 * stopLoading. pageIndex holds the last page received, so the next request asks for the one after
 * it. When a started screen returns, onActivityResult copies changed counts and flags from its
 * result list onto matching rows.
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
import com.almemex.ds2.activity.brand.BrandDetailActivity;
import com.almemex.ds2.adapter.ArrayItemAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.bean.web.RecentlyUpdateBean;
import com.almemex.ds2.component.ItemRecentlyVideoView;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import lib.net.http.HttpRequest;

public class RecentlyUpdateFragment extends BaseModelFragment implements AdapterView.OnItemClickListener,
XListView2.ListLoadListener {

	private static final String TAG = RecentlyUpdateFragment.class.getSimpleName();
	
	/**
	 * Used as the request code when a video is started from a row.
	 */
	public static final int REQUEST_VIDEO = 123;

	private XListView2 listView;
	private ArrayList<RecentlyUpdateItemBean> items;
	private RecentlyUpdateAdapter adapter;
	private RecentlyUpdateBean recentlyUpdateBean = null;
	private View contentView;
	/**
	 * Holds the number of the last page showPage took, 0 after a refresh; loadData asks for
	 * pageIndex + 1.
	 */
	private int pageIndex = 0;
	private int pageCount = 0;
	/**
	 * A single listener is shared by every row's brand block, which tells rows apart through the
	 * view tag.
	 */
	View.OnClickListener clickListener = new RecentlyUpdateClickListener(this);

	@SuppressLint("ValidFragment")
	public RecentlyUpdateFragment() {
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_recently_update_layout, container, false);
		initListView();
		// The first page loads as soon as the view is built; unlike the followed-items list,
		// nothing reloads on resume.
		listView.refresh();
		return contentView;
	}

	private void initListView() {
		items = new ArrayList<RecentlyUpdateItemBean>();
		listView = (XListView2) contentView.findViewById(2131427797);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(this);
		adapter = new RecentlyUpdateAdapter(context, items);
		listView.setAdapter(adapter);
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		String url = ConfigManager.getInstance().getUrl(ConfigKeys.RECENTLY_UPDATE_URL);
		HashMap<String, Object> valueMaps = new HashMap<String, Object>();
		valueMaps.put("guestId", DS2Application.getInstance().getGuestId());
		valueMaps.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		valueMaps.put("pageSize", 10);
		// The page number is one-based: after a refresh page 1 is asked for, and after page 3 has
		// arrived, the next load asks for page 4.
		valueMaps.put("pageNum", pageIndex + 1);
		HttpRequest req = new RequestBuilder(url).setParams(valueMaps).getRequest();
		// A fresh callback object serves each request.
		RequestManager.getInstance().execute(req, new RecentlyUpdateCallback(this, RecentlyUpdateBean.class));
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

	@Override
	public void onRefresh() {
		// Resets to page 0 and re-enables load-more, so the request asks for page 1 and showPage
		// clears the old rows.
		pageIndex = 0;
		listView.setPullLoadEnable(true);
		loadData();
	}

	@Override
	public void onLoadMore() {
		loadData();
	}

	@Override
	public void onScrollChanged() {
		// A scroll change also asks for the next page.
		loadData();
	}

	/**
	 * A page has come: the first replaces the rows, a later one adds to them, and the next load
	 * asks for the page after it.
	 */
	void showPage(RecentlyUpdateBean bean) {
		recentlyUpdateBean = bean;
		// Page 1 (or lower) replaces the rows, and any later page appends to them.
		if (bean.getPageNum() <= 1) {
			items.clear();
		}
		items.addAll(bean.getList());
		pageIndex = bean.getPageNum();
		pageCount = bean.getPageCount();
		// For example, page 3 of 3 sets hasMore to false and turns off pulling to load more.
		hasMore = pageIndex < pageCount;
		listView.setPullLoadEnable(hasMore);
		contentView.findViewById(R.id.home_retry).setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	void showLoadError(String message, View.OnClickListener retryListener) {
		showMessage(message);
		// The retry view appears only when the list is empty; otherwise only the message shows.
		if (items.isEmpty()) {
			View retryView = contentView.findViewById(R.id.home_retry);
			retryView.setVisibility(View.VISIBLE);
			retryView.setOnClickListener(retryListener);
		}
	}

	void stopLoading() {
		// Stops both indicators, since the callback does not know whether a refresh or a load-more
		// started it.
		listView.stopRefresh();
		listView.stopLoadMore();
		onLoadFinished();
	}

	/**
	 * Opens the brand of the row at index.
	 */
	void openBrand(int index) {
		Intent brand = new Intent(context, BrandDetailActivity.class);
		// The brand id comes from the row's brand object and is passed under the "BrandDetail"
		// extra.
		brand.putExtra("BrandDetail", items.get(index).getBrand().getBrandId());
		startActivity(brand);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		try {
			// List position p maps to items[p - 1]. A position past the end returns early, and
			// position 0 gives index -1, whose get throws into the catch.
			if (items == null || items.size() <= (position - 1)) {
			    NBSEventTraceEngine.onItemClickExit();
				return;
            }
			RecentlyUpdateItemBean curItem = items.get(position - 1);
			// REQUEST_VIDEO goes with the start call as its request code.
			BannerJumpHelper.getInstance().startVideo(this.context, curItem.getVideoId(), true, REQUEST_VIDEO);
		} catch (Exception e) {
			DsLog.debug(TAG, "onItemclick Exception:" + e.toString());
		}
		NBSEventTraceEngine.onItemClickExit();
	}

	class RecentlyUpdateAdapter extends ArrayItemAdapter<RecentlyUpdateItemBean> {
		static {
	    ELibrary.getLibrary().i1("MTIwOA==");
	}

		public RecentlyUpdateAdapter(Context context, ArrayList<RecentlyUpdateItemBean> data) {
			super(context, data);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position, convertView);
		}
		
		@Override
		public int getViewTypeCount() {
			return 3;
		}

		private View getItemView(int position, View convertView) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_recently_video, null);
			}
			ItemRecentlyVideoView itemView = (ItemRecentlyVideoView) convertView;
			itemView.bind(items.get(position), position);
			// The brand block opens the brand.
			itemView.container.setTag(position);
			// The tag is rewritten on every bind because a recycled view keeps its previous row's
			// position; RecentlyUpdateClickListener reads it back.
			itemView.container.setOnClickListener(clickListener);
			return convertView;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DsLog.debug(TAG, "onActivityResult");
		try {
			// A null intent or a wrong extra type throws here and is only logged by the catch
			// below.
			ArrayList<VideoDetailsBean> list = (ArrayList<VideoDetailsBean>) data.getSerializableExtra("RSULT_CHANGE_COIN");

			if (list != null) {
				// Each returned video is checked against every row, and each row with a matching
				// id gets that video's approve flag, coin flag, comment count, approve times and
				// play times.
				for (int j = 0; j < list.size(); j++) {
					for (int i = 0; i < items.size(); i++) {
						RecentlyUpdateItemBean vodeBean = items.get(i);
						// The row id is turned into a string before comparing, so a row id of 42
						// matches a returned id of "42".
						if (list.get(j).getVideoId().equals(""+vodeBean.getVideoId())) {
							vodeBean.setApprove(list.get(j).isApprove());
							vodeBean.setIsShowCoin(list.get(j).getIsShowCoin());
							vodeBean.setCommentCount(list.get(j).getCommentCount());
							vodeBean.setApproveTimes(list.get(j).getApproveTimes());
							vodeBean.setPlayTimes(list.get(j).getPlayTimes());
							items.set(i, vodeBean);
						}
					}
				}
				// The adapter is null if the view was never created; then only the rows change.
				if (null != adapter) {
				    adapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			DsLog.debug(TAG, "onActivityResult exception:" + e.toString());
		}

	}
}
