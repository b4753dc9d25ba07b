/*
 * Holds one page of goods as paging numbers plus a list of WalfareGoldsBean. The defaults describe
 * page 1 of 1 with a page size of 10 and no entries, so an unfilled bean reads as a valid empty
 * first page.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**福利金商品列表
 */
public class GoodsBean implements Serializable {
	private int page = 1 ;//当前页码
	private int pageSize = 10;//每页个数
	private int pageCount = 1;//分页总数
	private int count = 0;//总条目数
	/**
	 * Starts as an empty list, so getList does not return null unless setList was given null.
	 */
	private ArrayList<WalfareGoldsBean> list = new ArrayList<WalfareGoldsBean>();//具体数据分类列表

	static {
		ELibrary.getLibrary().i1("MTQ3Mg==");
	}

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public ArrayList<WalfareGoldsBean> getList() {
		return list;
	}
	public void setList(ArrayList<WalfareGoldsBean> list) {
		this.list = list;
	}
	
}
