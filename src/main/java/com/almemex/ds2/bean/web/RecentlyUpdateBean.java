package com.almemex.ds2.bean.web;

import com.edog.ELibrary;
import com.almemex.ds2.bean.RecentlyUpdateItemBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There is no constructor, so the paging fields start at 0 and the list starts empty.
 */
public class RecentlyUpdateBean implements Serializable {
    private int pageCount;
    private int pageSize;
    private int pageNum;
    private int count;
    /**
     * Serialising succeeds only if every RecentlyUpdateItemBean in the list is itself
     * Serializable.
     */
    private ArrayList<RecentlyUpdateItemBean> list = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTU1OA==");
    }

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

    public ArrayList<RecentlyUpdateItemBean> getList() {
        return null;
    }

    public void setList(ArrayList<RecentlyUpdateItemBean> list) {
    }
}
