/*
 * Holds one recommended video entry: a numeric id, title, description, cover URL, coin count,
 * duration, category id and a coin-display flag, each read and written through a plain getter and
 * setter pair.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 主播推荐
 */
public class HCVideoItem  implements Serializable{
	
	/**
	 * Starts at -1 until setVideoId is called, while the string fields below start empty rather
	 * than null.
	 */
	private long videoId = -1;

	private String videoTitle = "";

	private String videoDescription = "";

	private String videoCoverUrl = "";

	/**
	 * The coin count is kept as text, not a number, so callers must parse it before any arithmetic
	 * and expect the empty default when it was never set.
	 */
	private String coinNum = "";
	
	private String videoDuration = "";
	
	private String classifyId = "";
	
	//是否显示喜币
	private int isShowCoin = -1;

	public void setVideoId(long videoId) {
		this.videoId = videoId;
	}

	public long getVideoId() {
		return videoId;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}

	public String getVideoDescription() {
		return videoDescription;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public void setCoinNum(String coinNum) {
		this.coinNum = coinNum;
	}

	public String getCoinNum() {
		return coinNum;
	}

	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getVideoDuration() {
		return videoDuration;
	}

	public void setClassifyId(String classifyId) {
		this.classifyId = classifyId;
	}

	public String getClassifyId() {
		return classifyId;
	}

	public void setIsShowCoin(int isShowCoin) {
		this.isShowCoin = isShowCoin;
	}

	public int getIsShowCoin() {
		return isShowCoin;
	}

	static {
		// Runs once when the class is initialized, before any instance is built, passing a fixed
		// string to ELibrary.
		ELibrary.getLibrary().i1("MTQ4OQ==");
	}
}
