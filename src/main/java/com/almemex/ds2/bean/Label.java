package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//标签
public class Label  implements Serializable{

	/**
	 * Both fields start as "" rather than null. The id is kept as a string.
	 */
	private String id = "";

	private String labelName = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Ng==");
	}
}
