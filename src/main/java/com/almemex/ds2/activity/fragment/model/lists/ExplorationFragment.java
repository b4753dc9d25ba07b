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
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.adapter.ContentAdapter;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags fragments with non-default constructors. Android recreates fragments through the
 * no-arg constructor only.
 */
@SuppressLint({"ValidFragment"})
public class ExplorationFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "ExplorationClassificationFragment";
    // Public so callers outside this class can use the same key.
    public static final String SEARCH_KEY = "search";
    private View rootView;
    private List<Object> dataList = new ArrayList();
    // Unlike the other list fragments, this starts as null rather than an empty string.
    private String keyword;
    private ContentAdapter adapter;
    private ResponseCallback classifyCallback = new ExplorationClassifyCallback(this, ExplorationClassify.class);
    // Set only by the three-argument constructor, so it stays null after a no-arg construction.
    private VideoNewFoundFragment videoFragment;
    static {
        ELibrary.getLibrary().i1("MTE4OQ==");
    }

    // Used on restore by the system. videoFragment, the view and the title are all left unset.
    public ExplorationFragment() {
    }

    public ExplorationFragment(View view, TextView titleView, VideoNewFoundFragment fragment) {
        super(view, titleView);
        this.videoFragment = fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initView() {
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
    public void setTitle(String title) {
    }

    private void loadData() {
    }

    private void showClassify(ExplorationClassify classify) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void showError(int page, String msg) {
    }

    // Always reports false, even when dataList is empty.
    public boolean isEmpty() {
        return false;
    }
}
