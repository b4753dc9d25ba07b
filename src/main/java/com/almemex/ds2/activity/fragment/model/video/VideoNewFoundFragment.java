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
 * Its view, pager and callbacks are held in the fields below. onCreateView returns null, so no
 * view is created.
 */
public class VideoNewFoundFragment extends BaseFragment {
	
	static{ELibrary.getLibrary().i1("MTIyNA==");}
	
	private static final String TAG = VideoNewFoundFragment.class.getSimpleName();
	/**
	 * Runs once, when the class is first loaded.
	 */
	TextView titleView;  
	
	
	/**@category datas*/
	private ArrayList<String> titles = new ArrayList<String>();
	private ArrayList<String> pageIds = new ArrayList<String>();
	private ArrayList<BaseScrollFragment2> pageFragments = new ArrayList<BaseScrollFragment2>();
	private FragmentPagerAdapter pagerAdapter; 
    /**
     * Starts false for every new instance.
     */
    private boolean isLoaded = false;
    private NewFoundTitleBean titleBean;
    /**
     * These are built during field setup and hold this fragment by reference for as long as they
     * live.
     */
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
	private DailySceneFragment contentAdapter;		//每日场景
    private WonderfulTopicFragment searchAdapter;	//精彩专题
    private ExplorationFragment recommendAdapter;	//探索发现
    private AuthorFragment tabAdapter;				//作者

	
    
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	return null;
    }

    
	

	
    private void initPager(){
	}
	
    private void initViews() {
	}

    private void initListeners() {
	}

    private void initData() {
	}

    private void applyTitleBean(boolean isCached, NewFoundTitleBean bean){
	}

    public void onPageSelected(int position){
    }

    public void onSkSelected(String skId){
	}

    public boolean hasContent(){
    	return false;
	}

    public void loadData(){
	}

	
	
	public class FoundPagerAdapter extends FragmentPagerAdapter{
		static{ELibrary.getLibrary().i1("MTIyMw==");}
		private ArrayList<String> titles;

		public FoundPagerAdapter(FragmentManager fm, List<String> titles) {
			super(fm);
			// The raw cast needs an ArrayList and throws ClassCastException for any other List.
			// The caller's list is kept by reference, not copied.
			this.titles = (ArrayList)titles;
		}

		@Override
		public Fragment getItem(int position) {
			return null;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}

		@Override
		public int getCount() {
			return 0;
		}
		
	}
	
	
	
}
