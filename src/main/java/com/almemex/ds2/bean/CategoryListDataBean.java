package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a count and a list of CategoryListItem entries.
 */
public class CategoryListDataBean implements Serializable {

	/**
	 * Starts at -1, so an unset count differs from a real zero.
	 */
	private int count = -1;
	/**
	 * Starts as an empty list rather than null.
	 */
	private ArrayList<CategoryListItem> list = new ArrayList<CategoryListItem>();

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
	public void setCategoryList(ArrayList<CategoryListItem> list) {
		this.list = list;
	}

	/**
	 * @return the list
	 */
	public ArrayList<CategoryListItem> getList() {
		return list;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ1Ng==");
	}
}
