/*
 * Wraps the list of brand entries for a ranking section; the list starts empty, not null, so
 * callers can iterate it before setList is called.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//新片榜  最热排行
public class HotAttentionBean implements Serializable{
	private ArrayList<HotAttentionItemBean> list=new ArrayList<HotAttentionItemBean>();

	public ArrayList<HotAttentionItemBean> getList() {
		return list;
	}

	public void setList(ArrayList<HotAttentionItemBean> list) {
		this.list = list;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5MQ==");
	}
}
