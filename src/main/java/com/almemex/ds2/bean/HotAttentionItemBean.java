/*
 * Holds one brand entry with an id, a name, an icon URL and a description, all strings that start
 * empty instead of null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//热门关注
public class HotAttentionItemBean implements Serializable{

	/**
	 * The brand id is text, so comparisons must use equals rather than ==.
	 */
	private String brandId = "";

	private String brandName = "";

	private String brandIconUrl = "";

	private String brandDescription = "";

	public String getBrandDescription() {
		return brandDescription;
	}

	public void setBrandDescription(String brandDescription) {
		this.brandDescription = brandDescription;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandIconUrl() {
		return brandIconUrl;
	}

	public void setBrandIconUrl(String brandIconUrl) {
		this.brandIconUrl = brandIconUrl;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Mg==");
	}
}
