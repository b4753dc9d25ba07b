/*
 * Holds one notice: id, update time, title, content and a flag for whether its details are shown.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//公告列表的一项的数据返回
public class NoticesItemBean implements Serializable{

	/**
	 * Has no initializer, so it is 0 until setId runs.
	 */
	private int id;

	private long updateTime = 0;

	private String noticeName = "";

	private String content = "";

	/**
	 * Starts false, so a fresh item reports its details as not shown until setShowDetails(true) is
	 * called.
	 */
	private boolean isShowDetails = false;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getNoticeName() {
		return noticeName;
	}

	public void setNoticeName(String noticeName) {
		this.noticeName = noticeName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isShowDetails() {
		return isShowDetails;
	}

	public void setShowDetails(boolean isShowDetails) {
		this.isShowDetails = isShowDetails;
	}
	static {
		ELibrary.getLibrary().i1("MTUwNQ==");
	}
}
