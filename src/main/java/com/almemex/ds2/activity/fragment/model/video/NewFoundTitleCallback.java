package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.net.ResponseCallback;

/**
 * Title reply handler for VideoNewFoundFragment, created once per fragment during field setup.
 */
class NewFoundTitleCallback extends ResponseCallback {
	
	static{ELibrary.getLibrary().i1("MTIzMw==");}
	
	/**
	 * A strong reference, so the fragment lives as long as this callback.
	 */
	final VideoNewFoundFragment fragment; 
    
    NewFoundTitleCallback(VideoNewFoundFragment fragment, Class dataClass){
    	// The data class goes to ResponseCallback.
    	super(dataClass);
    	this.fragment = fragment;
    }
    

	@Override
	public void success(String url, Object data, String desc) {
	}

	
	@Override
	public void error(Throwable t, String api, String msg) {
	}

	
	@Override
	public void onFinished() {
	}
	
}
