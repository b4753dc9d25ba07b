package com.almemex.ds2.activity.fragment.model.lists;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.ContentAdapter;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Lint flags fragments with non-default constructors. Android recreates fragments through the
 * no-arg constructor only.
 */
@SuppressLint({"ValidFragment"})
public class WonderfulTopicFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "WonderfulTopicFragment";
    private View rootView;
    private List<Object> dataList = new ArrayList();
    // Public and starting at 0, so package code can read or reset the page.
    public int page = 0;
    private String selectedTopic;
    // Starts at 0 before any response has arrived.
    private int total = 0;
    private ContentAdapter adapter;
    private JSONArray topicArray;
    // Both callbacks use HCListDataBean. Each fragment instance creates one of each.
    private ResponseCallback listCallback = new WonderfulTopicListCallback(this, HCListDataBean.class);
    private JSONArray detailArray;
    private ResponseCallback detailCallback = new WonderfulTopicCallback(this, HCListDataBean.class);
    static {
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    // Used when the system restores the fragment. The view and title are then not supplied.
    public WonderfulTopicFragment() {
    }

    public WonderfulTopicFragment(View view, TextView titleView) {
        super(view, titleView);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initView() {
    }

    private void loadData() {
    }

    private void loadList() {
    }

    protected void onSearch(String keyword) {
    }

    private void loadDetail(String title) {
    }

    private void loadTopics() {
    }

    @Override
    public void onPullRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void setTitle(String title) {
    }

    // Always reports false, whatever dataList holds.
    public boolean isEmpty() {
        return false;
    }
}
