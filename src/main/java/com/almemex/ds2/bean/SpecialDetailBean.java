/*
 * Holds one page of a column's detail: paging counters, the column's id, cover, name and
 * description, and two item lists. Every field starts non-null, as 0, "" or an empty list.
 * Equality and hashing use only the column id and name, so two instances for the same column with
 * different pages or lists count as equal.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialDetailBean implements Serializable{
	/**
	 * 页码
	 */
     private int pageNum=0;
     /**
      * 页面大小
      */
     private int pageSize=0;
     /**
      * 页面个数
      */
     private int pageCount=0;
     /**
      * 数量
      */
     private int count=0;
     /**
	     * 专栏Id
	     */
	    private String columnId="";
	    /**
	     * 专栏封面Url
	     */
	    private String columnCoverUrl="";
	    /**
	     * 专栏名称
	     */
	    private String columnName="";
	    /**
	     * 专栏描述
	     */
	    private String columnDescription="";
     /**
      * list and videoList are separate lists of the same item type; nothing here keeps them in
      * step.
      */
     private ArrayList<SpecialDetailItemBean> list=new ArrayList<SpecialDetailItemBean>();
     private ArrayList<SpecialDetailItemBean> videoList=new ArrayList<SpecialDetailItemBean>();  
     
     static {
    	 ELibrary.getLibrary().i1("MTUyMw==");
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
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}	
	public String getColumnId() {
		return columnId;
	}
	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}
	public String getColumnCoverUrl() {
		return columnCoverUrl;
	}
	public void setColumnCoverUrl(String columnCoverUrl) {
		this.columnCoverUrl = columnCoverUrl;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public String getColumnDescription() {
		return columnDescription;
	}
	public void setColumnDescription(String columnDescription) {
		this.columnDescription = columnDescription;
	}
	public ArrayList<SpecialDetailItemBean> getList() {
		return list;
	}
	public void setList(ArrayList<SpecialDetailItemBean> list) {
		this.list = list;
	}
	public ArrayList<SpecialDetailItemBean> getVideoList() {
		return videoList;
	}
	public void setVideoList(ArrayList<SpecialDetailItemBean> videoList) {
		this.videoList = videoList;
	}	
	@Override
	public boolean equals(Object o) {
		if (o == this) {  
            return true;  
        }  
		if (o instanceof SpecialDetailBean) {  
			SpecialDetailBean p = (SpecialDetailBean) o;  
            return columnId.equals(p.getColumnId())  
                    && columnName.equals(p.getColumnName());  
        }  
        return false;  
	}

	@Override
	public int hashCode() {
		// Combines the same two fields as equals so that equal beans hash alike: columnId "a" (97)
		// and columnName "b" (98) give 97 * 31 + 98 = 3105, and large values wrap in int
		// arithmetic. In a HashSet, a second bean for the same column is not added.
		return columnId.hashCode() * 31 + columnName.hashCode();
	}

	
}
