/*
 * Holds a user's profile and session data as strings: lock status, ids, picture, a credit-apply
 * value, phone, token, names and device id. The only constructor takes every field except the
 * token.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class UserBean implements Serializable {
	/**
	 * A fixed serialVersionUID lets stored instances still deserialize after compatible edits.
	 */
	private static final long serialVersionUID = 1L;
	private String lockStatus;
	private String userId;
	private String picture;
	/**
	 * Stored as a String here, while UserCoin keeps its credit-apply value as an int.
	 */
	private String greditApply;
	private String mobilePhone;
	private String token;
	private String userName;
	private String deviceId;
	private String nickname;

	static {
		ELibrary.getLibrary().i1("MTUzMQ==");
	}

	/* 用户信息构造函数 */
	public UserBean(String lockStatus, String userId, String picture,
			String greditApply, String mobilePhone,  String userName,
		            String deviceId, String nickname) {
		// Each field is first set to "" and then overwritten below by the arguments, so a null
		// argument still ends as null; only token keeps its "", because no parameter feeds it.
		this.lockStatus = "";
		this.userId = "";
		this.picture = "";
		this.greditApply = "";
		this.mobilePhone = "";
		this.token = "";
		this.userName = "";
		this.deviceId = "";
		this.nickname = "";

		this.lockStatus = lockStatus;
		this.userId = userId;
		this.picture = picture;
		this.greditApply = greditApply;
		this.mobilePhone = mobilePhone;
		this.userName = userName;
		this.deviceId = deviceId;
		this.nickname = nickname;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getGreditApply() {
		return greditApply;
	}

	public void setGreditApply(String greditApply) {
		this.greditApply = greditApply;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getToken() {
		return token;
	}

	/**
	 * The only way to set the token, since the constructor leaves it as "".
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

}
