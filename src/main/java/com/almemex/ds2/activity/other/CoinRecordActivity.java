/*
 * Lists coin records page by page. onCreate, pull-to-refresh and load-more all go through load,
 * which posts the ids with a page number and a page size of 10. The two callback objects end in
 * the same showRecords and stopLoading and differ only in the flag that says whether to clear the
 * rows first. pageNum holds the last page the server reported, so load-more asks for the one after
 * it.
 */
package com.almemex.ds2.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.CoinRecordBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.DateUtil;
import com.almemex.ds2.views.TitleLayoutView;
import com.almemex.ds2.views.xlist.XListView2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The coins the user got and spent, month by month, newest first. The first callback loads the
 * first page, the second the next one.
 */
public class CoinRecordActivity extends TopBaseActivity implements XListView2.ListLoadListener {

    private TitleLayoutView titleLayout;
    private XListView2 listView;
    /**
     * Backing list for the SimpleAdapter. Its maps use the keys title and value, which onCreate
     * binds to the two text views.
     */
    private final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
    private SimpleAdapter adapter;
    private int pageNum = 1;
    private ResponseCallback refreshCallback = new CoinRecordRefreshRequestCallback(this, CoinRecordBean.class);
    private ResponseCallback moreCallback = new CoinRecordMoreRequestCallback(this, CoinRecordBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_list);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_list_title);
        titleLayout.setTitle(getString(R.string.account_coin_record));
        listView = (XListView2) findViewById(R.id.account_list_view);
        adapter = new SimpleAdapter(this, rows, R.layout.account_item_record,
                new String[]{"title", "value"}, new int[]{R.id.account_record_title, R.id.account_record_value});
        listView.setAdapter(adapter);
        // Off until a response shows that more pages exist.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        initData();
    }

    @Override
    protected void initData() {
        load(1, refreshCallback);
    }

    @Override
    public void onRefresh() {
        load(1, refreshCallback);
    }

    @Override
    public void onLoadMore() {
        // Builds on the page number from the last response, not on a counter kept here. A failed
        // load-more therefore leaves pageNum alone, and the next attempt asks for the same page
        // again.
        load(pageNum + 1, moreCallback);
    }

    private void load(int page, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("pageNum", page);
        params.put("pageSize", 10);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.COIN_RECORD_URL))
                .setParams(params).getRequest(), callback);
    }

    /**
     * A month's title row, then one row per record; a first page replaces what is shown.
     */
    void showRecords(CoinRecordBean bean, boolean more) {
        if (!more) {
            rows.clear();
        }
        // Example: a response saying page 2 of 3 leaves load-more on, and page 3 of 3 turns it off
        // further down.
        pageNum = bean.getPageNum();
        for (CoinRecordBean.CoinRecordMonthBean month : bean.getList()) {
            rows.add(row(month.getTime(), ""));
            for (CoinRecordBean.CoinRecordItem item : month.getList()) {
                // Positive amounts get a leading plus, while negatives already carry their minus
                // when turned to text. So 5 reads +5, -3 reads -3 and 0 reads 0.
                rows.add(row(item.getDesc() + "  " + DateUtil.formatDate(item.getCreateTime()),
                        (item.getNum() > 0 ? "+" : "") + item.getNum()));
            }
        }
        adapter.notifyDataSetChanged();
        listView.setPullLoadEnable(pageNum < bean.getPageCount());
        // Decided after the rows are rebuilt, so an empty first page shows the empty view and a
        // later non-empty one hides it again.
        showEmptyPage(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * GoodsRecordActivity uses this too, so its keys must keep matching the from-array that both
     * adapters are built with.
     */
    static HashMap<String, String> row(String title, String value) {
        HashMap<String, String> row = new HashMap<String, String>();
        row.put("title", title);
        row.put("value", value);
        return row;
    }

    void showFailure(String message) {
        showTip(message);
    }

    /**
     * Stops both indicators, since the same method ends either a refresh or a load-more.
     */
    void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
