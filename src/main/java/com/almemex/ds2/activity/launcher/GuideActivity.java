package com.almemex.ds2.activity.launcher;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.GuidePagerAdapter;
import com.almemex.ds2.activity.TopBaseActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public class GuideActivity extends TopBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TraceFieldInterface {

	static {
		// Runs once, when the class is first initialized, before any activity instance exists.
		ELibrary.getLibrary().i1("MTI0Mw==");

	};

	private ViewPager mViewPager;
	private GuidePagerAdapter mPagerAdapter;
	private List<View> mPages;
	private ImageView[] mIvImages;
	/**
	 * Starts at 0, the first page, until something assigns it.
	 */
	private int mCurrentPos;
	private View mEnter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	private void clearCache() {
	}

	private void initData3() {
	}

	private void setIndicator(int curPosition) {
	}

	@Override
	public void onPageScrollStateChanged(int paramInt) {
	}

	@Override
	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onPostResume() {
	}
}
