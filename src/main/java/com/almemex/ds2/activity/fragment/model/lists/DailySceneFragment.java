/*
 * Shows the day's scenes followed by the videos of one scene, both fetched in a single request.
 * loadData hides the retry view and sends the request. showScene replaces every row with the
 * answer and records the scene's title, which setTitle adds to the page title. There is no paging:
 * load-more is stopped at once, and pull refresh and retry both repeat the single request.
 */
package com.almemex.ds2.activity.fragment.model.lists;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import java.util.HashMap;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.R;
import android.text.TextUtils;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.DailySceneAdapter;
import com.almemex.ds2.bean.DailySceneBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;

@SuppressLint({"ValidFragment"})
public class DailySceneFragment extends BaseScrollFragment2 implements XListViewListener {
    private static final String TAG = "DailySceneFragment";
    private View rootView;
    private ArrayList<Object> dataList = new ArrayList();
    private DailySceneBean dailyScene = null;
    private String sceneTitle = "";
    private DailySceneAdapter adapter;
    // Built once with the bean class the answer is parsed into, and reused for every request.
    private ResponseCallback dataCallback = new DailySceneCallback(this, DailySceneBean.class);
    static {
        ELibrary.getLibrary().i1("MTE4MA==");
    }

    public DailySceneFragment() {
    }

    public DailySceneFragment(View view, TextView titleView) {
        super(view, titleView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_found_list, container, false);
        initView();
        loadData();
        return rootView;
    }

    protected void initView() {
        listView = (MyHeaderXListView2) rootView.findViewById(R.id.home_found_list);
        adapter = new DailySceneAdapter(getActivity(), dataList);
        super.adapter = adapter;
        listView.setAdapter(adapter);
        // Pull-to-load is switched off here and nothing in this class turns it back on.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
    }

    /**
     * The page's title, with the scene of the hour once it has come.
     */
    @Override
    public void setTitle(String title) {
        // With no scene title yet the title is used as is; once showScene has set one, "Today"
        // becomes "Today · " followed by the scene's title name. The scene title is read only when
        // setTitle is next called.
        super.setTitle(TextUtils.isEmpty(sceneTitle) ? title : title + " · " + sceneTitle);
    }

    @Override
    public void onPullRefresh() {
        loadData();
    }

    /**
     * The scenes come in one answer, so there is no further page.
     */
    @Override
    public void onLoadMore() {
        listView.stopLoadMore();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    private void loadData() {
        rootView.findViewById(R.id.home_retry).setVisibility(View.GONE);
        requestScene();
    }

    private void requestScene() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        // Only the guest and user identity are sent; no page number goes with the request.
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.DAILY_SCENE_URL));
        requestBuilder.setParams(params);
        RequestManager.getInstance().execute(requestBuilder.getRequest(), dataCallback);
    }

    /**
     * The scenes of the day, then the videos of the scene of the hour.
     */
    void showScene(DailySceneBean bean) {
        dailyScene = bean;
        // Clearing first makes each answer replace all rows rather than add to them, with the
        // daily data placed before any videos.
        dataList.clear();
        dataList.addAll(bean.getDailyData());
        // Without video data the videos are left out, and sceneTitle keeps the value it already
        // held.
        if (bean.getVideodata() != null) {
            sceneTitle = bean.getVideodata().getTitleName();
            dataList.addAll(bean.getVideodata().getVideos());
        }
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }
}
