package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable, so the dailyData and videodata objects must also be Serializable at run time when
 * non-null.
 */
public class DailySceneBean implements Serializable {
	/**
	 * Starts with an instance rather than null.
	 */
	private TypeArrayList<DailySceneDataBean> dailyData = new TypeArrayList<DailySceneDataBean>();
	/**
	 * Starts null, unlike dailyData.
	 */
	private VideoDataBean videodata = null;

	/**
	 * @return the dailyData
	 */
	public TypeArrayList<DailySceneDataBean> getDailyData() {
		return dailyData;
	}

	/**
	 * @param dailyData
	 * the dailyData to set
	 */
	public void setDailyData(TypeArrayList<DailySceneDataBean> dailyData) {
		this.dailyData = dailyData;
	}

	/**
	 * @return the videodata
	 */
	public VideoDataBean getVideodata() {
		return videodata;
	}

	/**
	 * @param videodata
	 * the videodata to set
	 */
	public void setVideodata(VideoDataBean videodata) {
		this.videodata = videodata;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ2NQ==");
	}
}
