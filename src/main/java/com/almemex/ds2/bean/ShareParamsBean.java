/*
 * Holds a key and a URL; the constructor sets both to "" so the getters return non-null text
 * unless a setter is given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class ShareParamsBean implements Serializable {

	private String key;
	private String url;
	
	static {
		ELibrary.getLibrary().i1("MTUyMQ==");
	}
	
	public ShareParamsBean() {
		key="";
		url="";
	}
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}

}
