package com.almemex.ds2.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.BannerItemBean;

import java.util.ArrayList;

/**
 * Banner that pages images through a ViewPager, shows a row of dots and can rotate automatically.
 */
public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
	static{
ELibrary.getLibrary().i1("MTY4Mg==");
	}
	private ViewPager mAdvPager = null;// 图片轮播
	private BannerAdapter mAdvAdapter = new BannerAdapter();// 图片轮播适配器
	private LinearLayout mGroup;// 小圆点布局
	private ArrayList<BannerItemBean> mBannerList = new ArrayList<BannerItemBean>();
	/**
	 * Index of the banner on screen; starts at the first page.
	 */
	private int mImageIndex = 0;
	/**
	 * Bound to the thread that builds the view, normally the UI thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Kept as one instance so it can be removed from mHandler by reference.
	 */
	private Runnable mImageTimerTask = new Runnable() {
		static{
ELibrary.getLibrary().i1("MTY4MA==");
		}
		public void run() {
		}
	};
	/**
	 * 这里顺便处理广告的展示尺寸
	 */
	private int mHeight = Resources.getSystem().getDisplayMetrics().widthPixels/2;
	/**
	 * Default selector drawable for the page dots.
	 */
	private int mDotRes = R.drawable.guide_dot_normal_selector;

	/**
	 * Only the inflation constructor exists, so this view is created from layout XML.
	 */
	public BannerView(Context context, AttributeSet attrs) {
super(context, attrs);
	}

	public void buildVideoBanner() {
	}

	/**
	 * 渲染View
	 */
	@Override
	protected void onFinishInflate() {
	}

	/**
	 * 展示广告
	 * 
	 * @param bannerList
	 *            广告列表
	 */
	public void showBanners(ArrayList<BannerItemBean> bannerList) {
	}

	/**
	 * 首页广告小点
	 */
	private void buildHomeBannerDot() {
	}

	/**
	 * 视频广告小点
	 */
	private void buildVideoBannerDot() {
	}

	/**
	 * 判断是否循环展示广告
	 * 
	 * @param isLoop
	 *            是否循环
	 */
	public void loop(boolean isLoop) {
	}

	/**
	 * 开始轮播
	 */
	public void startLoop() {
	}

	/**
	 * 停止轮播
	 */
	public void stopLoop() {
	}

	/**
	 * Page adapter backing mAdvPager.
	 */
	private class BannerAdapter extends PagerAdapter {
		static{
ELibrary.getLibrary().i1("MTY4MQ==");
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return null;
		}

		@Override
		public int getItemPosition(Object object) {
			// -2 is PagerAdapter.POSITION_NONE. Every page counts as removed on
			// notifyDataSetChanged, so all pages are rebuilt.
			return -2;
		}

		@Override
		public int getCount() {
			// With a count of 0, the pager shows no pages.
			return 0;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// ViewPager uses this check to match each child view to the key returned by
			// instantiateItem.
			return false;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * 是否是首页广告
	 */
	private boolean isHomeBanner() {
		return false;
	}

	/**
	 * 是否是视频广告
	 */
	private boolean isVideoBanner() {
		return false;
	}

	/**
	 * arg0 is the index of the newly selected page.
	 */
	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false declines the gesture. The rest of that gesture goes to the parent, not
		// to this view.
		return false;
	}

}
