package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//推送的消息类型
public class PushDotBean implements Serializable{
	/**
	 * A fixed version id keeps old serialized copies readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The type starts at -1 until set, while dot and number start at 0.
	 */
	private int type = -1;
	private String title = "";
	private String description = "";
	private int dot = 0;
	private int number = 0;

	public int getDot() {
		return 0;
	}

	public void setDot(int dot) {
	}

	public int getType() {
		return 0;
	}

	public void setType(int type) {
	}

	public String getTitle() {
		return null;
	}

	public void setTitle(String title) {
	}

	public String getDescription() {
		return null;
	}

	public void setDescription(String description) {
	}

	public int getNumber() {
		return 0;
	}

	public void setNumber(int number) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwOQ==");
	}
}
