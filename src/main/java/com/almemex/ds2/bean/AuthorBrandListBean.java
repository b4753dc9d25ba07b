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
		return 0;
	}
	/**
	 * @param pageNum the pageNum to set
	 */
	public void setPageNum(int pageNum) {
}
	/**
	 * @return the hasNext
	 */
	public boolean isHasNext() {
		return false;
	}
	/**
	 * @param hasNext the hasNext to set
	 */
	public void setHasNext(boolean hasNext) {
}
	/**
	 * @return the page
	 */
	public int getPage() {
		return 0;
	}
	/**
	 * @param page the page to set
	 */
	public void setPage(int page) {
}
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return 0;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
}
	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return 0;
	}
	/**
	 * @param pageCount the pageCount to set
	 */
	public void setPageCount(int pageCount) {
}
	/**
	 * @return the count
	 */
	public int getCount() {
		return 0;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
}
	/**
	 * @return the list
	 */
	public ArrayList<AuthorBrandItemBean> getList() {
		return null;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(ArrayList<AuthorBrandItemBean> list) {
}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ0Nw==");
	}
}
