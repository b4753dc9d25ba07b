package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//我喜欢的
public class ILikeBean  implements Serializable{
	/**
	 * The counters start at 0, while RelateVideosBean starts the same fields at 1. Code shared
	 * between them must not rely on the defaults.
	 */
	private int pageCount = 0;// 总页数
	private int pageSize = 0;// 每页个数
	private int pageNum = 0;// 页号
	private int count = 0;
	/**
	 * Starts as an empty list rather than null.
	 */
	private ArrayList<ILikeItemBean> list =new ArrayList<ILikeItemBean>();
	public int getPageCount() {
		return 0;
	}
	public void setPageCount(int pageCount) {
	}
	public int getPageSize() {
		return 0;
	}
	public void setPageSize(int pageSize) {
	}
	public int getPageNum() {
		return 0;
	}
	public void setPageNum(int pageNum) {
	}
	public int getCount() {
		return 0;
	}
	public void setCount(int count) {
	}
	public ArrayList<ILikeItemBean> getList() {
		return null;
	}
	public void setList(ArrayList<ILikeItemBean> list) {
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Mw==");
	}
}
