/*
 * Holds gift categories as a count and a list of GoodsCategoryListBean; the count is stored
 * separately and is not derived from the list size, so the two can differ.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**礼品分类
 */
public class GoodsCategoryBean implements Serializable {
	private int count = 0;//总条目数
	private ArrayList<GoodsCategoryListBean> list = new ArrayList<GoodsCategoryListBean>();//具体分类项列表

	static {
		ELibrary.getLibrary().i1("MTQ3Mw==");
	}

	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public ArrayList<GoodsCategoryListBean> getList() {
		return list;
	}
	public void setList(ArrayList<GoodsCategoryListBean> list) {
		this.list = list;
	}
	
}
