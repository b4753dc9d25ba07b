package com.almemex.ds2.activity.fragment.model.lists;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.DailySceneAdapter;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;

/**
 * Lint flags fragments with non-default constructors. Android recreates fragments through the
 * no-arg constructor only.
 */
@SuppressLint({"ValidFragment"})
public class DailySceneFragment extends BaseScrollFragment2 implements XListViewListener {
    private static final String TAG = "DailySceneFragment";
    private View rootView;
    private ArrayList<Object> dataList = new ArrayList();
    private DailySceneBean dailyScene = null;
    private String sceneTitle = "";
    private DailySceneAdapter adapter;
    // Built with the field initializers, so every fragment instance owns exactly one callback.
    private ResponseCallback dataCallback = new DailySceneCallback(this, DailySceneBean.class);
    static {
        ELibrary.getLibrary().i1("MTE4MA==");
    }

    // Used when the system restores the fragment. The view and title passed to the other
    // constructor are then not supplied.
    public DailySceneFragment() {
    }

    public DailySceneFragment(View view, TextView titleView) {
        super(view, titleView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initView() {
    }

    @Override
    public void setTitle(String title) {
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

    private void loadData() {
    }

    private void requestScene() {
    }

    // Always reports false, whatever dataList holds.
    public boolean isEmpty() {
        return false;
    }
}
