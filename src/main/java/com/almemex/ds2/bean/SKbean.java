/*
 * Holds one keyword and its numeric id, with -1 and an empty string as defaults until the setters
 * run.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class SKbean implements Serializable {
	private int id = -1;
	private String keyword = "";

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getKeyword() {
		return keyword;
	}
	static {
		ELibrary.getLibrary().i1("MTUxNQ==");
	}
}
