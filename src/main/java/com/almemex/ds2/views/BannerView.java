/*
 * Image carousel. A ViewPager shows one image per banner item, a row of dots marks the current
 * page, and a handler advances the page every LOOP_DELAY milliseconds while there is more than one
 * item. Each showBanners call rebuilds the pages and dots. A manual drag pauses the timer, and
 * page selection keeps the dots and the timer's index in step. Tapping an image passes its item to
 * BannerJumpHelper.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.bean.BannerItemBean;
import com.almemex.ds2.util.BannerJumpHelper;

import java.util.ArrayList;

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
	static{
ELibrary.getLibrary().i1("MTY4Mg==");
	}
	private ViewPager mAdvPager = null;// 图片轮播
	private BannerAdapter mAdvAdapter = new BannerAdapter();// 图片轮播适配器
	private LinearLayout mGroup;// 小圆点布局
	private ArrayList<BannerItemBean> mBannerList = new ArrayList<BannerItemBean>();
	private int mImageIndex = 0;
	private Handler mHandler = new Handler();
	private Runnable mImageTimerTask = new Runnable() {
		static{
ELibrary.getLibrary().i1("MTY4MA==");
		}
		public void run() {
			// Wraps around: with 3 banners, index 2 goes to 0. The task posts itself again only
			// while more than one banner remains, so the loop ends on its next run if the list has
			// shrunk.
			if (mBannerList.size() > 1) {
				mImageIndex = (mImageIndex + 1) % mBannerList.size();
				mAdvPager.setCurrentItem(mImageIndex);
				mHandler.postDelayed(this, LOOP_DELAY);
			}
		}
	};
	/**
	 * Time each banner stays before the next one, in milliseconds.
	 */
	static final long LOOP_DELAY = 3000;
	/**
	 * 这里顺便处理广告的展示尺寸
	 */
	private int mHeight = Resources.getSystem().getDisplayMetrics().widthPixels/2;
	/**
	 * The dot drawable also sets the banner style: the home selector gives centred 8dp dots, and
	 * the video selector gives right-aligned 6dp dots.
	 */
	private int mDotRes = R.drawable.guide_dot_normal_selector;

	public BannerView(Context context, AttributeSet attrs) {
super(context, attrs);
	}

	/**
	 * Must be called before showBanners to get video-style dots, because the style is read when
	 * the dots are built.
	 */
	public void buildVideoBanner() {
		mDotRes = R.drawable.video_dot_selector;
	}

	/**
	 * 渲染View
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mAdvPager = (ViewPager) findViewById(R.id.banner_pager);
		mGroup = (LinearLayout) findViewById(R.id.banner_dots);
		// Sets the pager's height to half the screen width, a 2:1 frame; a 1080-pixel-wide screen
		// gives 540 pixels.
		mAdvPager.getLayoutParams().height = mHeight;
		mAdvPager.setAdapter(mAdvAdapter);
		mAdvPager.addOnPageChangeListener(this);
	}

	/**
	 * 展示广告
	 * 
	 * @param bannerList
	 *            广告列表
	 */
	public void showBanners(ArrayList<BannerItemBean> bannerList) {
		// Copies into the list the adapter reads, so later additions or removals in the caller's
		// list do not reach the pager.
		mBannerList.clear();
		mBannerList.addAll(bannerList);
		// Because getItemPosition reports every page as gone, this recreates all pages from the
		// new list.
		mAdvAdapter.notifyDataSetChanged();
		mImageIndex = 0;
		mAdvPager.setCurrentItem(0);
		if (isHomeBanner()) {
			buildHomeBannerDot();
		} else {
			buildVideoBannerDot();
		}
		// A single banner or an empty list cancels any pending advance.
		loop(mBannerList.size() > 1);
	}

	/**
	 * 首页广告小点
	 */
	private void buildHomeBannerDot() {
		mGroup.setGravity(Gravity.CENTER);
		buildDots(8);
	}

	/**
	 * 视频广告小点
	 */
	private void buildVideoBannerDot() {
		mGroup.setGravity(Gravity.RIGHT);
		buildDots(6);
	}

	private void buildDots(int sizeDp) {
		mGroup.removeAllViews();
		// Converts dp to pixels: 8dp at density 2.0 gives 16 pixels, a square dot with half its
		// size, 8 pixels, as margin on both sides.
		int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
		for (int i = 0; i < mBannerList.size(); i++) {
			ImageView dot = new ImageView(getContext());
			dot.setImageResource(mDotRes);
			dot.setSelected(i == mImageIndex);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.leftMargin = lp.rightMargin = size / 2;
			mGroup.addView(dot, lp);
		}
	}

	/**
	 * 判断是否循环展示广告
	 * 
	 * @param isLoop
	 *            是否循环
	 */
	public void loop(boolean isLoop) {
		if (isLoop) {
			startLoop();
		} else {
			stopLoop();
		}
	}

	/**
	 * 开始轮播
	 */
	public void startLoop() {
		// Removing first keeps at most one task pending, so repeated starts do not speed up the
		// carousel.
		mHandler.removeCallbacks(mImageTimerTask);
		mHandler.postDelayed(mImageTimerTask, LOOP_DELAY);
	}

	/**
	 * 停止轮播
	 */
	public void stopLoop() {
		mHandler.removeCallbacks(mImageTimerTask);
	}

	private class BannerAdapter extends PagerAdapter {
		static{
ELibrary.getLibrary().i1("MTY4MQ==");
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Keyed, as Glide keeps its request in the view's plain tag.
			imageView.setTag(R.id.banner_pager, position);
			imageView.setOnClickListener(BannerView.this);
			// Glide loads the image of the item at this position into the page's view
			// asynchronously.
			Glide.with(getContext()).load(mBannerList.get(position).getImage()).into(imageView);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public int getItemPosition(Object object) {
			// -2 is PagerAdapter.POSITION_NONE. Every existing page counts as removed after a data
			// change, so showBanners does not leave images from an earlier list.
			return -2;
		}

		@Override
		public int getCount() {
			return mBannerList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// A finger on the banner holds the loop; it starts again when the pager comes to rest.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			stopLoop();
		} else if (state == ViewPager.SCROLL_STATE_IDLE && mBannerList.size() > 1) {
			startLoop();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * 是否是首页广告
	 */
	private boolean isHomeBanner() {
		return mDotRes == R.drawable.guide_dot_normal_selector;
	}

	/**
	 * 是否是视频广告
	 */
	private boolean isVideoBanner() {
		return mDotRes == R.drawable.video_dot_selector;
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the timer's index on the page the user chose, so the next automatic step continues
		// from there.
		mImageIndex = position;
		// Dot i matches page i because buildDots adds one dot per banner, in order.
		for (int i = 0; i < mGroup.getChildCount(); i++) {
			mGroup.getChildAt(i).setSelected(i == position);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag holds the page position set in instantiateItem and indexes the current list.
		BannerItemBean banner = mBannerList.get((Integer) v.getTag(R.id.banner_pager));
		BannerJumpHelper.getInstance().jump(getContext(), banner);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The banner itself consumes no touches, so events the pager does not use go back to the
		// parent.
		return false;
	}

}
