/*
 * Carries one page of liked videos: the page counters plus the items of that page.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//我喜欢的
public class ILikeBean  implements Serializable{
	private int pageCount = 0;// 总页数
	private int pageSize = 0;// 每页个数
	private int pageNum = 0;// 页号
	/**
	 * Sits beside the page counters and, like them, starts at 0 until its setter runs.
	 */
	private int count = 0;
	/**
	 * Starts as an empty list; setList stores the caller's list itself, not a copy, so later edits
	 * to that list show through getList.
	 */
	private ArrayList<ILikeItemBean> list =new ArrayList<ILikeItemBean>();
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
	public ArrayList<ILikeItemBean> getList() {
		return list;
	}
	public void setList(ArrayList<ILikeItemBean> list) {
		this.list = list;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Mw==");
	}
}
