/*
 * Passes a successful banner answer, cast to BannerBean and with its raw response text, to
 * HomeFragment.showBanner, which caches and shows it.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.BannerBean;
import com.almemex.ds2.net.ResponseCallback;

class HomeBannerCallback extends ResponseCallback {

	static{ELibrary.getLibrary().i1("MTIzMA==");}
	
    final HomeFragment fragment;
	
	HomeBannerCallback(HomeFragment fragment, Class dataClass){
		super(dataClass);
		this.fragment = fragment;
	}
	
	@Override
	public void success(String url, Object data, String response) {
		fragment.showBanner((BannerBean) data, response);
	}

}
