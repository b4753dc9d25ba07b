package com.almemex.ds2.bean;

import com.edog.ELibrary;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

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
		return list == null || list.isEmpty();
	}

	/**
	 * Turns the cells into content rows: a Calendar for each show date not yet in timelines (the
	 * date is then added to it), followed by a VideoDetailsBean, SpecialDetailBean or
	 * BrandDetailBean read from the cell's info.
	 */
	public void parse(List<String> timelines) {
		Gson gson = new Gson();
		mContentList = new ArrayList<Object>();
		for (TimelineCellBean cell : list) {
			if (!timelines.contains(cell.showDate)) {
				Calendar calendar = getCalendar(cell.showDate);
				if (calendar != null) {
					timelines.add(cell.showDate);
					mContentList.add(calendar);
				}
			}
			if (cell.isVideo()) {
				mContentList.add(gson.fromJson(cell.info, VideoDetailsBean.class));
			} else if (cell.isSpecial()) {
				mContentList.add(gson.fromJson(cell.info, SpecialDetailBean.class));
			} else if (cell.isBrand()) {
				mContentList.add(gson.fromJson(cell.info, BrandDetailBean.class));
			}
		}
	}

	public ArrayList<Object> getContentList() {
		return mContentList;
	}

	/**
	 * Reads a show date written as yyyy-MM-dd; null when it is not one.
	 */
	public Calendar getCalendar(String aValue) {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(aValue));
			return calendar;
		} catch (ParseException e) {
			return null;
		}
	}
	static {
		ELibrary.getLibrary().i1("MTQ5MA==");
	}
}
