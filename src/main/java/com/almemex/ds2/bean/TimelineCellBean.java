/*
 * One timeline entry: a type code, a raw JSON payload whose shape depends on that code, and a
 * display time. The is* checks compare type with the string constants "1", "2" and "3".
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class TimelineCellBean implements Serializable {

	/** 视频*/
	public static final String TYPE_VIDEO = "1";
	/** 专栏*/
	public static final String TYPE_SPECIAL = "2"; 
	/** 品牌*/
	public static final String TYPE_BRAND = "3";
	/** 类型*/
	public String type;
	/** 数据*/
	public JsonObject info;
	/** 显示时间*/
	public String showDate;
	
	static {
		ELibrary.getLibrary().i1("MTUyNQ==");
	}
	
	/**
	 * Calls equals on type, so type must be set first; the match is exact, so "01" or " 1" give
	 * false.
	 */
	public boolean isVideo(){
		return type.equals(TYPE_VIDEO);
	}
	
	public boolean isBrand(){
		return type.equals(TYPE_BRAND);
	}
	
	public boolean isSpecial(){
		return type.equals(TYPE_SPECIAL);
	}
}
