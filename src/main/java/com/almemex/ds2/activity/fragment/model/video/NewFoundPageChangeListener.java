/*
 * Forwards only page selection to the fragment; scroll progress and scroll-state changes are
 * ignored.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.almemex.ds2.views.LazyViewPager;

/**
 * Tells the discover tab which page is shown.
 */
class NewFoundPageChangeListener implements LazyViewPager.OnPageChangeListener {

	final VideoNewFoundFragment fragment;

	NewFoundPageChangeListener(VideoNewFoundFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// position is the index of the newly selected page, passed on unchanged.
		fragment.onPageSelected(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
