/*
 * Holds one page of generic list data, with paging numbers that default to -1 and a list typed as
 * Object.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分页列表数据
 */

public class HCListDataBean implements Serializable {
    private int pageNum = -1;//当前页码
    private int pageSize = -1;//每页个数
    /**
     * pageCount and count are stored as given; none of the paging values here is derived from the
     * others.
     */
    private int pageCount = -1;//页码总数
    private int count = -1;//总条目数
    /**
     * Elements are plain Object, so callers must cast each entry to the type they expect, and a
     * mismatch fails with a ClassCastException at runtime.
     */
    private ArrayList<Object> list = new ArrayList<Object>();//具体数据 List

    static {
        ELibrary.getLibrary().i1("MTQ4Ng==");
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

    public ArrayList<Object> getList() {
        return list;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }
}
