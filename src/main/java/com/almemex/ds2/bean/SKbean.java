package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class SKbean implements Serializable {
	/**
	 * The id starts at -1 and the keyword at "" until set.
	 */
	private int id = -1;
	private String keyword = "";

	public void setId(int id) {
	}

	public int getId() {
		return 0;
	}

	public void setKeyword(String keyword) {
	}

	public String getKeyword() {
		return null;
	}
	static {
		ELibrary.getLibrary().i1("MTUxNQ==");
	}
}
