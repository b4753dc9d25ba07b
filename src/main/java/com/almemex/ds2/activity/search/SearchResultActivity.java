/*
 * Shows paged results for either a keyword or a category id. onCreate reads the extras, wires the
 * list and calls onRefresh, which asks for page 1 through firstCallback, while onLoadMore asks for
 * the next page through loadCallback. Both requests carry guest, user and paging parameters, and
 * classifyId decides the URL and filter. page always holds the page number the server last
 * returned, not the one last requested.
 */
package com.almemex.ds2.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseSearchActivity;
import com.almemex.ds2.adapter.SearchResultAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.SearchContentBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.xlist.XListView2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The videos found for a keyword, or the videos of a category (classifyid and title).
 */
public class SearchResultActivity extends BaseSearchActivity implements XListView2.ListLoadListener {

    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_CLASSIFY_ID = "classifyid";
    public static final String EXTRA_TITLE = "title";
    /**
     * Sent as pageSize in every request.
     */
    private static final int PAGE_SIZE = 10;

    private String keyword;
    private int classifyId;
    private XListView2 listView;
    private View emptyView;
    private SearchResultAdapter adapter;
    private ArrayList<SearchContentBean.ItemSearchBean> items = new ArrayList<SearchContentBean.ItemSearchBean>();
    /**
     * 0 until the first response arrives; only showResult changes it.
     */
    private int page = 0;

    private ResponseCallback firstCallback = new SearchResultCallback(this, SearchContentBean.class);
    private ResponseCallback loadCallback = new SearchResultLoadCallback(this, SearchContentBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_search_result);
        keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // -1 means no category was passed, which load treats as keyword search.
        classifyId = getIntent().getIntExtra(EXTRA_CLASSIFY_ID, -1);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.content_title)).setText(title != null ? title : keyword);
        findViewById(R.id.content_back).setOnClickListener(new SearchResultBackListener(this));
        findViewById(R.id.content_close).setOnClickListener(new SearchResultCloseListener(this));
        emptyView = findViewById(R.id.content_empty);
        listView = (XListView2) findViewById(R.id.content_list);
        adapter = new SearchResultAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        // Load-more stays off until showResult learns more pages exist.
        listView.setPullLoadEnable(false);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        load(1, firstCallback);
    }

    @Override
    public void onLoadMore() {
        // Builds on the last page received: after page 2 arrives, this asks for 3.
        load(page + 1, loadCallback);
    }

    private void load(int pageNum, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        String url;
        // If both a category and a keyword are given, the category wins and the keyword is not
        // sent.
        if (classifyId != -1) {
            params.put("classifyid", classifyId);
            url = ConfigManager.getInstance().getUrl(ConfigKeys.SEARCH_CLASSIFY_URL);
        } else {
            params.put("keyword", keyword);
            url = ConfigManager.getInstance().getUrl(ConfigKeys.SEARCH_URL);
        }
        RequestManager.getInstance().execute(new RequestBuilder(url).setParams(params).getRequest(), callback);
    }

    /**
     * A page of results: the first page replaces the list, a later one is added to it.
     */
    void showResult(SearchContentBean bean) {
        // Taken from the response, so a refresh resets it to whatever page the server reports.
        page = bean.getPageNum();
        // Only a first page (or a page 0 reply) drops earlier rows: pageNum 1 replaces the list,
        // while pageNum 3 appends.
        if (page <= 1) {
            items.clear();
        }
        items.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // Load-more is enabled only while pages remain: page 2 of 3 turns it on, page 3 of 3 turns
        // it off.
        listView.setPullLoadEnable(page < bean.getPageCount());
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void showFailure(String message) {
        // Rows already loaded stay, and the empty view shows only if nothing was loaded yet.
        showError(message);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void stopLoading() {
        // Both indicators are stopped because either kind of request may have been running.
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
