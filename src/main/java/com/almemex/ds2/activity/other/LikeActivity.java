/*
 * Shows the user's liked videos in pages through ILikeItemAdapter and removes a like after a
 * confirmation dialog. List loads go through load and listCallback, deletes through deleteLike and
 * deleteCallback, and both start from the id pair built by params. deleteDialog is shared:
 * confirmDelete creates it and deleteLike dismisses it, so deleteLike must only run after a
 * confirmDelete.
 */
package com.almemex.ds2.activity.other;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.adapter.ILikeItemAdapter;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.ILikeBean;
import com.almemex.ds2.bean.ILikeItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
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
 * The videos the user liked. A row's delete mark asks first (LikeClickListener), then takes the
 * like away (LikeViewClickListener) or leaves it (LikeNestedClickListener).
 */
public class LikeActivity extends TopBaseActivity implements XListView2.ListLoadListener {

    private TitleLayoutView titleLayout;
    private XListView2 listView;
    private final ArrayList<ILikeItemBean> likes = new ArrayList<ILikeItemBean>();
    private ILikeItemAdapter adapter;
    private int pageNum = 1;
    /**
     * Null until the first confirmDelete, and replaced on every later one.
     */
    Dialog deleteDialog;
    private ResponseCallback listCallback = new LikeListRequestCallback(this, ILikeBean.class);
    private ResponseCallback deleteCallback = new LikeDeleteRequestCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_list);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_list_title);
        titleLayout.setTitle(getString(R.string.account_likes));
        listView = (XListView2) findViewById(R.id.account_list_view);
        // All rows share one LikeClickListener, which confirmDelete also receives so the dialog's
        // buttons can reach it.
        adapter = new ILikeItemAdapter(this, likes, new LikeClickListener(this));
        listView.setAdapter(adapter);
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
        // Builds on the last page the server reported, so a failed load-more asks for the same
        // page again.
        load(pageNum + 1);
    }

    private void load(int page) {
        HashMap<String, Object> params = params();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.LIKE_LIST_URL))
                .setParams(params).getRequest(), listCallback);
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    void showLikes(ILikeBean bean) {
        // A page number of 1 or less replaces the list, and later pages append. For example, 10
        // likes on page 2 after page 1's 10 gives 20 rows.
        if (bean.getPageNum() <= 1) {
            likes.clear();
        }
        pageNum = bean.getPageNum();
        likes.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // Load-more stays on only while the reported page is below the page count.
        listView.setPullLoadEnable(pageNum < bean.getPageCount());
        showEmptyPage(likes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks whether the like of the row whose delete mark is view goes.
     */
    void confirmDelete(LikeClickListener listener, View view) {
        // A fresh dialog for each delete mark tapped. Only the newest one is kept in deleteDialog,
        // and that is the one deleteLike closes.
        deleteDialog = new Dialog(this, R.style.DialogTheme);
        deleteDialog.setContentView(R.layout.account_dialog_confirm);
        deleteDialog.findViewById(R.id.account_dialog_ok).setOnClickListener(new LikeViewClickListener(listener, view));
        deleteDialog.findViewById(R.id.account_dialog_cancel).setOnClickListener(new LikeNestedClickListener(listener));
        deleteDialog.show();
    }

    void deleteLike(ILikeItemBean bean) {
        // Closed before the request is sent, so the dialog goes away whatever the server answers.
        deleteDialog.dismiss();
        HashMap<String, Object> params = params();
        // Adds only the video id to the base ids. Nothing is taken out of likes here.
        params.put("videoId", bean.getVideoId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.DELETE_LIKE_URL))
                .setParams(params).getRequest(), deleteCallback);
    }

    void showFailure(String message) {
        showTip(message);
    }

    /**
     * Delete requests end here too, so the same call follows both list loads and deletions.
     */
    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
