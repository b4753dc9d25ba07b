package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * id is an int while name and contentUrl are strings.
 */
public class CategoryListItem implements Serializable {

	/**
	 * Starts at -1, so an unset id differs from an id of 0.
	 */
	private int id = -1;
	private String name = "";
	/**
	 * Starts as "" rather than null.
	 */
	private String contentUrl = "";

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setContentUrl(String url) {
		this.contentUrl = url;
	}

	/**
	 * @return the url
	 */
	public String getContentUrl() {
		return contentUrl;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ1Nw==");
	}
}
