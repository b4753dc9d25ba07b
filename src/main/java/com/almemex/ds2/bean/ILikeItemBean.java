package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//我喜欢的items
public class ILikeItemBean implements Serializable{
	/**
	 * The video id is a String here but a long in HCVideoItem, so one must be converted before the
	 * two are compared.
	 */
	private String videoId = "";// 视频id
	/**
	 * Starts at -1 until set, which keeps it apart from a real type value of 0.
	 */
	private int type = -1;
	private String videoTitle = "";
	private String videoDescription = "";// 视频简介
	private String videoCoverUrl = "";
	private int approveTimes = 0;// 点赞数
	private int playTimes = 0;// 播放数
	private int shareTimes = 0;// 转发数
	private int commentCount = 0;// 评论数
	/**
	 * These two fields have no initializer, so they stay null until set. The string fields above
	 * start as "".
	 */
	private String videoDuration;// 视频时长
	private String classifyName;// 视频分类名

	public String getClassifyName() {
		return null;
	}

	public void setClassifyName(String classifyName) {
	}

	public String getVideoDuration() {
		return null;
	}

	public void setVideoDuration(String videoDuration) {
	}

	public String getVideoId() {
		return null;
	}

	public void setVideoId(String videoId) {
	}

	public int getType() {
		return 0;
	}

	public void setType(int type) {
	}

	public String getVideoTitle() {
		return null;
	}

	public void setVideoTitle(String videoTitle) {
	}

	public String getVideoDescription() {
		return null;
	}

	public void setVideoDescription(String videoDescription) {
	}

	public String getVideoCoverUrl() {
		return null;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
	}

	public int getApproveTimes() {
		return 0;
	}

	public void setApproveTimes(int approveTimes) {
	}

	public int getPlayTimes() {
		return 0;
	}

	public void setPlayTimes(int playTimes) {
	}

	public int getShareTimes() {
		return 0;
	}

	public void setShareTimes(int shareTimes) {
	}

	public int getCommentCount() {
		return 0;
	}

	public void setCommentCount(int commentCount) {
	}
	static {
		ELibrary.getLibrary().i1("MTQ5NA==");
	}
}
