package com.almemex.ds2.activity.brand;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.BrandDetailAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.bean.BrandDetailBean;
import com.almemex.ds2.bean.BrandDetailItemBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.XListView2;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * Shows one brand with a paged item list, using XListView2 refresh and load-more.
 */
@NBSInstrumented
public class BrandDetailActivity extends TopBaseActivity
        implements View.OnClickListener, XListView2.ListLoadListener, TraceFieldInterface {
    private static final String TAG = "BrandDetailActivity";

    static {
        // Runs once when the class initializes, before field initializers and onCreate.
        ELibrary.getLibrary().i1("MTE1OA==");
    }

    /**
     * 品牌详情Model
     */
    public static final String EXTRA_BRAND_DETAIL = "BrandDetail";

    /**
     * 请求码
     */
    public static final int REQUEST_CODE = 23;

    private XListView2 listView;
    private View emptyView2;
    private ImageView shareView;
    private ImageView backView;

    private BrandDetailAdapter adapter;

    /**
     * Empty string, not null, until a brand id is known.
     */
    private String brandId = "";
    private BrandDetailBean brandDetail = null;
    /**
     * Starts as an empty list, not null.
     */
    private ArrayList<BrandDetailItemBean> items = new ArrayList<>();
    private String keyword = "";

    private ImageView backgroundView;
    private ImageView logoView;
    private TextView nameView;
    private TextView priceView;
    private TextView countView;

    /**
     * Paging state before any load: page 0, no known total, and more pages assumed.
     */
    private boolean hasMore = true;
    private int page = 0;
    private int totalPages = 0;
    public static final String EXTRA_FROM = "from";
    /**
     * Distinct from REQUEST_CODE (23), so onActivityResult can tell the two results apart.
     */
    private static final int REQUEST_EDIT = 85;

    /**
     * Items per page: 35 items span 4 pages, with 5 on the last.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    protected void initViews() {}

    private void requestBrandDetail(String id) {}

    private void showBrandDetail(Object data) {}

    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore() {}

    @Override
    public void onLoadFinish() {}

    @Override
    public void onClick(View v) {}

    private void loadPage(int pageIndex) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onPostCreate(Bundle savedInstanceState) {}

    @Override
    public void onPostResume() {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    /**
     * Built during construction, before onCreate, so both callbacks exist before the first
     * request.
     */
    private ResponseCallback detailCallback = new BrandDetailSuccessCallback(this,BrandDetailBean.class);

    /**
     * Same activity, but paired with PublicEmptyBean.class rather than BrandDetailBean.class.
     */
    private ResponseCallback emptyCallback = new BrandEmptyCallback( this, PublicEmptyBean.class);
}
