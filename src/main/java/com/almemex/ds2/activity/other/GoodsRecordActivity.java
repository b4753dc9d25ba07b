/*
 * Lists exchanged goods page by page, posting the ids with a page number and a page size of 10.
 * Unlike the coin screen, one callback serves both refresh and load-more, and showRecords picks
 * between replacing and appending by the page number in the response. pageNum keeps the last page
 * returned. Rows come from CoinRecordActivity.row, so both screens share one row layout and key
 * set.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.GoodsRecordBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.views.xlist.XListView2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The goods the user exchanged coins for, month by month, newest first, with their exchange codes.
 */
public class GoodsRecordActivity extends TopBaseActivity implements XListView2.ListLoadListener {

    private TitleLayoutView titleLayout;
    private XListView2 listView;
    private final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
    private SimpleAdapter adapter;
    private int pageNum = 1;
    /**
     * The single callback works because the first-page check in showRecords is what tells a
     * refresh from a load-more.
     */
    private ResponseCallback recordCallback = new GoodsRecordRequestCallback(this, GoodsRecordBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_list);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_list_title);
        titleLayout.setTitle(getString(R.string.account_goods_record));
        listView = (XListView2) findViewById(R.id.account_list_view);
        adapter = new SimpleAdapter(this, rows, R.layout.account_item_record,
                new String[]{"title", "value"}, new int[]{R.id.account_record_title, R.id.account_record_value});
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        initData();
    }

    @Override
    protected void initData() {
        load(1, recordCallback);
    }

    @Override
    public void onRefresh() {
        load(1, recordCallback);
    }

    @Override
    public void onLoadMore() {
        // A failed load-more leaves pageNum unchanged, so the next attempt requests the same page
        // again.
        load(pageNum + 1, recordCallback);
    }

    private void load(int page, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("pageNum", page);
        params.put("pageSize", 10);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.GOODS_RECORD_URL))
                .setParams(params).getRequest(), callback);
    }

    /**
     * A month's title row, then one row per record; a first page replaces what is shown.
     */
    void showRecords(GoodsRecordBean bean) {
        // A page number of 1 or less clears the list, so a refresh replaces it. A response for
        // page 2 appends below what page 1 showed.
        if (bean.getPageNum() <= 1) {
            rows.clear();
        }
        pageNum = bean.getPageNum();
        for (GoodsRecordBean.GoodsRecordMonthBean month : bean.getList()) {
            rows.add(row(month.getTime(), ""));
            for (GoodsRecordBean.GoodsRecordItem item : month.getList()) {
                // The exchange code is added on a second title line only when it is non-empty. The
                // value shows the cost as spent, so a cost of 30 reads -30.
                rows.add(row(item.getGoodsName() + "  " + DateUtil.formatDate(item.getCreateTime())
                        + (StringHelper.isEmpty(item.getExchangeCode()) ? "" : "\n" + getString(R.string.account_exchange_code, item.getExchangeCode())),
                        "-" + item.getCost()));
            }
        }
        adapter.notifyDataSetChanged();
        // Example: a response saying page 1 of 1 turns load-more off right after the first load.
        listView.setPullLoadEnable(pageNum < bean.getPageCount());
        showEmptyPage(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates so that both record screens build their rows with the same keys.
     */
    private static HashMap<String, String> row(String title, String value) {
        return CoinRecordActivity.row(title, value);
    }

    void showFailure(String message) {
        showTip(message);
    }

    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
