package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//公告对象
public class NoticesBean implements Serializable{

	/**
	 * The counters start at 0.
	 */
	private int pageSize = 0;

	private int count = 0;

	private int pageNum = 0;

	private int pageCount = 0;// 总页数

	/**
	 * Starts as an empty list rather than null.
	 */
	private ArrayList<NoticesItemBean> list = new ArrayList<NoticesItemBean>();

	public int getPageSize() {
		return 0;
	}

	public void setPageSize(int pageSize) {
	}

	public int getCount() {
		return 0;
	}

	public void setCount(int count) {
	}

	public int getPageNum() {
		return 0;
	}

	public void setPageNum(int pageNum) {
	}

	public int getPageCount() {
		return 0;
	}

	public void setPageCount(int pageCount) {
	}

	public ArrayList<NoticesItemBean> getList() {
		return null;
	}

	public void setList(ArrayList<NoticesItemBean> list) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwNA==");
	}
}
