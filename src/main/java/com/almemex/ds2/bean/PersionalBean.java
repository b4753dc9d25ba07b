package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//个人信息设置
public class PersionalBean implements Serializable {
	/**
	 * A fixed version id keeps old serialized copies readable after compatible field changes.
	 * Change it only when old copies must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The profile strings start as "" rather than null.
	 */
	private String picture ="";

	private String nickName="";

	private String sex = "";

	private String mobilePhone="";

	private String email="" ;

	public String getPicture() {
		return null;
	}

	public void setPicture(String picture) {
	}

	public String getNickName() {
		return null;
	}

	public void setNickName(String nickName) {
	}

	public String getSex() {
		return null;
	}

	public void setSex(String sex) {
	}

	public String getMobilePhone() {
		return null;
	}

	public void setMobilePhone(String mobilePhone) {
	}

	public String getEmail() {
		return null;
	}

	public void setEmail(String email) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwNg==");
	}
}
