/*
 * Holds a title, a search keyword and a typed list of daily-scene videos. Each field starts as ""
 * or an empty TypeArrayList whose type tag is 0, so the getters return non-null values unless a
 * setter is given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoDataBean implements Serializable {
    private String titleName = "";
	private String keyword = "";
	private TypeArrayList<DailySceneVideosBean> videos = new TypeArrayList<DailySceneVideosBean>();

	static {
		ELibrary.getLibrary().i1("MTUzNw==");
	}

	public TypeArrayList<DailySceneVideosBean> getVideos() {
		return videos;
	}

	public void setVideos(TypeArrayList<DailySceneVideosBean> videos) {
		this.videos = videos;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}
