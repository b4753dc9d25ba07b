/*
 * Describes one liked video: its identity and type, display text and cover, four engagement
 * counters, duration and category name.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//我喜欢的items
public class ILikeItemBean implements Serializable{
	/**
	 * The id is a string here, while HCVideoItem keeps its video id as a long, so moving ids
	 * between the two needs a conversion.
	 */
	private String videoId = "";// 视频id
	/**
	 * Stays -1 until setType is called.
	 */
	private int type = -1;
	private String videoTitle = "";
	private String videoDescription = "";// 视频简介
	private String videoCoverUrl = "";
	/**
	 * The four counters are ints here, while MoreVideo keeps the same counts as strings, so values
	 * cannot be copied between them without conversion.
	 */
	private int approveTimes = 0;// 点赞数
	private int playTimes = 0;// 播放数
	private int shareTimes = 0;// 转发数
	private int commentCount = 0;// 评论数
	/**
	 * Unlike the fields above, duration and category name have no initializer and stay null until
	 * set, so callers should check for null before formatting them.
	 */
	private String videoDuration;// 视频时长
	private String classifyName;// 视频分类名

	public String getClassifyName() {
		return classifyName;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}

	public String getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoDescription() {
		return videoDescription;
	}

	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public int getApproveTimes() {
		return approveTimes;
	}

	public void setApproveTimes(int approveTimes) {
		this.approveTimes = approveTimes;
	}

	public int getPlayTimes() {
		return playTimes;
	}

	public void setPlayTimes(int playTimes) {
		this.playTimes = playTimes;
	}

	public int getShareTimes() {
		return shareTimes;
	}

	public void setShareTimes(int shareTimes) {
		this.shareTimes = shareTimes;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5NA==");
	}
}
