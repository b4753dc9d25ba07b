/*
 * Serializable holder for one prize's activity id, name, type and content. Every field starts as
 * an empty string rather than null and is read only through its getter.
 */
package com.almemex.ds2.views;

import java.io.Serializable;

/**
 * One prize of the receive-goods list.
 */
public class ReceiveItemBean implements Serializable {

	private String activityId = "";

	private String prizeName = "";

	private String prizeType = "";

	private String content = "";

	public String getActivityId() {
		return activityId;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public String getContent() {
		return content;
	}
}
