package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * All seven fields are strings, id included, and each starts as "" rather than null.
 * BootAdvertBean extends this class, so changing these fields also changes that class's serialized
 * form.
 */
public class BannerItemBean implements Serializable {
	private String id = "";
	private String showMonitor = "";
	private String clickMonitor = "";
	private String title = "";
	private String image = "";
	/**
	 * objType and objValue are two independent strings; nothing in this class ties one to the
	 * other.
	 */
	private String objType = "";
	private String objValue = "";

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the showMonitor
	 */
	public String getShowMonitor() {
		return showMonitor;
	}

	/**
	 * @param showMonitor
	 *            the showMonitor to set
	 */
	public void setShowMonitor(String showMonitor) {
		this.showMonitor = showMonitor;
	}

	/**
	 * @return the clickMonitor
	 */
	public String getClickMonitor() {
		return clickMonitor;
	}

	/**
	 * @param clickMonitor
	 *            the clickMonitor to set
	 */
	public void setClickMonitor(String clickMonitor) {
		this.clickMonitor = clickMonitor;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @param image
	 *            the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * @return the objType
	 */
	public String getObjType() {
		return objType;
	}

	/**
	 * @param objType
	 *            the objType to set
	 */
	public void setObjType(String objType) {
		this.objType = objType;
	}

	/**
	 * @return the objValue
	 */
	public String getObjValue() {
		return objValue;
	}

	/**
	 * @param objValue
	 *            the objValue to set
	 */
	public void setObjValue(String objValue) {
		this.objValue = objValue;
	}
	static {
		// Runs once, on first initialization of this class, and before BootAdvertBean's static
		// block.
		ELibrary.getLibrary().i1("MTQ0OQ==");
	}
}
