/*
 * Holds one page of video comments: page count, size, page number and total, all starting at 0,
 * plus a list of comment items that starts empty. Because there is no separate unset marker, a 0
 * can mean either a value not received or a real zero, unlike the -1 defaults in
 * SearchContentBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoCommentsBean implements Serializable {

	private int pageCount;
	private int pageSize;
	private int pageNum;
	private int count;
	private ArrayList<CommentsItemBean> list;

	static {
		ELibrary.getLibrary().i1("MTUzNg==");
	}

	public VideoCommentsBean() {
		super();
		this.pageCount = 0;
		this.pageSize = 0;
		this.pageNum = 0;
		this.count = 0;
		// Starts empty, so getList can be iterated before setList runs; setList stores the
		// caller's list itself.
		this.list = new ArrayList<CommentsItemBean>();
	}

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

	public ArrayList<CommentsItemBean> getList() {
		return list;
	}

	public void setList(ArrayList<CommentsItemBean> list) {
		this.list = list;
	}

}
