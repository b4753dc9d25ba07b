/*
 * Shows the goods of one category in a two-column grid. The two-argument constructor supplies the
 * category. onCreateView builds the grid over the walfareGolds list and starts a request, and
 * selectTab, filterByName and setUserVisibleHint can start more. Each request asks GOODS_LIST_URL
 * for page 1 of 100 goods matching keyword. GiftGoodsCallback stores the answer in selectedGoods
 * and then calls refreshList, which refills the list, switches the loading and empty views and
 * tells the registered listener.
 */
package com.almemex.ds2.activity.walfare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.adapter.WalfareGoldsAdapter;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.WalfareGoldsBean;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NewApi"})
public class WalfareGiftFragment extends BaseFragment{
    // Passed as the caller to OnGoodsSelectedListener on every refresh that has data.
    public static final String ALL_GOODS_TAG = "giftfragment_allgoods";
    private GoodsCategoryListBean categoryList;
    private int categoryIndex;
    private int categoryPosition;
    private RecyclerView recyclerView;
    private WalfareGoldsAdapter goodsAdapter;
    // Owned by this fragment and shared with the adapter; refreshList changes it in place and then
    // notifies the adapter.
    private ArrayList<WalfareGoldsBean> walfareGolds = new ArrayList<>();
    private OnGoodsSelectedListener goodsSelectListener;
    // Last answer stored by GiftGoodsCallback; null before any answer and after a failure.
    GoodsBean selectedGoods = null;
    private View loadingView;
    private View emptyView;
    private RelativeLayout headerLayout;
    // Name filter sent as goodsName; never null, because filterByName replaces null with an empty
    // string.
    private String keyword = "";
    private ResponseCallback goodsCallback = new GiftGoodsCallback(this, GoodsBean.class);

    static {
        ELibrary.getLibrary().i1("MTQxNA==");
    }

    // Leaves categoryList null, so loadGoods returns at once and no request is ever sent.
    @SuppressLint("ValidFragment")
    public WalfareGiftFragment() {
    }

    @SuppressLint("ValidFragment")
    public WalfareGiftFragment(GoodsCategoryListBean categoryList, int categoryIndex) {
        this.categoryList = categoryList;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Starts at the index given to the constructor, which is 0 when the no-argument
        // constructor was used.
        categoryPosition = categoryIndex;
    }

    /**
     * The page at position is shown: its goods are loaded again.
     */
    public void selectTab(int position) {
        categoryPosition = position;
        loadGoods();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mall_fragment_gift, container, false);
        headerLayout = (RelativeLayout) view.findViewById(R.id.gift_header);
        recyclerView = (RecyclerView) view.findViewById(R.id.gift_list);
        loadingView = view.findViewById(R.id.gift_loading);
        emptyView = view.findViewById(R.id.gift_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsAdapter = new WalfareGoldsAdapter(getActivity(), walfareGolds);
        recyclerView.setAdapter(goodsAdapter);
        // The first load happens here, once recyclerView exists; calls that come earlier return
        // inside loadGoods.
        loadGoods();
        return view;
    }

    /**
     * Shows only the goods whose name holds name.
     */
    public void filterByName(String name) {
        keyword = name == null ? "" : name;
        loadGoods();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page becomes visible, its view exists and its list is empty; a page
        // that already shows goods is not reloaded when it becomes visible again.
        if (isVisibleToUser && recyclerView != null && walfareGolds.isEmpty()) {
            loadGoods();
        }
    }

    private void loadGoods() {
        // Returns before onCreateView has run or when no category was given.
        if (categoryList == null || recyclerView == null) {
            return;
        }
        // The loading view appears only while the grid is empty; a reload over existing goods
        // keeps them on screen until refreshList replaces them.
        loadingView.setVisibility(walfareGolds.isEmpty() ? View.VISIBLE : View.GONE);
        requestGoods(keyword);
    }

    private void requestGoods(String value) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("goodsCategoryId", categoryList.getGoodsCategoryId());
        params.put("goodsName", value);
        // Only the first page of 100 is requested, and no further pages are ever asked for.
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.GOODS_LIST_URL))
                .setParams(params).getRequest(), goodsCallback);
    }

    /**
     * Shows the goods of the last answer, or the empty view.
     */
    void refreshList() {
        // Does nothing if the fragment's view was never created.
        if (recyclerView == null) {
            return;
        }
        // Cleared first, so a null selectedGoods leaves an empty grid and the empty view is shown.
        walfareGolds.clear();
        if (selectedGoods != null) {
            walfareGolds.addAll(selectedGoods.getList());
        }
        goodsAdapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(walfareGolds.isEmpty() ? View.VISIBLE : View.GONE);
        // After a failure selectedGoods is null and the listener is not told.
        if (goodsSelectListener != null && selectedGoods != null) {
            goodsSelectListener.onGoodsSelected(ALL_GOODS_TAG, selectedGoods);
        }
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener listener) {
        goodsSelectListener = listener;
    }

    public interface OnGoodsSelectedListener {
        void onGoodsSelected(String caller, Object data);
    }
}
