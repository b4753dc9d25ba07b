/*
 * Serializable page of prize results: page number, page size, page count, total count, a has-next
 * flag and the ReceiveItemBean entries. Every field has a default, so an unfilled instance reports
 * zeros, no next page and an empty list rather than null.
 */
package com.almemex.ds2.views;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of prizes, the answer of the receive-goods list, the claim and the address calls.
 */
public class ReceiveListBean implements Serializable {

	private int pageNum = 0;

	private int pageSize = 0;

	private int pageCount = 0;

	private int count = 0;

	private boolean hasNext = false;

	private ArrayList<ReceiveItemBean> list = new ArrayList<ReceiveItemBean>();

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getCount() {
		return count;
	}

	public boolean isHasNext() {
		return hasNext;
	}

	public ArrayList<ReceiveItemBean> getList() {
		return list;
	}
}
