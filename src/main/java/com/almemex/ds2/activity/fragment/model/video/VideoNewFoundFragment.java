/*
 * Builds the discover screen. The search panel goes into the content area, and four page fragments
 * go into a lazy pager whose count is the number of titles, so pages appear only once a title bean
 * has been applied. Titles load first from the cache and then from the server. applyTitleBean
 * fills the title list, refreshes the pager and indicator, and gives the current page its title.
 * The title and hot-keyword requests answer through NewFoundTitleCallback and SkDataCallback.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import java.util.HashMap;
import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.activity.search.SearchResultActivity;
import com.almemex.ds2.R;
import com.google.gson.Gson;
import android.text.TextUtils;
import android.content.Intent;
import com.almemex.ds2.activity.fragment.BaseFragment;
import com.almemex.ds2.activity.fragment.BaseScrollFragment2;
import com.almemex.ds2.activity.fragment.model.lists.AuthorFragment;
import com.almemex.ds2.activity.fragment.model.lists.DailySceneFragment;
import com.almemex.ds2.activity.fragment.model.lists.ExplorationFragment;
import com.almemex.ds2.activity.fragment.model.lists.WonderfulTopicFragment;
import com.almemex.ds2.activity.search.SearchPanel;
import com.almemex.ds2.bean.NewFoundTitleBean;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.LazyViewPager;
import com.almemex.ds2.views.LazyViewPagerForIntercept;
import com.almemex.ds2.views.vpindicator.animateindicator.LazyViewPagerIndicator2;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover tab: a title bar, the search panel, tabs over four pages (daily scenes, topics,
 * categories, authors). The tab titles come from the server and are kept for the next start.
 */
public class VideoNewFoundFragment extends BaseFragment {
	
	static{ELibrary.getLibrary().i1("MTIyNA==");}
	
	private static final String TAG = VideoNewFoundFragment.class.getSimpleName();
	/**
	 * Holds the last server title bean as JSON; initData reads it back.
	 */
	private static final String TITLE_CACHE_KEY = "NEW_FOUND_TITLE_CACHE_KEY";
	TextView titleView;  
	
	
	/**@category datas*/
	private ArrayList<String> titles = new ArrayList<String>();
	private ArrayList<String> pageIds = new ArrayList<String>();
	/**
	 * Fixed at four pages by initPager; its size caps how many titles are kept.
	 */
	private ArrayList<BaseScrollFragment2> pageFragments = new ArrayList<BaseScrollFragment2>();
	private FragmentPagerAdapter pagerAdapter; 
    /**
     * Set once any title bean, cached or fresh, is applied; NewFoundTitleCallback reads it through
     * hasContent to decide whether to show an error.
     */
    private boolean isLoaded = false;
    private NewFoundTitleBean titleBean;
    private ResponseCallback titleCallback = new NewFoundTitleCallback(this, NewFoundTitleBean.class);
    private LazyViewPager.OnPageChangeListener pageChangeListener = new NewFoundPageChangeListener(this);
    private ResponseCallback skDataCallback = new SkDataCallback(this, SKDataBean.class);
	
	
	/**@category views*/
	private RelativeLayout titleLayout;
	private View headerView;
	private LazyViewPagerForIntercept viewPager;
	private LazyViewPagerIndicator2 indicator;
	private View tabBar;
	private SearchPanel searchView;
	private FrameLayout contentLayout;


	/**category fragments*/
	private DailySceneFragment dailySceneFragment;		//每日场景
    private WonderfulTopicFragment wonderfulTopicFragment;	//精彩专题
    private ExplorationFragment explorationFragment;	//探索发现
    private AuthorFragment authorFragment;				//作者

	
    
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View root = inflater.inflate(R.layout.home_fragment_found, container, false);
    	titleLayout = (RelativeLayout) root.findViewById(R.id.home_found_title_layout);
    	headerView = root.findViewById(R.id.home_found_header);
    	titleView = (TextView) root.findViewById(R.id.home_found_title);
    	tabBar = root.findViewById(R.id.home_found_tab_bar);
    	indicator = (LazyViewPagerIndicator2) root.findViewById(R.id.home_found_indicator);
    	viewPager = (LazyViewPagerForIntercept) root.findViewById(R.id.home_found_pager);
    	contentLayout = (FrameLayout) root.findViewById(R.id.home_found_content);
    	initViews();
    	initPager();
    	initListeners();
    	// Comes last, since applying cached titles needs the pages and the adapter that initPager
    	// makes.
    	initData();
    	return root;
    }

    
	

	
    /**
     * One page per tab; each writes its title into the title bar.
     */
    private void initPager(){
    	dailySceneFragment = new DailySceneFragment(headerView, titleView);
    	wonderfulTopicFragment = new WonderfulTopicFragment(headerView, titleView);
    	explorationFragment = new ExplorationFragment(headerView, titleView, this);
    	authorFragment = new AuthorFragment(headerView, titleView);
    	pageFragments.add(dailySceneFragment);
    	pageFragments.add(wonderfulTopicFragment);
    	pageFragments.add(explorationFragment);
    	pageFragments.add(authorFragment);
    	// Gets the same titles list, so what applyTitleBean writes reaches the adapter once
    	// notifyDataSetChanged is called.
    	pagerAdapter = new FoundPagerAdapter(getChildFragmentManager(), titles);
    	// A limit of three keeps all four pages alive beside the current one.
    	viewPager.setOffscreenPageLimit(pageFragments.size() - 1);
    	viewPager.setAdapter(pagerAdapter);
	}
	
    /**
     * The search panel: its bar above the pages, its history and suggestions over them.
     */
    private void initViews() {
    	searchView = new SearchPanel(getActivity(), this);
    	contentLayout.addView(searchView.getContentView());
	}

    private void initListeners() {
    	viewPager.addOnPageChangeListener(pageChangeListener);
	}

    /**
     * The titles kept from the last answer show at once (else a loading dialog); then the server
     * is asked.
     */
    private void initData() {
    	String cache = SharedPrefsUtil.getString(TITLE_CACHE_KEY);
    	if (!TextUtils.isEmpty(cache)) {
    		// A cached bean is applied with isCached true, so it is not written back.
    		applyTitleBean(true, new Gson().fromJson(cache, NewFoundTitleBean.class));
    	} else {
    		// The loading dialog shows only when nothing is cached; NewFoundTitleCallback.finished
    		// hides it.
    		showLoading();
    	}
    	// The server is asked even when a cache was shown, so fresh titles replace the cached ones
    	// when they come.
    	loadData();
	}

    void applyTitleBean(boolean isCached, NewFoundTitleBean bean){
    	titleBean = bean;
    	if (!isCached) {
    		SharedPrefsUtil.putString(TITLE_CACHE_KEY, new Gson().toJson(bean));
    	}
    	titles.clear();
    	for (NewFoundTitleBean.NewFoundTitleBeanItem item : bean.getTitleData()) {
    		// Titles beyond the number of pages are dropped: with six titles from the server the
    		// first four are kept; with three, only three pages show.
    		if (titles.size() < pageFragments.size()) {
    			titles.add(item.getTitleName());
    		}
    	}
    	isLoaded = true;
    	pagerAdapter.notifyDataSetChanged();
    	// Rebound to the pager after its count changes.
    	indicator.setViewPager(viewPager);
    	// Gives the current page its title, which that page writes into the shared title bar.
    	onPageSelected(viewPager.getCurrentItem());
	}

    /**
     * The hot keywords go to the search panel.
     */
    void applySkData(SKDataBean bean) {
    	searchView.showData(bean);
    }

    public void onPageSelected(int position){
    	// Guards against a page with no title, as happens before any bean is applied or when fewer
    	// titles than pages came.
    	if (position < titles.size()) {
    		pageFragments.get(position).setTitle(titles.get(position));
    	}
    }

    /**
     * A hot keyword was chosen in the search panel: its search results open.
     */
    public void onSkSelected(String skId){
    	Intent intent = new Intent(getActivity(), SearchResultActivity.class);
    	// The hot keyword's id is passed as the search keyword extra.
    	intent.putExtra(SearchResultActivity.EXTRA_KEYWORD, skId);
    	startActivity(intent);
	}

    public boolean hasContent(){
    	return isLoaded;
	}

    public void loadData(){
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	// One params map serves both requests; the two run independently and answer through their
    	// own callbacks.
    	params.put("guestId", DS2Application.getInstance().getGuestId());
    	params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
    	RequestBuilder titleRequest = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.FOUND_TITLE_URL));
    	titleRequest.setParams(params);
    	RequestManager.getInstance().execute(titleRequest.getRequest(), titleCallback);
    	RequestBuilder skRequest = new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.HOT_KEYWORD_URL));
    	skRequest.setParams(params);
    	RequestManager.getInstance().execute(skRequest.getRequest(), skDataCallback);
	}

	
	
	public class FoundPagerAdapter extends FragmentPagerAdapter{
		static{ELibrary.getLibrary().i1("MTIyMw==");}
		/**
		 * The fragment's own titles list, not a copy, so getCount follows it as applyTitleBean
		 * clears and refills it.
		 */
		private ArrayList<String> titles;

		public FoundPagerAdapter(FragmentManager fm, List<String> titles) {
			super(fm);
			this.titles = (ArrayList)titles;
		}

		@Override
		public Fragment getItem(int position) {
			// Reads the enclosing fragment's pages, which exist before the adapter is made.
			return pageFragments.get(position);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public int getCount() {
			return titles.size();
		}
		
	}
	
	
	
}
