/*
 * Tab with a banner carousel, four tab texts and a pager with one WalfareGiftFragment per goods
 * category. The tab texts show my coins, the login prompt or coin count, credit, and prize. The
 * view is inflated once and reused across onCreateView calls. On the first onActivityCreated, the
 * banner and categories cached as JSON in SharedPrefsUtil are shown, then refresh requests the
 * banner, coins and categories. The callbacks all end in handleResult, which dispatches on the
 * type of the bean, stores new banner and category JSON and updates the views. Coins are reloaded
 * on start and whenever the tab is shown.
 */
package com.almemex.ds2.activity.fragment.model;

import android.content.Intent;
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
import com.almemex.ds2.R;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.login.LoginActivity2;
import com.almemex.ds2.activity.receivegoods.ReceiveGoodsActivity;
import com.almemex.ds2.activity.walfare.ApplyCreditActivity;
import com.almemex.ds2.activity.walfare.WalfareGiftFragment;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.bean.GoodsBean;
import com.almemex.ds2.bean.GoodsCategoryBean;
import com.almemex.ds2.bean.GoodsCategoryListBean;
import com.almemex.ds2.bean.UserCoin;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.almemex.ds2.util.BannerJumpHelper;
import com.almemex.ds2.views.ImageCycleView;
import com.almemex.ds2.views.InterceptLinearLayout;
import com.almemex.ds2.views.vpindicator.animateindicator.ViewPagerIndicator2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalfareFragment extends BaseFragment implements View.OnClickListener{

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view and its listeners are built once; a later onCreateView returns the same view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.mall_fragment_walfare, container, false);
            initWalfareViews();
            initListener();
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the first time: the cache is shown and a full refresh runs.
        if (isFirstLoad) {
            isFirstLoad = false;
            // What was shown last time comes first, until the server answers.
            Gson gson = new Gson();
            String banner = SharedPrefsUtil.getString(BANNER_CACHE_KEY);
            // Cached JSON is parsed only when it is not empty and the fragment is added.
            if (isValid(banner)) {
                showBanner(gson.fromJson(banner, BannerBean.class));
            }
            String category = SharedPrefsUtil.getString(CATEGORY_CACHE_KEY);
            if (isValid(category)) {
                showCategory(gson.fromJson(category, GoodsCategoryBean.class));
            }
            // The server answers then replace the cached content through handleResult.
            refresh();
        }
    }

    private void initWalfareViews() {
        headerView = contentView.findViewById(R.id.walfare_title_bar);
        titleText = (TextView) contentView.findViewById(R.id.walfare_title);
        refreshView = (XRefreshView) contentView.findViewById(R.id.walfare_refresh);
        appBar = (AppBarLayout) contentView.findViewById(R.id.walfare_appbar);
        headerLayout = (RelativeLayout) contentView.findViewById(R.id.walfare_header);
        bannerLayout = (LinearLayout) contentView.findViewById(R.id.walfare_banner_layout);
        cycleView = (ImageCycleView) contentView.findViewById(R.id.walfare_banner);
        tabLayout = (LinearLayout) contentView.findViewById(R.id.walfare_tabs);
        tabText1 = (TextView) contentView.findViewById(R.id.walfare_tab1);
        tabText2 = (TextView) contentView.findViewById(R.id.walfare_tab2);
        tabText3 = (TextView) contentView.findViewById(R.id.walfare_tab3);
        tabText4 = (TextView) contentView.findViewById(R.id.walfare_tab4);
        categoryLayout = (LinearLayout) contentView.findViewById(R.id.walfare_category);
        indicator = (ViewPagerIndicator2) contentView.findViewById(R.id.walfare_indicator);
        interceptLayout = (InterceptLinearLayout) contentView.findViewById(R.id.walfare_intercept);
        viewPager = (ViewPager) contentView.findViewById(R.id.walfare_pager);
        // Keeps up to COLUMN_COUNT (4) pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(COLUMN_COUNT);
        titleText.setText(R.string.mall_walfare_title);
        // Starts with the logged-out tab texts until loadCoin has an answer.
        showCoin(null);
    }

    private void initListener() {
        refreshView.setXRefreshViewListener(refreshListener);
        refreshView.setOnTopRefreshTime(new WalfareHeaderListener(this));
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        indicator.setPageChangeListener(pageListener);
        tabText1.setOnClickListener(this);
        tabText2.setOnClickListener(this);
        tabText3.setOnClickListener(this);
        tabText4.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCoin();
    }

    /**
     * One tab and one goods page per category.
     */
    private void showCategory(final GoodsCategoryBean bean) {
        // A missing or empty category list keeps the pages already built.
        if (!isValid(bean) || bean.getList().isEmpty()) {
            return;
        }
        // The three lists are rebuilt in the same order, so index i names the same category in
        // each.
        categoryItems.clear();
        categoryItems.addAll(bean.getList());
        categoryNames.clear();
        walfareItems.clear();
        for (int i = 0; i < categoryItems.size(); i++) {
            categoryNames.add(categoryItems.get(i).getTitle());
            // Each page gets its category and its index, and reports goods choices through a
            // WalfareItemListener.
            WalfareGiftFragment fragment = new WalfareGiftFragment(categoryItems.get(i), i);
            fragment.setOnGoodsSelectedListener(new WalfareItemListener(this));
            walfareItems.add(fragment);
        }
        pageCount = categoryItems.size();
        // Keeps the page index in range. For example, page 5 with 3 categories becomes 2.
        // pageCount is at least 1 here, because an empty list returned early.
        currentPage = Math.min(currentPage, pageCount - 1);
        // A new adapter each time, so the pager drops pages from the old list.
        pagerAdapter = new WalfarePagerAdapter(getChildFragmentManager(), categoryNames);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);
        indicator.setViewPager(viewPager);
    }

    private boolean isValid(final Object value) {
        // Rejects null and the empty string, and anything while the fragment is not added to its
        // activity.
        return value != null && !"".equals(value) && isAdded();
    }

    @Override
    public void onClick(final View v) {
        // Tabs 3 and 4 open their screens for a logged-in user. Any other tab opens the login
        // screen only when logged out and does nothing otherwise.
        if (v == tabText3) {
            if (DS2Application.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), ApplyCreditActivity.class));
            } else {
                startActivityForResult(new Intent(getActivity(), LoginActivity2.class), REQUEST_CODE_ONE);
            }
        } else if (v == tabText4) {
            if (DS2Application.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), ReceiveGoodsActivity.class));
            } else {
                startActivityForResult(new Intent(getActivity(), LoginActivity2.class), REQUEST_CODE_ONE);
            }
        } else if (!DS2Application.getInstance().isLogin()) {
            startActivityForResult(new Intent(getActivity(), LoginActivity2.class), REQUEST_CODE_ONE);
        }
    }

    private void showBanner(final BannerBean bean) {
        if (!isValid(bean)) {
            return;
        }
        bannerItems.clear();
        // The cycle view gets the image urls in the same order as bannerItems, so a position in
        // one matches the other.
        bannerItems.addAll(bean.getList());
        bannerUrls.clear();
        for (BannerItemBean item : bannerItems) {
            bannerUrls.add(item.getImage());
        }
        // No images hides the banner area.
        bannerLayout.setVisibility(bannerUrls.isEmpty() ? View.GONE : View.VISIBLE);
        cycleView.setImageResources(bannerUrls, cycleListener);
    }

    private void loadCoin() {
        // Logged out: no request; the tabs show the login prompt.
        if (!DS2Application.getInstance().isLogin()) {
            showCoin(null);
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.USER_COIN_URL))
                .setParams(params).getRequest(), userCoinCallback);
    }

    public void loadBanner() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.WALFARE_BANNER_URL))
                .setParams(params).getRequest(), bannerCallback);
    }

    /**
     * Loads the banner, the coins and the categories again.
     */
    public void refresh() {
        // Stays true until goods or an error arrives in handleResult, which then stops the
        // pull-to-refresh.
        isRefreshing = true;
        loadBanner();
        loadCoin();
        loadCategory();
    }

    /**
     * Loads the goods of the page shown again.
     */
    public void refreshPage() {
        // Guards against a page index past the pages built.
        if (currentPage < walfareItems.size()) {
            walfareItems.get(currentPage).selectTab(currentPage);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (cycleView != null) {
            // Calls pushImageCycle on the carousel, as onHiddenChanged does when hidden.
            cycleView.pushImageCycle();
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Errors are only shown while the tab is visible.
        isVisible = !hidden;
        if (cycleView == null) {
            return;
        }
        if (hidden) {
            cycleView.pushImageCycle();
        } else {
            cycleView.startImageCycle();
            // Coins are loaded again on show, since the login may have changed while hidden.
            loadCoin();
        }
    }

    private void loadCategory() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.GOODS_CATEGORY_URL))
                .setParams(params).getRequest(), categoryCallback);
    }

    /**
     * The categories came: a first load builds the pages, a refresh reloads the goods shown.
     */
    private void loadGoods() {
        // Pages are rebuilt when none exist or the category count changed. With 4 pages and 4
        // categories the current page is reloaded instead, so renamed categories keep their old
        // pages.
        if (pageCount == 0 || pageCount != selectedCategory.getList().size()) {
            showCategory(selectedCategory);
        } else {
            refreshPage();
        }
    }

    private void showCoin(final UserCoin coin) {
        userCoin = coin;
        // Tab texts are format strings; null values fill any placeholders.
        setTabText(tabText1, getString(R.string.mall_walfare_my_coin), null, null, null);
        if (coin == null) {
            setTabText(tabText2, getString(R.string.mall_walfare_login), null, null, null);
        } else {
            // The current coin count fills the coin-count format.
            setTabText(tabText2, getString(R.string.mall_walfare_coin_count), coin.getCurrentCoinNum(), null, null);
        }
        setTabText(tabText3, getString(R.string.mall_walfare_credit), null, null, null);
        setTabText(tabText4, getString(R.string.mall_walfare_prize), null, null, null);
    }

    /**
     * text is a format; the three values fill it.
     */
    protected void setTabText(final TextView view, final String text, final Object first, final Object second, final Object third) {
        // String.format ignores surplus arguments and prints "null" for a null one. For example,
        // "%s" with 120 gives "120".
        view.setText(String.format(text, first, second, third));
    }

    /**
     * A banner image was tapped: the banner shown opens its target.
     */
    public void onItemClick(final View view) {
        // The tapped view's parent must be the carousel's ViewPager; the banner used is the one at
        // its current item, not the view itself.
        int position = ((ViewPager) view.getParent()).getCurrentItem();
        // A position past the list, for example during a reload, opens nothing.
        if (position < bannerItems.size()) {
            BannerJumpHelper.getInstance().jumpFromBanner(getActivity(), bannerItems.get(position), position, TAG_KEY, "banner");
        }
    }

    /**
     * An answer came: url, the bean (null on an error), and the raw answer or the error message.
     */
    public void handleResult(final String text, final Object first, final Object second, final Object third) {
        // Answers that arrive after the fragment is removed are dropped.
        if (!isAdded()) {
            return;
        }
        if (first instanceof BannerBean) {
            // The new banner is stored as JSON, so the next first load can show it at once.
            SharedPrefsUtil.putString(BANNER_CACHE_KEY, new Gson().toJson(first));
            showBanner((BannerBean) first);
        } else if (first instanceof GoodsCategoryBean) {
            SharedPrefsUtil.putString(CATEGORY_CACHE_KEY, new Gson().toJson(first));
            // Kept so loadGoods can compare its size with the pages built.
            selectedCategory = (GoodsCategoryBean) first;
            loadGoods();
        } else if (first instanceof UserCoin) {
            showCoin((UserCoin) first);
        } else if (first instanceof GoodsBean) {
            // A goods answer ends the pull-to-refresh only if a refresh is running.
            currentGoods = (GoodsBean) first;
            if (isRefreshing) {
                isRefreshing = false;
                refreshView.stopRefresh();
            }
        } else if (third instanceof Throwable && isVisible) {
            refreshView.stopRefresh();
            isRefreshing = false;
            showError(String.valueOf(second));
        }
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
    /**
     * Package-private so AppBarOffsetListener can set its isTopCanRefresh flag.
     */
    InterceptLinearLayout interceptLayout;
    private TextView titleText;
    private TextView tabText1;
    private TextView tabText2;
    private TextView tabText3;
    private TextView tabText4;
    private LinearLayout tabLayout;
    private LinearLayout categoryLayout;
    private ViewPagerIndicator2 indicator;
    private ViewPager viewPager;
    /**
     * Package-private so BannerCallback can stop its refresh.
     */
    XRefreshView refreshView;
    private FragmentStatePagerAdapter pagerAdapter;
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<BannerItemBean> bannerItems = new ArrayList<>();
    private ArrayList<GoodsCategoryListBean> categoryItems = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayList<WalfareGiftFragment> walfareItems = new ArrayList<>();
    /**
     * 0 until showCategory first builds pages; loadGoods reads it.
     */
    private int pageCount = 0;
    private boolean isFirstLoad = true;
    /**
     * Package-private index of the page shown; showCategory clamps it to the pages built.
     */
    int currentPage = 0;
    /**
     * true from the start, so the first goods answer also stops the refresh started in
     * onActivityCreated.
     */
    private boolean isRefreshing = true;
    private boolean isLoadingMore = true;
    /**
     * Follows onHiddenChanged; handleResult shows errors only while it is true.
     */
    private boolean isVisible = true;
    /**
     * Listeners and callbacks are created with the fragment and each holds it.
     */
    private XRefreshView.XRefreshViewListener refreshListener = new WalfareRefreshListener(this);
    private ResponseCallback categoryCallback = new WalfareDataCallback(this, GoodsCategoryBean.class);
    private ImageCycleView.ImageCycleViewListener cycleListener = new WalfareBannerListener(this);
    private ViewPagerIndicator2.PageChangeListener pageListener = new WalfarePageListener(this);
    private ResponseCallback userCoinCallback = new WalfareCallback(this, UserCoin.class);
    private ResponseCallback bannerCallback = new BannerCallback(this, BannerBean.class);
    private BannerBean selectedBanner = null;
    private GoodsCategoryBean selectedCategory = null;
    private GoodsBean selectedItem = null;
    private Runnable pendingTask = null;
    private GoodsBean currentGoods;
    private UserCoin userCoin;

    static {
        // Constants are assigned here, after the earlier static block has run.
        TAG_KEY = "WALFARE_KEY";
        BANNER_CACHE_KEY = "walfare_banner";
        CATEGORY_CACHE_KEY = "walfare_goodscategory";
        COLUMN_COUNT = 4;
    }

    /**
     * Serves pages from the fragment's categoryNames and walfareItems, so showCategory fills those
     * before setting the adapter.
     */
    public class WalfarePagerAdapter extends FragmentStatePagerAdapter
    {
        static {
            ELibrary.getLibrary().i1("MTE3Nw==");
        }

        public WalfarePagerAdapter(final FragmentManager fragmentManager, final List<String> titles) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return categoryNames.get(position);
        }

        @Override
        public int getCount() {
            // The page count is the number of WalfareGiftFragments built by showCategory.
            return walfareItems.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return walfareItems.get(position);
        }
    }
}
