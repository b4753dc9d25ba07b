/*
 * Describes one push message kind: a type, a title, a description, a dot value and a number, with
 * type at -1 until set.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//推送的消息类型
public class PushDotBean implements Serializable{
	/**
	 * An explicit serialVersionUID of 1 keeps serialized forms readable across compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	private int type = -1;
	private String title = "";
	private String description = "";
	/**
	 * dot and number are separate ints, both 0 until their setters run.
	 */
	private int dot = 0;
	private int number = 0;

	public int getDot() {
		return dot;
	}

	public void setDot(int dot) {
		this.dot = dot;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
	static {
		ELibrary.getLibrary().i1("MTUwOQ==");
	}
}
