/*
 * Serializable page of recently updated items: four int paging counters, all 0 by default, plus
 * the items of that page. The list starts empty rather than null, so getList can be iterated
 * without a null check until setList replaces it, possibly with null.
 */
package com.almemex.ds2.bean.web;

import com.edog.ELibrary;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentlyUpdateBean implements Serializable {
    private int pageCount;
    private int pageSize;
    private int pageNum;
    private int count;
    private ArrayList<RecentlyUpdateItemBean> list = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTU1OA==");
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

    /**
     * Returns the live list, not a copy, so edits through it change this bean.
     */
    public ArrayList<RecentlyUpdateItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<RecentlyUpdateItemBean> list) {
		this.list = list;
	}
}
