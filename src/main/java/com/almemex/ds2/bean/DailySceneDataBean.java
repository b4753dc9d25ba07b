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
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * @param keyword
	 *            the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the coverUrl
	 */
	public String getCoverUrl() {
		return coverUrl;
	}

	/**
	 * @param coverUrl
	 *            the coverUrl to set
	 */
	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}
	static {
		// Runs after BaseDailyBean's static block, since the superclass is initialized first.
		ELibrary.getLibrary().i1("MTQ2Ng==");
	}
}
