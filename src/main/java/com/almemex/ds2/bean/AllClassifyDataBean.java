package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds four paging counters and one list of ClassifyBean items.
 */
public class AllClassifyDataBean implements Serializable {

	/**
	 * All four counters start at -1 rather than 0, so an unassigned counter differs from a real
	 * zero, for example count -1 versus an empty result's 0.
	 */
	private int pageCount = -1;
	private int pageSize = -1;
	private int pageNum = -1;
	private int count = -1;
	/**
	 * Starts as an empty list rather than null, so iterating a fresh instance visits no items.
	 */
	private ArrayList<ClassifyBean> list = new ArrayList<ClassifyBean>();

/**
 * @param pageCount
 *            the pageCount to set
 */
public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/**
	 * @return the pageCount
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageNum
	 *            the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param list
	 *            the list to set
	 */
	public void setList(ArrayList<ClassifyBean> list) {
		this.list = list;
	}

	/**
	 * @return the list
	 */
	public ArrayList<ClassifyBean> getList() {
		return list;
	}

	/**
	 * Non-static inner class: each instance holds a hidden reference to its enclosing
	 * AllClassifyDataBean, can only be created through one, and serializing it writes that
	 * enclosing bean too.
	 */
	public class ClassifyBean implements Serializable {

		private int id = -1;
		private String name = "";
		/**
		 * Starts at -1 so an unassigned time stays apart from a real 0.
		 */
		private long createTime = -1l;
		private String logo = "";
		private String largePicture = "";

		/**
		 * @param id
		 *            the id to set
		 */
		public void setId(int id) {
		this.id = id;
	}

		/**
		 * @return the id
		 */
		public int getId() {
			return id;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
		this.name = name;
	}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param createTime
		 *            the createTime to set
		 */
		public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

		/**
		 * @return the createTime
		 */
		public long getCreateTime() {
			// Returns the stored field directly, so a fresh instance yields -1.
			return createTime;
		}

		/**
		 * @param logo
		 *            the logo to set
		 */
		public void setLogo(String logo) {
		this.logo = logo;
	}

		/**
		 * @return the logo
		 */
		public String getLogo() {
			return logo;
		}

		/**
		 * @param largePicture
		 *            the largePicture to set
		 */
		public void setLargePicture(String largePicture) {
		this.largePicture = largePicture;
	}

		/**
		 * @return the largePicture
		 */
		public String getLargePicture() {
			return largePicture;
		}
		static {
			// Runs once, when ClassifyBean itself is first initialized, separately from the outer
			// class's static block.
			ELibrary.getLibrary().i1("MTQ0Mw==");
		}
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ0NA==");
	}
}
