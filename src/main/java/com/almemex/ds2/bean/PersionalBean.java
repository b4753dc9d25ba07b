/*
 * Holds the user's editable profile: picture, nickname, sex, mobile phone and email, all strings
 * that start empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//个人信息设置
public class PersionalBean implements Serializable {
	/**
	 * Fixing serialVersionUID at 1 keeps serialized objects readable after compatible field
	 * changes instead of relying on a computed value.
	 */
	private static final long serialVersionUID = 1L;

	private String picture ="";

	private String nickName="";

	/**
	 * Sex is free text, not an enum, so any string passed to setSex is kept as given.
	 */
	private String sex = "";

	private String mobilePhone="";

	private String email="" ;

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	static {
		ELibrary.getLibrary().i1("MTUwNg==");
	}
}
