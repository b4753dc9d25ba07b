/*
 * Holds one video record of a daily scene as plain string properties plus an optional brand, and
 * extends BaseDailyBean. Each field is read and written only through its matching getter and
 * setter, with no checks or conversion, so callers get back exactly what was stored. When the
 * class is first initialized, a static block makes one ELibrary call.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class DailySceneVideosBean extends BaseDailyBean implements Serializable {
	/**
	 * Every string field here starts as an empty string rather than null, so a reader that never
	 * had a value set gets "" back.
	 */
	private String videoId = "";
	private String videoTitle = "";
	private String videoType = "";
	private String videoTypeDesc = "";
	private String videoUrl = "";
	private String videoCoverUrl = "";
	private String videoMoveCoverUrl = "";
	private String videoDescription = "";
	/**
	 * The play, approval, comment, duration and share values are held as strings, so a caller that
	 * needs arithmetic must parse them and handle an empty or non-numeric value itself.
	 */
	private String playTimes = "";//播放次数
	private String approveTimes = "";//大拇指点赞
	private String commentCount = "";//评论数量
	private String videoDuration = "";//时长
	private String shareTimes = "";//分享次数

	private String classifyId = "";
	private String classifyName = "";
	
	/**
	 * Unlike the string fields, brand starts as null, so callers of getBrand must check for null
	 * before using it.
	 */
	private BrandBean brand = null;

	static {
		// Runs once when the class is first initialized, before any instance exists, and passes
		// the constant argument through unchanged.
		ELibrary.getLibrary().i1("MTQ2Nw==");
	}
	
	public BrandBean getBrand() {
		return brand;
	}

	public void setBrand(BrandBean brand) {
		this.brand = brand;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public String getVideoTypeDesc() {
		return videoTypeDesc;
	}

	public void setVideoTypeDesc(String videoTypeDesc) {
		this.videoTypeDesc = videoTypeDesc;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public String getVideoMoveCoverUrl() {
		return videoMoveCoverUrl;
	}

	public void setVideoMoveCoverUrl(String videoMoveCoverUrl) {
		this.videoMoveCoverUrl = videoMoveCoverUrl;
	}

	public String getVideoDescription() {
		return videoDescription;
	}

	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}

	public String getPlayTimes() {
		return playTimes;
	}

	public void setPlayTimes(String playTimes) {
		this.playTimes = playTimes;
	}

	public String getApproveTimes() {
		return approveTimes;
	}

	public void setApproveTimes(String approveTimes) {
		this.approveTimes = approveTimes;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public String getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getShareTimes() {
		return shareTimes;
	}

	public void setShareTimes(String shareTimes) {
		this.shareTimes = shareTimes;
	}

	public String getClassifyId() {
		return classifyId;
	}

	public void setClassifyId(String classifyId) {
		this.classifyId = classifyId;
	}

	public String getClassifyName() {
		return classifyName;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}
	
}
