/*
 * Carries one page of related videos: paging counters that each start at 1 and a list of MoreVideo
 * entries that starts empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//相关视频
public class RelateVideosBean implements Serializable {
	private int pageCount = 1;// 页总数
	private int pageSize = 1;// 每页个数
	private int pageNum = 1;// 第几页
	private int count = 1;//相关视频个数
	private ArrayList<MoreVideo> list = new ArrayList<MoreVideo>();//相关视频集合

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList<MoreVideo> getList() {
		return list;
	}

	/**
	 * Stores the passed list itself, so later changes to that list show through getList.
	 */
	public void setList(ArrayList<MoreVideo> list) {
		this.list = list;
	}
	static {
		ELibrary.getLibrary().i1("MTUxMg==");
	}
}
