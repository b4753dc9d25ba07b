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
import com.almemex.ds2.adapter.BrandListAdapter;
import com.almemex.ds2.bean.AuthorBrandListBean;
import com.almemex.ds2.bean.TopBrandObjBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.xlist.MyHeaderXListView2.XListViewListener;

import java.util.ArrayList;

/**
 * Lint flags fragments with non-default constructors. Android recreates fragments through the
 * no-arg constructor only.
 */
@SuppressLint({"ValidFragment"})
public class AuthorFragment extends BaseScrollFragment2 implements AdapterView.OnItemClickListener, XListViewListener {
    private static final String TAG = "DsAuthorFragment";
    private View rootView;
    private ArrayList<Object> dataList = new ArrayList();
    private AuthorBrandListBean brandBean = null;
    private String keyword = "";
    private BrandListAdapter adapter;
    // Two separate callbacks, one per bean type, both created once per fragment instance.
    private ResponseCallback topBrandCallback = new AuthorTopBrandCallback(this, TopBrandObjBean.class);
    // Public and starting at 0, so other code in the package can read or reset the page.
    public int page = 0;
    private ResponseCallback brandCallback = new AuthorBrandCallback(this, AuthorBrandListBean.class);
    static {
        ELibrary.getLibrary().i1("MTE4NA==");
    }

    // Used when the system restores the fragment. The view and title from the other constructor
    // are then absent.
    public AuthorFragment() {
    }

    public AuthorFragment(View view, TextView titleView) {
        super(view, titleView);
    }

    @Override
    @Nullable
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void loadData() {
    }

    private void loadBrands() {
    }

    private void loadTopBrands() {
    }

    // Always reports false, even when dataList is empty.
    public boolean isEmpty() {
        return false;
    }
}
