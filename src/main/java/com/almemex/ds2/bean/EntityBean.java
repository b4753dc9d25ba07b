/*
 * Carries a code and a message as two strings that default to empty and are set and read without
 * validation; loading the class makes one ELibrary call.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 数据实体
 */
public class EntityBean implements Serializable{
	private String code = "";
	private String message = "";

	static {
		ELibrary.getLibrary().i1("MTQ2OA==");
	}

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
}
