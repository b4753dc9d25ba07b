/*
 * Holds a tag with an id and a name; the name is read with getName but written with setLabelName.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//标签
public class Label  implements Serializable{

	private String id = "";

	private String labelName = "";

	/**
	 * No method here sets this flag, so isHasImg returns false unless the field is written some
	 * other way.
	 */
	private boolean hasImg;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public boolean isHasImg() {
		return hasImg;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Ng==");
	}
}
