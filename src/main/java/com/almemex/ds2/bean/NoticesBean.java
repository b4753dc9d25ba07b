/*
 * Carries one page of notices: page size, total count, page number, page count and the notice
 * items of that page.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//公告对象
public class NoticesBean implements Serializable{

	/**
	 * All four counters start at 0, so a bean no setter has touched reports an empty page.
	 */
	private int pageSize = 0;

	private int count = 0;

	private int pageNum = 0;

	private int pageCount = 0;// 总页数

	/**
	 * Starts empty; setList stores the caller's list itself, so later edits to it show through
	 * getList.
	 */
	private ArrayList<NoticesItemBean> list = new ArrayList<NoticesItemBean>();

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public ArrayList<NoticesItemBean> getList() {
		return list;
	}

	public void setList(ArrayList<NoticesItemBean> list) {
		this.list = list;
	}
	static {
		ELibrary.getLibrary().i1("MTUwNA==");
	}
}
