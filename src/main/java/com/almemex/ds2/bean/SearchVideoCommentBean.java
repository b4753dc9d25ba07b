/*
 * Holds one page of comments for a video: page number and size, whether a next page exists, the
 * comment list and the total count as text. No constructor sets defaults, so list and count are
 * null and the ints are 0 until the setters run.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.List;

public class SearchVideoCommentBean implements Serializable{
	/**
	 * 页码
	 */
     private int pageNum;
     /**
      * 页面大小
      */
     private int pageSize;
     /**
      * 是否有下一页
      */
     private boolean hasNext;
     
     private List<CommentBean> list;
     /**
      * 评论数量
      */
     private String count;
     
     static {
    	 ELibrary.getLibrary().i1("MTUxOQ==");
     }
     
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public boolean isHasNext() {
		return hasNext;
	}
	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}
	/**
	 * The accessors are named getcList and setcList while the field is list, so code that finds
	 * properties by accessor name sees "cList".
	 */
	public List<CommentBean> getcList() {
		return list;
	}
	public void setcList(List<CommentBean> list) {
		this.list = list;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	
   
     
}
