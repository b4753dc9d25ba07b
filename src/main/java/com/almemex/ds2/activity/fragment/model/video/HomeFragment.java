/*
 * Shows the home video list under a looping banner header. On start, the cached first page and
 * cached banner show at once and the list's auto refresh runs. A refresh resets the page to 1 and
 * requests both the list and the banner; reaching the last row asks for the next page. Answers
 * return through HomeListCallback and HomeBannerCallback, which call showList, showListError,
 * stopLoading and showBanner. The first page and the banner are saved as JSON under their cache
 * keys, while pageNum and itemKeys carry state from one page to the next.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.VideoListAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.bean.VideoDetailsBean;
import com.almemex.ds2.component.ItemVideoView;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.dialog.BrandPopupWindow;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.almemex.ds2.views.BannerView;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class HomeFragment extends Fragment implements AbsListView.OnScrollListener, XListView2.ListLoadListener {
	TextView titleView;  
    Toolbar toolbar;

    BrandPopupWindow brandPopupWindow;
	private static final String LIST_CACHE_KEY = "HOME_LIST_CACHE_KEY";
	private static final String BANNER_CACHE_KEY = "HOME_BANNER_CACHE_KEY";
	/**
	 * Static, so one map is shared by every HomeFragment instance; requestList overwrites its
	 * three keys before each send.
	 */
	private static HashMap<String, Object> params = new HashMap<String, Object>();
	private XListView2 listView;
	private VideoListAdapter adapter;
	private BannerView bannerView;
	/**
	 * Handed to every parse of a page, cached or fetched, so it carries over from page to page;
	 * onRefresh clears it before asking for page 1.
	 */
	private List<String> itemKeys = new ArrayList<String>();
	/**
	 * The page to ask for next; showList sets it from the answer's own page number rather than
	 * counting up here.
	 */
	private int pageNum = 1;
	private boolean isLoading = false;
	/**
	 * One callback is kept for every list request, whether it comes from a refresh, a load-more or
	 * a retry.
	 */
	private ResponseCallback listCallback = new HomeListCallback(this, HomeDataBean.class);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_video, container, false);
		
		listView = (XListView2) root.findViewById(R.id.video_lv);
		// Load-more starts off; showList turns it on only when the answer's hasNext is true.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);

		/** banner */
		bannerView = (BannerView) View.inflate(getActivity(), R.layout.banner, null);
		// Added before setAdapter, which older ListView versions require for header views; being a
		// header, the banner scrolls away with the rows.
		listView.addHeaderView(bannerView);

		adapter = new VideoListAdapter();
		listView.setAdapter(adapter);
		
		listView.setOnScrollListener(this);

		titleView = (TextView) root.findViewById(R.id.title);
		titleView.setText(R.string.discovery);
		
		toolbar = (Toolbar) root.findViewById(R.id.toolbar);
		brandPopupWindow = new BrandPopupWindow(getActivity());
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Cached content shows first, so the screen is filled while the network answers.
		loadCachedList();
		loadCachedBanner();
		showLoading();
	}
	
	public void showLoading(){
        brandPopupWindow.loadBrands();
	}

	private void loadCachedList() {
		String cache = SharedPrefsUtil.getString(LIST_CACHE_KEY);
		if (!TextUtils.isEmpty(cache)) {
			Gson gson = new Gson();
			// The cache holds only the "data" member that showList saved, so it parses straight
			// into HomeDataBean.
			HomeDataBean data = gson.fromJson(cache, HomeDataBean.class);
			data.parse(itemKeys);
			
			adapter.setData(data.getContentList());
			adapter.notifyDataSetChanged();
		}
		// Runs whether or not a cache was found.
		listView.autoRefresh();
	}

	private void loadCachedBanner() {
		String json_banner = SharedPrefsUtil.getString(BANNER_CACHE_KEY);
		if (!TextUtils.isEmpty(json_banner)) {
			Gson gson = new Gson();
			BannerBean bannerBean = gson.fromJson(json_banner, BannerBean.class);
			ArrayList<BannerItemBean> bannerItems = bannerBean.getList();
			bannerView.showBanners(bannerItems);
			bannerView.startLoop();
		}
	}

	private void requestBanner() {
		String url = ConfigManager.getInstance().getUrl(ConfigKeys.HOME_BANNER_URL);
		// A local map, separate from the static params that requestList uses.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("advertNo", "040f1b641b5e11e6a5f4000c29b30f3a");
		params.put("guestId", DS2Application.getInstance().getGuestId());
		// Expects getUserInfo() to return a user object here.
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());

		RequestBuilder requestBuilder = new RequestBuilder(url);
		requestBuilder.setParams(params);

		ResponseCallback cb = new HomeBannerCallback(this, BannerBean.class);
		RequestManager.getInstance().execute(requestBuilder.getRequest(), cb);
	}

	public void requestList() {
		String url = ConfigManager.getInstance().getUrl(ConfigKeys.HOME_LIST_URL);

		params.put("guestId", DS2Application.getInstance().getGuestId());
		params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
		// Sent as it stands: onRefresh sets it back to 1, and each page that comes to the one after.
		params.put("pageNum", pageNum);

		RequestBuilder requestBuilder = new RequestBuilder(url);
		requestBuilder.setParams(params);

		RequestManager.getInstance().execute(requestBuilder.getRequest(), listCallback);
	}

	/**
	 * A page of the list has come. The first page replaces the rows and is kept as the cache; a
	 * later page adds to them. The next load asks for the page after it.
	 */
	void showList(HomeDataBean data, String response) {
		data.parse(itemKeys);
		// A page number of 1 or less counts as the first page.
		if (data.pageNum <= 1) {
			// Only the "data" member of the raw response is kept, the same shape loadCachedList
			// reads back; a later page never replaces the cache.
			SharedPrefsUtil.putString(LIST_CACHE_KEY, JsonParser.parseString(response).getAsJsonObject().get("data").toString());
			adapter.setData(data.getContentList());
		} else {
			adapter.addData(data.getContentList());
		}
		// Example: an answer for page 2 sets pageNum to 3, so the next load-more asks for page 3.
		pageNum = data.pageNum + 1;
		listView.setPullLoadEnable(data.hasNext);
		// A success hides any retry view that showListError has shown.
		getView().findViewById(R.id.home_retry).setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * A failed load: the message shows, and an empty list offers a retry.
	 */
	void showListError(String message, View.OnClickListener retryListener) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
		// With rows already shown, only the toast appears and the old rows stay.
		if (adapter.getCount() == 0) {
			View retryView = getView().findViewById(R.id.home_retry);
			retryView.setVisibility(View.VISIBLE);
			retryView.setOnClickListener(retryListener);
		}
	}

	/**
	 * Both are stopped because the callback does not tell a refresh from a load-more.
	 */
	void stopLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	/**
	 * The banner has come: it is kept as the cache and shown.
	 */
	void showBanner(BannerBean bannerBean, String response) {
		// The banner cache keeps the response's "data" member, which loadCachedBanner parses back
		// into BannerBean.
		SharedPrefsUtil.putString(BANNER_CACHE_KEY, JsonParser.parseString(response).getAsJsonObject().get("data").toString());
		bannerView.showBanners(bannerBean.getList());
		bannerView.startLoop();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	    // Every change of scroll state, including coming to rest, shows the brand popup under the
	    // toolbar.
	    brandPopupWindow.show(toolbar);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onRefresh() {
		// Back to the first page, so showList replaces the rows and rewrites the cache.
		pageNum = 1;
		if (itemKeys != null) {
			itemKeys.clear();
		}
		requestList();
		// Only a refresh fetches the banner; load-more and retry ask for the list alone.
		requestBanner();
	}

	@Override
	public void onLoadMore() {
		// Asks for pageNum as the last answer set it.
		requestList();
	}

	/**
	 * The list came to rest on its last row: the next page.
	 */
	@Override
	public void onScrollChanged() {
		onLoadMore();
	}

	@Override
	public void onRetry() {
		// pageNum is left as it was, so a failed load-more asks for the same page again.
		requestList();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The banner loops only while this fragment is visible to the user. A pager may give the
		// hint before the view is made.
		if (bannerView != null) {
			bannerView.loop(isVisibleToUser);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the player's results that carry data are handled.
		if (requestCode == ItemVideoView.REQUEST_VIDEO && data != null) {
			Serializable serializable = data.getSerializableExtra(VideoDetailsBean.class.getName());
			if (serializable != null) {
				VideoDetailsBean videoDetailsBean = (VideoDetailsBean) serializable;
				// Rows are found by a tag equal to the video id; a row without a current view
				// gives null and is left alone.
				ItemVideoView itemVideoView = (ItemVideoView) listView.findViewWithTag(videoDetailsBean.getVideoId());
				if (itemVideoView != null) {
					itemVideoView.updateVideo(videoDetailsBean, adapter.getPosition(videoDetailsBean), ItemVideoView.PageType.HOME);
				}
			}
		}
	}

}
