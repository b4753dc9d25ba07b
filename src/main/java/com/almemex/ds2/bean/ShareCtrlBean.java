/*
 * Carries one share-activity record: activity and user ids, a phone number, the number of
 * successful shares, profit amounts, timestamps, a picture, a status and a guest id. It only
 * stores and returns values; nothing here checks them or links them together.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class ShareCtrlBean implements Serializable {

	private int activityId;
	private String userId;
	private String mobile;
	/**
	 * Stored as a String although profit and sharerProfit are ints, so arithmetic on it needs
	 * parsing first.
	 */
	private String successNum;
	private int profit;
	/**
	 * Times are plain strings; no format is parsed or enforced here.
	 */
	private String createTime;
	private String updateTime;
	private String picture;
	private int sharerProfit;
	private int status;
	private String guestId;
	
	static {
		ELibrary.getLibrary().i1("MTUyMA==");
	}
	
	/**
	 * Sets nothing, so every String field starts as null and every int field as 0 until its setter
	 * runs; callers must check the strings for null.
	 */
	public ShareCtrlBean() {
		super();
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public int getActivityId() {
		return activityId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserId() {
		return userId;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getMobile() {
		return mobile;
	}
	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}
	public String getSuccessNum() {
		return successNum;
	}
	public void setProfit(int profit) {
		this.profit = profit;
	}
	public int getProfit() {
		return profit;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public String getPicture() {
		return picture;
	}
	public void setSharerProfit(int sharerProfit) {
		this.sharerProfit = sharerProfit;
	}
	public int getSharerProfit() {
		return sharerProfit;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}
	public void setGuestId(String guestId) {
		this.guestId = guestId;
	}
	public String getGuestId() {
		return guestId;
	}

}
