/*
 * Shows top brands followed by pages of author brands. A load sends two separate requests, one for
 * the top brands and one for an author page, and each callback merges its answer into the rows
 * already there: top brands go first and authors after, whichever answer comes back first. page
 * counts the author pages shown, and loadBrands asks for page + 1, so setting it to 0 restarts at
 * page 1. Pull refresh, retry and both failure actions all lead back to loadData, which reloads
 * both parts from the start.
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
import com.almemex.ds2.bean.TopBrandBean;
import com.almemex.ds2.bean.BrandBean;
import com.almemex.ds2.bean.AuthorBrandItemBean;
import com.almemex.ds2.activity.brand.BrandDetailActivity;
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
import com.almemex.ds2.adapter.BrandListAdapter;
import com.almemex.ds2.bean.AuthorBrandListBean;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;

@SuppressLint({"ValidFragment"})
public class AuthorFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "DsAuthorFragment";
    private View rootView;
    private ArrayList<Object> dataList = new ArrayList();
    private AuthorBrandListBean brandBean = null;
    private String keyword = "";
    private BrandListAdapter adapter;
    private ResponseCallback topBrandCallback = new AuthorTopBrandCallback(this, TopBrandObjBean.class);
    // Number of the last author page shown, taken from the answer's pageNum; 0 before the first
    // page, so the next request asks for page 1.
    public int page = 0;
    private ResponseCallback brandCallback = new AuthorBrandCallback(this, AuthorBrandListBean.class);
    static {
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    public AuthorFragment() {
    }

    public AuthorFragment(View view, TextView titleView) {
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
        adapter = new BrandListAdapter(getActivity(), dataList);
        super.adapter = adapter;
        listView.setAdapter(adapter);
        // Load-more stays off until an author page reports hasNext in showBrands.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void setTitle(String title) {
        keyword = title;
        super.setTitle(title);
    }

    @Override
    public void onPullRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadBrands();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /**
     * The retry after the top brands failed.
     */
    @Override
    public void onClick(View v) {
        // Going through onRetry reloads both parts, so a top-brand failure also sends author
        // paging back to page 1.
        v.setVisibility(View.GONE);
        onRetry();
    }

    /**
     * A header row (a picture) opens nothing; author and top-brand rows open their brand
     * themselves.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Only BrandBean rows react, opening BrandDetailActivity with their brand id; any other
        // row type does nothing.
        if (item instanceof BrandBean) {
            Intent intent = new Intent(getActivity(), BrandDetailActivity.class);
            intent.putExtra(BrandDetailActivity.EXTRA_BRAND_DETAIL, ((BrandBean) item).getBrandId());
            startActivity(intent);
        }
    }

    /**
     * The top brands and the first page of authors.
     */
    private void loadData() {
        rootView.findViewById(R.id.home_retry).setVisibility(View.GONE);
        // Resetting page makes loadBrands ask for pageNum 1; both requests then go out with no
        // order between their answers.
        page = 0;
        loadTopBrands();
        loadBrands();
    }

    private void loadBrands() {
        HashMap<String, Object> params = params();
        // One past the last page shown: with page 2 shown, the request asks for pageNum 3.
        params.put("pageNum", page + 1);
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.AUTHOR_BRAND_URL));
        requestBuilder.setParams(params);
        RequestManager.getInstance().execute(requestBuilder.getRequest(), brandCallback);
    }

    private void loadTopBrands() {
        RequestBuilder requestBuilder = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.TOP_BRAND_URL));
        requestBuilder.setParams(params());
        RequestManager.getInstance().execute(requestBuilder.getRequest(), topBrandCallback);
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    /**
     * The top brands go first, above the authors shown.
     */
    void showTopBrands(TopBrandObjBean bean) {
        // Starts from the new top brands and keeps only the AuthorBrandItemBean rows from
        // dataList, so older top brands are replaced and authors already shown stay below them.
        ArrayList<Object> rows = new ArrayList<Object>(bean.getResult());
        for (Object row : dataList) {
            if (row instanceof AuthorBrandItemBean) {
                rows.add(row);
            }
        }
        adapter.setItems(rows);
    }

    /**
     * A page of authors: the first replaces the authors shown, a later one adds to them.
     */
    void showBrands(AuthorBrandListBean bean) {
        brandBean = bean;
        page = bean.getPageNum();
        ArrayList<Object> rows = new ArrayList<Object>();
        for (Object row : dataList) {
            // On page 1 only TopBrandBean rows are kept and the old authors are dropped; from page
            // 2 on every row is kept and the new authors are added. Example: 3 top brands and 20
            // authors shown, page 2 brings 20 more, giving 43 rows.
            if (page > 1 || row instanceof TopBrandBean) {
                rows.add(row);
            }
        }
        rows.addAll(bean.getList());
        adapter.setItems(rows);
        // Load-more follows the answer's hasNext flag, so it turns off after the last page.
        listView.setPullLoadEnable(bean.isHasNext());
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }
}
