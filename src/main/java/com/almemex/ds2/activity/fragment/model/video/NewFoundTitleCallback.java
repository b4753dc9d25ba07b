/*
 * Routes the tab-title answer to VideoNewFoundFragment: a success is applied as a fresh bean,
 * which also saves it to the cache.
 */
package com.almemex.ds2.activity.fragment.model.video;

import android.widget.Toast;

import com.edog.ELibrary;
import com.almemex.ds2.bean.NewFoundTitleBean;
import com.almemex.ds2.net.ResponseCallback;

class NewFoundTitleCallback extends ResponseCallback {
	
	static{ELibrary.getLibrary().i1("MTIzMw==");}
	
	final VideoNewFoundFragment fragment; 
    
    NewFoundTitleCallback(VideoNewFoundFragment fragment, Class dataClass){
    	super(dataClass);
    	this.fragment = fragment;
    }
    

	@Override
	public void success(String url, Object data, String response) {
		fragment.applyTitleBean(false, (NewFoundTitleBean) data);
	}

	
	/**
	 * Without an answer the kept titles stay; with none kept, the message shows.
	 */
	@Override
	public void error(Throwable ex, String url, String response) {
		if (!fragment.hasContent()) {
			Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	
	/**
	 * Runs after success and error alike, so the loading dialog always closes.
	 */
	@Override
	public void finished() {
		fragment.hideLoading();
	}
	
}
