/*
 * Lists the user's prizes ten at a time and lets each one be claimed. onResume always resets the
 * list and requests page 1. The footer row asks for the next page, and ReceiveGoodsListCallback
 * stores each page in listBean and calls refreshList to append it. Tapping a prize of type "2"
 * opens AddressEditActivity with the prize's name and activity id; any other type posts a claim,
 * whose reply comes back through ReceiveGoodsCallback to handleResult. prizeType and receiveItem
 * carry the tapped prize from onClick to that reply.
 */
package com.almemex.ds2.activity.receivegoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.adapter.ReceiveGoodsAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.views.ReceiveItemBean;
import com.almemex.ds2.views.ReceiveListBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p/>
 * 领奖页面
 */
@NBSInstrumented
public class ReceiveGoodsActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    private TextView titleView;

    private View moreFooterView;

    private ListView goodsListView;
    private ReceiveGoodsAdapter goodsAdapter;
    private ArrayList<ReceiveItemBean> receiveItems = new ArrayList<ReceiveItemBean>();

    private LinearLayout contentLayout;
    private RelativeLayout emptyLayout;

    static {
        ELibrary.getLibrary().i1("MTMyNQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_receive_goods);
        titleView = (TextView) findViewById(R.id.receive_title);
        contentLayout = (LinearLayout) findViewById(R.id.receive_content_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.receive_empty_layout);
        goodsListView = (ListView) findViewById(R.id.receive_list);
        // Inflated against the list for its layout params but not attached. addFooterView runs
        // before setAdapter, which older platform versions require.
        moreFooterView = getLayoutInflater().inflate(R.layout.mall_receive_more, goodsListView, false);
        moreFooterView.setOnClickListener(this);
        goodsListView.addFooterView(moreFooterView);
        // The adapter is given receiveItems itself, so refreshList only appends to that list and
        // notifies. onClick expects every other clicked view to carry its ReceiveItemBean as tag.
        goodsAdapter = new ReceiveGoodsAdapter(this, receiveItems, this);
        goodsListView.setAdapter(goodsAdapter);
        titleView.setText(R.string.mall_receive_title);
        findViewById(R.id.receive_back).setOnClickListener(this);
    }

    /**
     * With pageIndex at 0, the next loadReceiveList requests page 1.
     */
    private void clearCache() {
        receiveItems.clear();
        listBean = null;
        pageIndex = 0;
    }

    /**
     * Back from the address page or the dialog: the prizes are loaded again from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        clearCache();
        loadReceiveList();
    }

    /**
     * Loads the next page of prizes.
     */
    private void loadReceiveList() {
        // Incremented before the request: after clearCache the first call sends pageNum 1, and
        // each tap on the more row sends 2, 3 and so on. pageIndex stays advanced even if that
        // page fails.
        pageIndex++;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("pageNum", pageIndex);
        params.put("pageSize", 10);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.PRIZE_LIST_URL))
                .setParams(params).getRequest(), listCallback);
    }

    /**
     * A prize of goods needs its delivery address; any other prize is claimed at once.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.receive_back) {
            finish();
            return;
        }
        if (view == moreFooterView) {
            loadReceiveList();
            return;
        }
        // The prize is kept in receiveItem and its type in prizeType, so handleResult can name it
        // once the claim reply arrives.
        receiveItem = (ReceiveItemBean) view.getTag();
        prizeType = receiveItem.getPrizeType();
        // The type is compared as a string; "2" is the only value sent to the address page.
        if ("2".equals(prizeType)) {
            Intent intent = new Intent(this, AddressEditActivity.class);
            intent.putExtra(AddressEditActivity.PRIZE_NAME_KEY, receiveItem.getPrizeName());
            intent.putExtra(AddressEditActivity.ACTIVITY_ID_KEY, receiveItem.getActivityId());
            startActivity(intent);
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("activityId", receiveItem.getActivityId());
        // The loading page stays up until handleResult hides it, on either outcome.
        showLoadingPage(View.VISIBLE);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.PRIZE_RECEIVE_URL))
                .setParams(params).getRequest(), receiveCallback);
    }

    private ResponseCallback receiveCallback = new ReceiveGoodsCallback(this, ReceiveListBean.class);

    private ResponseCallback listCallback = new ReceiveGoodsListCallback(this, ReceiveListBean.class);

    String prizeType = "";
    private int pageIndex = 0;

    /**
     * The prizes so far, the more row while pages are left, the empty view when there are none.
     */
    void refreshList() {
        // listBean is null after a failed request, so nothing is appended and the more row hides.
        // E.g. a first page of 10 items with hasNext true shows 10 rows and the more row.
        if (listBean != null) {
            receiveItems.addAll(listBean.getList());
        }
        goodsAdapter.notifyDataSetChanged();
        moreFooterView.setVisibility(listBean != null && listBean.isHasNext() ? View.VISIBLE : View.GONE);
        // Content and empty views are toggled opposite each other, by the total item count rather
        // than by the last page.
        contentLayout.setVisibility(receiveItems.isEmpty() ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(receiveItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The claim's answer: type 0 is done, and the dialog tells of the prize; otherwise result says
     * what went wrong.
     */
    public void handleResult(String result, int type, String prizeType) {
        showLoadingPage(View.GONE);
        if (type != 0) {
            showTip(result);
            return;
        }
        Intent intent = new Intent(this, ReceiveGoodsDialog.class);
        intent.putExtra(ReceiveGoodsDialog.NAME_KEY, receiveItem.getPrizeName());
        // prizeType arrives as a numeric string such as "2" and becomes the dialog's int type,
        // where 2 selects the post text.
        intent.putExtra(ReceiveGoodsDialog.PRIZE_TYPE_KEY, Integer.parseInt(prizeType));
        startActivity(intent);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /**
     * Written by ReceiveGoodsListCallback and read by refreshList; it holds only the latest page.
     */
    ReceiveListBean listBean = null;

    /**
     * The prize whose button was tapped last.
     */
    private ReceiveItemBean receiveItem = null;
}
