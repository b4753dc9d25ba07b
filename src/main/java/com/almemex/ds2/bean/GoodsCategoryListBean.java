/*
 * One gift category entry, holding a numeric id and a title that default to 0 and an empty string.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**礼品分类项
 * @related com.almemex.ds2.bean.GoodsCategoryBean.list
 */
public class GoodsCategoryListBean implements Serializable {
	/**
	 * Since 0 is the default, an id of 0 cannot be told apart from one that was never set.
	 */
	private int goodsCategoryId = 0;//分类id
	private String title = "";//分类标题

	static {
		ELibrary.getLibrary().i1("MTQ3NA==");
	}

	public int getGoodsCategoryId() {
		return goodsCategoryId;
	}
	public void setGoodsCategoryId(int goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	

}
