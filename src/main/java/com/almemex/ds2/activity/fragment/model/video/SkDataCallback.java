/*
 * Hands the hot-keyword answer to VideoNewFoundFragment's search panel; on error an empty
 * SKDataBean goes in its place, so the panel is filled either way.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.SKDataBean;
import com.almemex.ds2.net.ResponseCallback;

class SkDataCallback extends ResponseCallback {

	static{ELibrary.getLibrary().i1("MTIzNQ==");}
	
	final VideoNewFoundFragment fragment; 
	
	SkDataCallback(VideoNewFoundFragment fragment, Class dataClass){
		super(dataClass);
		this.fragment = fragment;
	}
	
	
	@Override
	public void success(String url, Object data, String response) {
		fragment.applySkData((SKDataBean) data);
	}

	
	/**
	 * Without hot keywords the search panel shows the history alone.
	 */
	@Override
	public void error(Throwable ex, String url, String response) {
		fragment.applySkData(new SKDataBean());
	}
	
}
