/*
 * Wraps the list of brands from the brand list answer.
 */
package com.almemex.ds2.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The brands of the BRAND_LIST answer.
 */
public class BrandListBean implements Serializable {

	/**
	 * Starts empty, so getList never returns null for a fresh bean.
	 */
	private ArrayList<BrandBean> list = new ArrayList<BrandBean>();

	public ArrayList<BrandBean> getList() {
		return list;
	}
}
