/*
 * Routes the home list answer to HomeFragment: a success shows the page, an error shows its
 * message with a retry listener that reaches back through this callback, and finished stops both
 * list spinners.
 */
package com.almemex.ds2.activity.fragment.model.video;

import com.edog.ELibrary;
import com.almemex.ds2.bean.HomeDataBean;
import com.almemex.ds2.net.ResponseCallback;

class HomeListCallback extends ResponseCallback {
	
	static{ELibrary.getLibrary().i1("MTIzMQ==");}
	
	final HomeFragment fragment; 
	
	HomeListCallback(HomeFragment fragment, Class dataClass){
		super(dataClass);
		this.fragment = fragment;
	}
	
	@Override
	public void success(String url, Object data, String response) {
		fragment.showList((HomeDataBean) data, response);
	}
	

	@Override
	public void error(Throwable ex, String url, String response) {
		fragment.showListError(ex.getMessage(), new HomeListClickListener(this));
	}
	

	@Override
	public void finished() {
		fragment.stopLoading();
	}
	
}
