package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//热门关注
public class HotAttentionItemBean implements Serializable{

	/**
	 * All brand fields start as "" rather than null. The brand id is kept as a string, not a
	 * number.
	 */
	private String brandId = "";

	private String brandName = "";

	private String brandIconUrl = "";

	private String brandDescription = "";

	public String getBrandDescription() {
		return null;
	}

	public void setBrandDescription(String brandDescription) {
	}

	public String getBrandId() {
		return null;
	}

	public void setBrandId(String brandId) {
	}

	public String getBrandName() {
		return null;
	}

	public void setBrandName(String brandName) {
	}

	public String getBrandIconUrl() {
		return null;
	}

	public void setBrandIconUrl(String brandIconUrl) {
	}
	static {
		// Runs once, at class initialization.
		ELibrary.getLibrary().i1("MTQ5Mg==");
	}
}
