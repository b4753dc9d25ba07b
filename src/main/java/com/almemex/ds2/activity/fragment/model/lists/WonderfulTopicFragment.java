/*
 * Shows either a paged list of topics or the paged videos of one chosen topic; selectedTopic
 * decides which, and null means topics. page holds the last page shown and params() asks for page
 * + 1, so callers set page to 0 to start over and leave it alone to get the next page. Two
 * callbacks feed showPage, which reads the raw JSON response and picks row types by its detail
 * flag. The back bar, the topic-list retry and loadData return to the topics at page 1, while
 * refresh, load-more and the video retry stay on the current view.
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
import java.util.HashMap;
import com.almemex.ds2.views.xlist.MyHeaderXListView2;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.bean.WonderfulSpecialTrain;
import com.almemex.ds2.bean.VideoItemBean;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.R;
import com.google.gson.Gson;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.adapter.ContentAdapter;
import com.almemex.ds2.bean.HCListDataBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ValidFragment"})
public class WonderfulTopicFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "WonderfulTopicFragment";
    private View rootView;
    private List<Object> dataList = new ArrayList();
    // Last page shown, from the answer's pageNum; 0 means the next request asks for page 1.
    public int page = 0;
    // Name of the topic whose videos are shown, or null while the topics are shown; set by
    // loadDetail and cleared by loadData.
    private String selectedTopic;
    private int total = 0;
    private ContentAdapter adapter;
    // Item type of a topic; showPage skips topic-list items of any other type.
    private static final int TOPIC_SPECIAL_TRAIN = 3;
    // Raw JSON items of the last topic page, stored by showPage; detailArray holds the same for
    // the last video page.
    private JSONArray topicArray;
    private ResponseCallback listCallback = new WonderfulTopicListCallback(this, HCListDataBean.class);
    private JSONArray detailArray;
    private ResponseCallback detailCallback = new WonderfulTopicCallback(this, HCListDataBean.class);
    static {
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    public WonderfulTopicFragment() {
    }

    public WonderfulTopicFragment(View view, TextView titleView) {
        super(view, titleView);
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
        rootView.findViewById(R.id.home_topic_back).setOnClickListener(this);
    }

    /**
     * The topics from their first page.
     */
    private void loadData() {
        page = 0;
        // A null topic makes loadList fetch topics, and page 0 makes it ask for their first page.
        selectedTopic = null;
        rootView.findViewById(R.id.home_topic_back).setVisibility(View.GONE);
        loadList();
    }

    /**
     * The next page of what is shown: the topics, or the videos of the chosen topic.
     */
    private void loadList() {
        rootView.findViewById(R.id.home_retry).setVisibility(View.GONE);
        if (selectedTopic == null) {
            loadTopics();
        } else {
            loadDetail(selectedTopic);
        }
    }

    /**
     * The videos of the topic with this name, from their first page.
     */
    protected void onSearch(String keyword) {
        // Resetting page makes the new topic start at pageNum 1 instead of going on from the
        // previous list's page count.
        page = 0;
        rootView.findViewById(R.id.home_topic_back).setVisibility(View.VISIBLE);
        loadDetail(keyword);
    }

    private void loadDetail(String title) {
        // Recorded before the request, so loadList, setTitle and retries keep to this topic even
        // if the answer fails.
        selectedTopic = title;
        HashMap<String, Object> params = params();
        params.put("title", title);
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.TOPIC_DETAIL_URL));
        requestBuilder.setParams(params);
        RequestManager.getInstance().execute(requestBuilder.getRequest(), detailCallback);
    }

    private void loadTopics() {
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.TOPIC_LIST_URL));
        requestBuilder.setParams(params());
        RequestManager.getInstance().execute(requestBuilder.getRequest(), listCallback);
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        // One past the last page shown: with page 2 shown, the request asks for pageNum 3.
        params.put("pageNum", page + 1);
        return params;
    }

    /**
     * A page has come: topics (items of type 3, a topic with its videos) or a topic's videos. The
     * first page replaces the rows.
     */
    void showPage(HCListDataBean bean, String response, boolean detail) {
        try {
            // Items come from data.list in the raw response; the bean supplies only the page
            // numbers. A response without those keys throws JSONException, which goes to
            // showMessage and leaves the rows and page as they were.
            JSONArray array = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            // A pageNum of 1 or less replaces the rows; later pages add to them.
            if (bean.getPageNum() <= 1) {
                dataList.clear();
            }
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (detail) {
                    dataList.add(gson.fromJson(item.toString(), VideoItemBean.class));
                } else if (item.optInt("type") == TOPIC_SPECIAL_TRAIN) {
                    dataList.add(gson.fromJson(item.toString(), WonderfulSpecialTrain.class));
                }
            }
            if (detail) {
                detailArray = array;
            } else {
                topicArray = array;
            }
            page = bean.getPageNum();
            total = bean.getCount();
            // Load-more stays on while pages remain: page 2 of 3 keeps it on, and page 3 of 3
            // turns it off.
            listView.setPullLoadEnable(page < bean.getPageCount());
        } catch (JSONException e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * The back bar, or the retry after the topics failed: the topics again.
     */
    @Override
    public void onClick(View v) {
        loadData();
    }

    @Override
    public void onPullRefresh() {
        // Page 0 makes loadList fetch the first page of the current view, topics or the selected
        // topic's videos.
        page = 0;
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    @Override
    public void onRetry() {
        // Asks for the next page of the current view; after a failed first page, page is still 0,
        // so page 1 is asked for again.
        loadList();
    }

    /**
     * A topic shows its videos; a video plays.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof WonderfulSpecialTrain) {
            // The topic's column name becomes selectedTopic and the title sent with the detail
            // request.
            onSearch(((WonderfulSpecialTrain) item).getColumnName());
        } else if (item instanceof VideoItemBean) {
            BannerJumpHelper.getInstance().startVideo(getActivity(), ((VideoItemBean) item).getVideoId(), false, 0);
        }
    }

    @Override
    public void setTitle(String title) {
        // While a topic is chosen, its name is added after a middle dot, for example "Topics ·
        // Travel".
        super.setTitle(selectedTopic == null ? title : title + " · " + selectedTopic);
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }
}
