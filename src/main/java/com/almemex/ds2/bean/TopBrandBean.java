/*
 * Extends BrandBean with a list of the brand's videos; the constructor runs BrandBean's
 * constructor first and then starts the list empty instead of null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.util.ArrayList;

public class TopBrandBean extends BrandBean{

	private ArrayList<TopBrandVideoBean> videoList;

	static {
		ELibrary.getLibrary().i1("MTUyNg==");
	}

	public TopBrandBean() {
		super();
		this.videoList = new ArrayList<TopBrandVideoBean>();
	}

	public ArrayList<TopBrandVideoBean> getVideoList() {
		return videoList;
	}

	public void setVideoList(ArrayList<TopBrandVideoBean> videoList) {
		this.videoList = videoList;
	}

	
}
