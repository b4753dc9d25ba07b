package com.almemex.ds2.activity.fragment.model;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.edog.ELibrary;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.walfare.WalfareGiftFragment;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.ImageCycleView;
import com.almemex.ds2.views.InterceptLinearLayout;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2;

import java.util.ArrayList;
import java.util.List;

public class WalfareFragment extends BaseFragment implements View.OnClickListener{

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    }

    private void initView2() {
    }

    private void initListener() {
    }

    @Override
    public void onStart() {
    }

    private void showCategory(final GoodsCategoryBean bean) {
    }

    private boolean isValid(final Object value) {
        return false;
    }

    @Override
    public void onClick(final View v) {
    }

    private void showBanner(final BannerBean bean) {
    }

    private void loadCoin() {
    }

    public void loadBanner() {
    }

    public void refresh() {
    }

    public void refreshPage() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onHiddenChanged(final boolean flag) {
    }

    private void loadCategory() {
    }

    private void loadGoods() {
    }

    private void showCoin(final UserCoin coin) {
    }

    protected void setTabText(final TextView view, final String text, final Object first, final Object second, final Object third) {
    }

    public void onItemClick(final View view) {
    }

    public void handleResult(final String text, final Object first, final Object second, final Object third) {
    }

    static {
        ELibrary.getLibrary().i1("MTE3OA==");
    }

    public static final String TAG_KEY;
    private static final String BANNER_CACHE_KEY;
    private static final String CATEGORY_CACHE_KEY;
    private static final int COLUMN_COUNT;
    private View contentView;
    private View headerView;
    private ImageCycleView cycleView;
    private AppBarLayout appBar;
    private RelativeLayout headerLayout;
    private LinearLayout bannerLayout;
    private InterceptLinearLayout interceptLayout;
    private TextView titleText;
    private TextView tabText1;
    private TextView tabText2;
    private TextView tabText3;
    private TextView tabText4;
    private LinearLayout tabLayout;
    private LinearLayout categoryLayout;
    private ViewPagerIndicator2 indicator;
    private ViewPager viewPager;
    private XRefreshView refreshView;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * All five lists start empty, not null, on every new instance.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<BannerItemBean> bannerItems = new ArrayList<>();
    private ArrayList<GoodsCategoryListBean> categoryItems = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayList<WalfareGiftFragment> walfareItems = new ArrayList<>();
    private int pageCount = 0;
    /**
     * These four flags start true on a new instance, not false.
     */
    private boolean isFirstLoad = true;
    private int currentPage = 0;
    private boolean isRefreshing = true;
    private boolean isLoadingMore = true;
    private boolean isVisible = true;
    /**
     * Field initializers run in source order, after BaseFragment's constructor has finished. None
     * of these listeners or callbacks exist while it runs, and each holds this fragment.
     */
    private XRefreshView.b_2 refreshListener = new WalfareRefreshListener(this);
    private ResponseCallback categoryCallback = new GoodsCategoryCallback(this, GoodsCategoryBean.class);
    private ImageCycleView.ImageCycleViewListener cycleListener = new BannerCycleListener(this);
    private ViewPagerIndicator2.IndicatorListener pageListener = new IndicatorPageListener(this);
    private ResponseCallback userCoinCallback = new WalfareCoinCallback(this, UserCoin.class);
    private ResponseCallback bannerCallback = new BannerCallback(this, BannerBean.class);
    private BannerBean selectedBanner = null;
    private GoodsCategoryBean selectedCategory = null;
    private GoodsBean selectedItem = null;
    private Runnable pendingTask = null;
    private GoodsBean currentGoods;
    private UserCoin userCoin;

    static {
        TAG_KEY = "WALFARE_KEY";
        BANNER_CACHE_KEY = "walfare_banner";
        CATEGORY_CACHE_KEY = "walfare_goodscategory";
        COLUMN_COUNT = 4;
    }

    /**
     * A non-static inner class, so each adapter keeps a reference to the WalfareFragment that
     * created it.
     */
    public class WalfarePagerAdapter extends FragmentStatePagerAdapter
    {
        static {
            ELibrary.getLibrary().i1("MTE3Nw==");
        }

        /**
         * Only the fragment manager reaches the superclass; the titles list is not passed on.
         */
        public WalfarePagerAdapter(final FragmentManager fragmentManager, final List<String> titles) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return null;
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Fragment getItem(final int position) {
            return null;
        }
    }
}
