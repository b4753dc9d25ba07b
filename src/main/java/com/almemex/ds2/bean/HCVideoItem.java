package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 主播推荐
 */
public class HCVideoItem  implements Serializable{
	
	/**
	 * Starts at -1 until set. getVideoId returns this field directly, so callers see -1 when
	 * nothing was stored.
	 */
	private long videoId = -1;

	/**
	 * The string fields start as "" rather than null. The id is a long here, but ILikeItemBean
	 * holds it as a String.
	 */
	private String videoTitle = "";

	private String videoDescription = "";

	private String videoCoverUrl = "";

	private String coinNum = "";
	
	private String videoDuration = "";
	
	private String classifyId = "";
	
	//是否显示喜币
	private int isShowCoin = -1;

	public void setVideoId(long videoId) {
	}

	public long getVideoId() {
		return videoId;
	}

	public void setVideoTitle(String videoTitle) {
	}

	public String getVideoTitle() {
		return null;
	}

	public void setVideoDescription(String videoDescription) {
	}

	public String getVideoDescription() {
		return null;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
	}

	public String getVideoCoverUrl() {
		return null;
	}

	public void setCoinNum(String coinNum) {
	}

	public String getCoinNum() {
		return null;
	}

	public void setVideoDuration(String videoDuration) {
	}

	public String getVideoDuration() {
		return null;
	}

	public void setClassifyId(String classifyId) {
	}

	public String getClassifyId() {
		return null;
	}

	public void setIsShowCoin(int isShowCoin) {
	}

	public int getIsShowCoin() {
		return 0;
	}

	static {
		// Runs once, when the class is first initialized, before any instance exists or any static
		// member is used.
		ELibrary.getLibrary().i1("MTQ4OQ==");
	}
}
