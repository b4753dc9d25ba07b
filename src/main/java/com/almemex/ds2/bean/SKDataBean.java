/*
 * Holds a keyword list together with its count, which starts at -1 until set.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class SKDataBean implements Serializable{
	private int count = -1;
	private ArrayList<SKbean> keywords = new ArrayList<SKbean>();
	public void setCount(int count) {
		this.count = count;
	}
	public int getCount() {
		return count;
	}
	public void setKeywords(ArrayList<SKbean> keywords) {
		this.keywords = keywords;
	}
	public ArrayList<SKbean> getKeywords() {
		return keywords;
	}
	
	/**
	 * Builds text such as SKDataBean [count=2, keywords=[...]]; each SKbean in the list prints
	 * with Object's default toString, since SKbean does not override it.
	 */
	@Override
	public String toString(){
		return "SKDataBean [count=" + count + ", keywords=" + keywords + "]";
	}
	
	static {
		ELibrary.getLibrary().i1("MTUxNA==");
	}
}
