/*
 * Wraps a list of top brands in the field result; the constructor starts it empty, so getResult is
 * non-null unless setResult is given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class TopBrandObjBean implements Serializable {

	private ArrayList<TopBrandBean> result;

	static {
		ELibrary.getLibrary().i1("MTUyNw==");
	}

	public TopBrandObjBean() {
		super();
		result = new ArrayList<TopBrandBean>();
	}

	public ArrayList<TopBrandBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<TopBrandBean> result) {
		this.result = result;
	}

}
