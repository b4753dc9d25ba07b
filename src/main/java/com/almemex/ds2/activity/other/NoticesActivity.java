/*
 * Pages through notices: load posts the ids with a page number and a page size of 10,
 * NoticesRequestCallback hands results to showNotices, and stopLoading ends either pull indicator.
 * pageNum stores the last page the server returned and is the base for load-more. A single
 * callback serves all loads, because showNotices picks between replacing and appending by the page
 * number.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.NoticesAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.NoticesBean;
import com.almemex.ds2.bean.NoticesItemBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.views.xlist.XListView2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's notices; a notice opens to its whole text when touched. Reading them
 * marks them read on the server.
 */
public class NoticesActivity extends TopBaseActivity implements XListView2.ListLoadListener {

    private TitleLayoutView titleLayout;
    private XListView2 listView;
    private final ArrayList<NoticesItemBean> notices = new ArrayList<NoticesItemBean>();
    private NoticesAdapter adapter;
    private int pageNum = 1;
    /**
     * One callback for the first page and later pages alike. showNotices tells them apart by the
     * page number in the response.
     */
    private ResponseCallback listCallback = new NoticesRequestCallback(this, NoticesBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_list);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_list_title);
        titleLayout.setTitle(getString(R.string.account_notices));
        listView = (XListView2) findViewById(R.id.account_list_view);
        adapter = new NoticesAdapter(this, notices);
        listView.setAdapter(adapter);
        // Load-more stays off until a response reports that a later page exists.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        initData();
    }

    @Override
    protected void initData() {
        load(1);
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        // A failed load-more leaves pageNum unchanged, so the next attempt asks for the same page.
        load(pageNum + 1);
    }

    private void load(int page) {
        HashMap<String, Object> params = params();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.NOTICES_URL))
                .setParams(params).getRequest(), listCallback);
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    void showNotices(NoticesBean bean) {
        // A refresh answered with page 1 clears the old notices before adding, so no notice is
        // listed twice.
        if (bean.getPageNum() <= 1) {
            notices.clear();
        }
        pageNum = bean.getPageNum();
        notices.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // A page number of 1 with a page count of 1, or an empty result with a page count of 0,
        // turns load-more off.
        listView.setPullLoadEnable(pageNum < bean.getPageCount());
        // Decided after the list is updated, so an empty first page shows the empty view.
        showEmptyPage(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void showFailure(String message) {
        showTip(message);
    }

    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
