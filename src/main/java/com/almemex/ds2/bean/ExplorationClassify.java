/*
 * Holds one page of classification entries as paging numbers plus a list of
 * ExplorationClassifyItem, and extends PublicEmptyBean. The paging ints default to 0 and the list
 * to null, so a bean that was never filled reports zero counts and returns null from getList. The
 * item type is a non-static inner class, so each item instance is tied to an enclosing
 * ExplorationClassify.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.List;

/**
 * 视频分类
 */
public class ExplorationClassify extends PublicEmptyBean implements Serializable {

	private int pageCount;//分页数量
	private int pageSize;//页大小
	private int pageNum;// 第几页
	private int count;//总共量
	/**
	 * Stays null until setList is called, so callers must check for null before iterating.
	 */
	private List<ExplorationClassifyItem> list;//分页列表

	static {
		ELibrary.getLibrary().i1("MTQ3MQ==");
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<ExplorationClassifyItem> getList() {
		return list;
	}

	public void setList(List<ExplorationClassifyItem> list) {
		this.list = list;
	}


	/**
	 * Each item carries an id, name, logo, large picture and video count, and all of them start at
	 * Java defaults (0 or null).
	 */
	public class ExplorationClassifyItem implements Serializable {
		private int id;
		private String name;
		private String logo;
		private String largePicture;
		private int  videoNum;

		static {
			ELibrary.getLibrary().i1("MTQ3MA==");
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public String getLargePicture() {
			return largePicture;
		}

		public void setLargePicture(String largePicture) {
			this.largePicture = largePicture;
		}

		public int getVideoNum() {
			return videoNum;
		}

		public void setVideoNum(int videoNum) {
			this.videoNum = videoNum;
		}
	}



}
