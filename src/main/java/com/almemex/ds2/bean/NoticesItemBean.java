package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//公告列表的一项的数据返回
public class NoticesItemBean implements Serializable{

	/**
	 * No initializer, so the id is 0 until set.
	 */
	private int id;

	/**
	 * Starts at 0. getUpdateTime returns the field unchanged.
	 */
	private long updateTime = 0;

	private String noticeName = "";

	private String content = "";

	/**
	 * The accessors isShowDetails and setShowDetails name the bean property "showDetails", so
	 * property-based mappers use that key, not the field name.
	 */
	private boolean isShowDetails = false;

	public int getId() {
		return 0;
	}

	public void setId(int id) {
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
	}

	public String getNoticeName() {
		return null;
	}

	public void setNoticeName(String noticeName) {
	}

	public String getContent() {
		return null;
	}

	public void setContent(String content) {
	}

	public boolean isShowDetails() {
		return false;
	}

	public void setShowDetails(boolean isShowDetails) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwNQ==");
	}
}
