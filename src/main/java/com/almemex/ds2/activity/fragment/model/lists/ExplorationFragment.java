/*
 * Lists video categories and opens the search results of the one tapped. Every load asks for page
 * 1 with PAGE_SIZE entries, and the answer replaces all rows, so paging is not used. Load-more is
 * stopped at once, and pull refresh, retry and the error retry action all repeat the same single
 * request. A tap is matched by row type and starts SearchResultActivity with the category's id and
 * name.
 */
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
import com.almemex.ds2.activity.search.SearchResultActivity;
import android.content.Intent;
import java.util.HashMap;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.activity.fragment.model.video.VideoNewFoundFragment;
import com.almemex.ds2.adapter.ContentAdapter;
import com.almemex.ds2.bean.ExplorationClassify;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ValidFragment"})
public class ExplorationFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "ExplorationClassificationFragment";
    public static final String SEARCH_KEY = "search";
    // Sent as pageSize with pageNum 1; since no further page is requested, this caps how many
    // categories one load asks for.
    private static final int PAGE_SIZE = 50;
    private View rootView;
    private List<Object> dataList = new ArrayList();
    private String keyword;
    private ContentAdapter adapter;
    // Built once; showError casts it back to ExplorationClassifyCallback to build the retry
    // listener, so it must stay of that type.
    private ResponseCallback classifyCallback = new ExplorationClassifyCallback(this, ExplorationClassify.class);
    private VideoNewFoundFragment videoFragment;
    static {
        ELibrary.getLibrary().i1("MTE4OQ==");
    }

    public ExplorationFragment() {
    }

    public ExplorationFragment(View view, TextView titleView, VideoNewFoundFragment fragment) {
        super(view, titleView);
        this.videoFragment = fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_found_list, container, false);
        initView();
        loadData();
        return rootView;
    }

    protected void initView() {
        listView = (MyHeaderXListView2) rootView.findViewById(R.id.home_found_list);
        adapter = new ContentAdapter(getActivity(), dataList);
        super.adapter = adapter;
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onPullRefresh() {
        loadData();
    }

    /**
     * All categories come in one answer, so there is no further page.
     */
    @Override
    public void onLoadMore() {
        listView.stopLoadMore();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void setTitle(String title) {
        keyword = title;
        super.setTitle(title);
    }

    private void loadData() {
        // Hides the retry view before asking again, so it is not left on screen during the new
        // request.
        rootView.findViewById(R.id.home_retry).setVisibility(View.GONE);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // pageNum is fixed at 1, so refreshes and retries fetch the first page again.
        params.put("pageNum", 1);
        params.put("pageSize", PAGE_SIZE);
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.CLASSIFY_URL));
        requestBuilder.setParams(params);
        RequestManager.getInstance().execute(requestBuilder.getRequest(), classifyCallback);
    }

    void showClassify(ExplorationClassify classify) {
        // Clearing before filling makes an answer replace the rows; a null list leaves the list
        // empty instead of failing.
        dataList.clear();
        if (classify.getList() != null) {
            dataList.addAll(classify.getList());
        }
    }

    /**
     * A category opens the search results of its videos.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Only category rows react; other row types are ignored. The id goes in as
        // EXTRA_CLASSIFY_ID and the name as EXTRA_TITLE.
        if (item instanceof ExplorationClassify.ExplorationClassifyItem) {
            ExplorationClassify.ExplorationClassifyItem classify = (ExplorationClassify.ExplorationClassifyItem) item;
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra(SearchResultActivity.EXTRA_CLASSIFY_ID, classify.getId());
            intent.putExtra(SearchResultActivity.EXTRA_TITLE, classify.getName());
            startActivity(intent);
        }
    }

    /**
     * A failed load of the given page: the message, and a retry when nothing is shown.
     */
    void showError(int page, String msg) {
        // The retry listener hides the tapped view and calls onRetry, which reloads from page 1.
        showLoadError(msg, new ExplorationClickListener((ExplorationClassifyCallback) classifyCallback));
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }
}
