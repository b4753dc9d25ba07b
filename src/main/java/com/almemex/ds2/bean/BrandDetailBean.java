package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * brand detail bean
 */
public class BrandDetailBean extends BrandBean {

	/**
	 * These paging fields belong to the subclass alone; the brand fields come from BrandBean.
	 */
	private int pageNum = 0;
	private int pageSize = 0;
	private int pageCount = 0;
	private int count = 0;
	/**
	 * list and videoList are two separate lists of the same item type, and each starts empty
	 * rather than null.
	 */
	private ArrayList<BrandDetailItemBean> list = new ArrayList<BrandDetailItemBean>();

	private ArrayList<BrandDetailItemBean> videoList = new ArrayList<BrandDetailItemBean>();

	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}

	/**
	 * @param pageNum
	 *            the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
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
	 * @param pageCount
	 *            the pageCount to set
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
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the list
	 */
	public ArrayList<BrandDetailItemBean> getList() {
		return list;
	}

	/**
	 * @param list
	 *            the list to set
	 */
	public void setList(ArrayList<BrandDetailItemBean> list) {
		this.list = list;
	}

	/**
	 * @return the videoList
	 */
	public ArrayList<BrandDetailItemBean> getVideoList() {
		return videoList;
	}

	/**
	 * @param videoList
	 *            the videoList to set
	 */
	public void setVideoList(ArrayList<BrandDetailItemBean> videoList) {
		this.videoList = videoList;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof BrandDetailBean) {
			BrandDetailBean p = (BrandDetailBean) obj;
			return getBrandId().equals(p.getBrandId())
					&& getBrandName().equals(p.getBrandName());
		}
		return false;
	}
	static {
		// Runs after BrandBean's static block, since the superclass is initialized first.
		ELibrary.getLibrary().i1("MTQ1NA==");
	}
}
