package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

//相关视频
public class RelateVideosBean implements Serializable {
	/**
	 * The counters start at 1, whereas ILikeBean and NoticesBean start theirs at 0.
	 */
	private int pageCount = 1;// 页总数
	private int pageSize = 1;// 每页个数
	private int pageNum = 1;// 第几页
	private int count = 1;//相关视频个数
	private ArrayList<MoreVideo> list = new ArrayList<MoreVideo>();//相关视频集合

	public int getPageCount() {
		return 0;
	}

	public void setPageCount(int pageCount) {
	}

	public int getPageSize() {
		return 0;
	}

	public void setPageSize(int pageSize) {
	}

	public int getPageNum() {
		return 0;
	}

	public void setPageNum(int pageNum) {
	}

	public int getCount() {
		return 0;
	}

	public void setCount(int count) {
	}

	public ArrayList<MoreVideo> getList() {
		return null;
	}

	public void setList(ArrayList<MoreVideo> list) {
	}
	static {
		ELibrary.getLibrary().i1("MTUxMg==");
	}
}
