package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeDataBean implements Serializable {

	/**
	 * These paging fields are public and mutable. Page numbering starts at 1 here, not 0.
	 */
	public int pageNum = 1;

	public boolean hasNext = false;

	public int pageSize = 1;

	/**
	 * The element type is Object, so each entry's type must be checked before casting.
	 */
	private ArrayList<Object> mContentList = new ArrayList<Object>();
	
	public ArrayList<TimelineCellBean> list = new ArrayList<TimelineCellBean>();

	public boolean isEmpty() {
		return false;
	}

	public void parse(List<String> timelines) {
	}

	public ArrayList<Object> getContentList() {
		return null;
	}

	public Calendar getCalendar(String aValue) {
		return null;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5MA==");
	}
}
