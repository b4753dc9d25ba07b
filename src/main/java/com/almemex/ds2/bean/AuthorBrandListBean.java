package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries both page and pageNum, plus hasNext, alongside the item list.
 */
public class AuthorBrandListBean implements Serializable {
	/**
	 * Counters here start at 0, not at the -1 used by AllClassifyDataBean, so a 0 cannot be told
	 * apart from an unset value.
	 */
	private int page = 0;
	private int pageSize = 0;
	private int pageCount = 0;
	private int pageNum = 0;
	private int count = 0;
	/**
	 * Starts false, so a fresh instance reports no further page.
	 */
	private boolean hasNext = false;
	/**
	 * Starts as an empty list rather than null.
	 */
	private ArrayList<AuthorBrandItemBean> list = new ArrayList<AuthorBrandItemBean>();
	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}
	/**
	 * @param pageNum the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * @return the hasNext
	 */
	public boolean isHasNext() {
		return hasNext;
	}
	/**
	 * @param hasNext the hasNext to set
	 */
	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}
	/**
	 * @return the page
	 */
	public int getPage() {
		return page;
	}
	/**
	 * @param page the page to set
	 */
	public void setPage(int page) {
		this.page = page;
	}
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}
	/**
	 * @param pageCount the pageCount to set
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * @return the list
	 */
	public ArrayList<AuthorBrandItemBean> getList() {
		return list;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(ArrayList<AuthorBrandItemBean> list) {
		this.list = list;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ0Nw==");
	}
}
