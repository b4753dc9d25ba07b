package com.almemex.ds2.activity.walfare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.adapter.WalfareGoldsAdapter;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.WalfareGoldsBean;
import com.almemex.ds2.net.ResponseCallback;

import java.util.ArrayList;

/**
 * Turns off the API-level lint check for the whole class.
 */
@SuppressLint({"NewApi"})
public class WalfareGiftFragment extends BaseFragment{
    public static final String ALL_GOODS_TAG = "giftfragment_allgoods";
    private GoodsCategoryListBean categoryList;
    private int categoryIndex;
    private int categoryPosition;
    private RecyclerView recyclerView;
    private WalfareGoldsAdapter goodsAdapter;
    // Created eagerly, so the list is never null before goods are loaded.
    private ArrayList<WalfareGoldsBean> walfareGolds = new ArrayList<>();
    private OnGoodsSelectedListener goodsSelectListener;
    // null until a goods item is assigned.
    private GoodsBean selectedGoods = null;
    private View loadingView;
    private View emptyView;
    private RelativeLayout headerLayout;
    // Starts as an empty string, not null.
    private String keyword = "";
    // Built in a field initializer with GoodsBean.class, so it already exists before onCreate
    // runs.
    private ResponseCallback goodsCallback = new GiftGoodsCallback(this, GoodsBean.class);

    static {
        ELibrary.getLibrary().i1("MTQxNA==");
    }

    // Android recreates fragments through this constructor, so in that case categoryList stays
    // null and categoryIndex stays 0.
    @SuppressLint("ValidFragment")
    public WalfareGiftFragment() {
    }

    // Values passed here are not restored when the system rebuilds the fragment; lint would flag
    // this constructor without the annotation.
    @SuppressLint("ValidFragment")
    public WalfareGiftFragment(GoodsCategoryListBean categoryList, int categoryIndex) {
        this.categoryList = categoryList;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
    }

    public void selectTab(int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void filterByName(String name) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    private void loadGoods() {
    }

    private void requestGoods(String value) {
    }

    private void refreshList() {
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
    }

    // Implementers receive a caller string and an untyped data object; they must cast the data
    // themselves.
    public interface OnGoodsSelectedListener {
        void onGoodsSelected(String caller, Object data);
    }
}
