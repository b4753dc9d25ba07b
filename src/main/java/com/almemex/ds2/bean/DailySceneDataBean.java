package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Inherits the protected type field and its accessors from BaseDailyBean, so type is serialized
 * with these fields.
 */
public class DailySceneDataBean extends BaseDailyBean implements Serializable {
	private String name = "";
	private String keyword = "";
	/**
	 * startTime and endTime are held as strings, not as numeric times.
	 */
	private String startTime = "";
	private String endTime = "";
	private String coverUrl = "";

	/**
	 * @return the name
	 */
	public String getName() {
		return null;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
}

	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return null;
	}

	/**
	 * @param keyword
	 *            the keyword to set
	 */
	public void setKeyword(String keyword) {
}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return null;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return null;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(String endTime) {
}

	/**
	 * @return the coverUrl
	 */
	public String getCoverUrl() {
		return null;
	}

	/**
	 * @param coverUrl
	 *            the coverUrl to set
	 */
	public void setCoverUrl(String coverUrl) {
}
	static {
		// Runs after BaseDailyBean's static block, since the superclass is initialized first.
		ELibrary.getLibrary().i1("MTQ2Ng==");
	}
}
