package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Carries one page of followed entries: paging counters that start at -1 and a list of
 * MyAttentionItem rows. Each nested row holds a type, a value, a title, a cover, a follower count,
 * an update time, a description and a video count.
 */
public class MyAttentionBean {
	/**
	 * Each counter stays -1 until its setter runs, so a 0 read back here was stored by a setter.
	 */
	private int pageCount = -1;

	private int pageSize = -1;

	private int pageNum = -1;

	private int count = -1;

	/**
	 * Starts empty; setList stores the caller's list itself, so later edits to it show through
	 * getList.
	 */
	private ArrayList<MyAttentionItem> list = new ArrayList<MyAttentionItem>();

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public void setList(ArrayList<MyAttentionItem> list) {
		this.list = list;
	}

	public ArrayList<MyAttentionItem> getList() {
		return list;
	}

	/**
	 * A non-static inner class, so creating one with new needs an enclosing MyAttentionBean
	 * instance, for example bean.new MyAttentionItem().
	 */
	public class MyAttentionItem {
		private int attentionType = -1;

		private int attentionValue = -1;

		private String title = "";

		private String coverUrl = "";

		/**
		 * attentionNum and videoUpdateTime are public with no accessors, so code reads and writes
		 * them directly; both start at 0, not -1 like the fields above.
		 */
		public int attentionNum;

		public long videoUpdateTime;

		/**
		 * Has no initializer and stays null until setDescription runs, unlike title and coverUrl,
		 * which start empty.
		 */
		private String description;

		/**
		 * Starts at 0 until setVideoCount runs.
		 */
		private int videoCount;

		public void setAttentionType(int attentionType) {
		this.attentionType = attentionType;
	}

		public int getAttentionType() {
			return attentionType;
		}

		public void setAttentionValue(int attentionValue) {
		this.attentionValue = attentionValue;
	}

		public int getAttentionValue() {
			return attentionValue;
		}

		public void setTitle(String title) {
		this.title = title;
	}

		public String getTitle() {
			return title;
		}

		public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

		public String getCoverUrl() {
			return coverUrl;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
		this.description = description;
	}

		public int getVideoCount() {
			return videoCount;
		}

		public void setVideoCount(int videoCount) {
		this.videoCount = videoCount;
	}
		static {
			ELibrary.getLibrary().i1("MTQ5OA==");
		}
	}
	static {
		ELibrary.getLibrary().i1("MTQ5OQ==");
	}
}
