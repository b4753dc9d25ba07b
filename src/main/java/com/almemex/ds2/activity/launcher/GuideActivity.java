/*
 * Pages through the first-start guide: one coloured text page for each entry of the guide_pages
 * array, with a row of dots marking the page shown. initPages builds the pages and the dots
 * together. onPageSelected keeps mCurrentPos and the indicator in step, and the enter button
 * appears only on the last page. Tapping it records in shared preferences that the guide was seen,
 * which WellComeActivity.gotoNext reads to skip the guide on later starts, and then opens the main
 * screen.
 */
package com.almemex.ds2.activity.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.adapter.GuidePagerAdapter;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.activity.main.MainActivity;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GuideActivity extends TopBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, TraceFieldInterface {

	static {
		ELibrary.getLibrary().i1("MTI0Mw==");

	};

	/**
	 * Where the start remembers that the guide has been seen.
	 */
	static final String PREFS_NAME = "guide";
	/**
	 * Set to true only by the enter button. WellComeActivity reads false while the key is absent.
	 */
	static final String KEY_GUIDE_SHOWN = "guide_shown";

	private ViewPager mViewPager;
	private GuidePagerAdapter mPagerAdapter;
	private List<View> mPages;
	private ImageView[] mIvImages;
	/**
	 * Starts at 0, so initPages marks the first page's dot.
	 */
	private int mCurrentPos;
	private View mEnter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		mViewPager = (ViewPager) findViewById(R.id.guide_pager);
		mEnter = findViewById(R.id.guide_enter);
		mEnter.setOnClickListener(this);
		initPages();
	}
	private void clearCache() {
		mPages.clear();
	}

	private void initPages() {
		// guide_page_colors needs at least as many entries as guide_pages, because page i takes
		// colors[i].
		String[] texts = getResources().getStringArray(R.array.guide_pages);
		int[] colors = getResources().getIntArray(R.array.guide_page_colors);
		mPages = new ArrayList<View>();
		LinearLayout dots = (LinearLayout) findViewById(R.id.guide_dots);
		// One dot per page, at the same index as the page in mPages.
		mIvImages = new ImageView[texts.length];
		for (int i = 0; i < texts.length; i++) {
			TextView page = (TextView) getLayoutInflater().inflate(R.layout.guide_page, mViewPager, false);
			page.setText(texts[i]);
			page.setBackgroundColor(colors[i]);
			mPages.add(page);
			// Inflated against the dots row only for its layout params, then added by hand on the
			// next line.
			mIvImages[i] = (ImageView) getLayoutInflater().inflate(R.layout.guide_dot, dots, false);
			dots.addView(mIvImages[i]);
		}
		mPagerAdapter = new GuidePagerAdapter(mPages);
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.addOnPageChangeListener(this);
		setIndicator(mCurrentPos);
	}

	/**
	 * Marks the dot of the page shown; the enter button shows on the last page.
	 */
	private void setIndicator(int curPosition) {
		for (int i = 0; i < mIvImages.length; i++) {
			mIvImages[i].setSelected(i == curPosition);
		}
		// With three pages the button shows only at position 2. With no pages, length - 1 is -1,
		// so no position matches and the button stays hidden.
		mEnter.setVisibility(curPosition == mIvImages.length - 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPos = position;
		setIndicator(position);
	}

	@Override
	protected void onDestroy() {
		// Drops the references to the page views before the activity goes away.
		clearCache();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v == mEnter) {
			// apply updates the in-memory preferences at once and writes to disk later, so the
			// flag is readable before MainActivity opens.
			getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
	}
}
