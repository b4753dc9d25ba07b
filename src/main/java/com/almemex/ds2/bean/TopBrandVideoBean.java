/*
 * Describes one video in a brand's video list, with every field held as text, ids and counts
 * included. The constructor sets all of them to "", so each getter returns non-null text unless
 * its setter is given null.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class TopBrandVideoBean implements Serializable {
	/**
	 * A String here, unlike the long videoId in SearchContentBean.ItemSearchBean, so matching ids
	 * between the two needs conversion.
	 */
	private String videoId;
	private String videoTitle;
	private String videoUrl;
	private String videoCoverUrl;
	private String videoDescription;
	/**
	 * The duration is kept as given; no unit or format is parsed here.
	 */
	private String videoDuration;
	/**
	 * classifyId and classifyName are set separately; nothing here checks that they belong
	 * together.
	 */
	private String classifyId;
	private String classifyName;
	private String videoType; // 视频所属分类
	private String videoTypeDesc; // 视频所属分类描述
	/**
	 * Because the play count is text, ordering by it compares characters, not numbers: "9" sorts
	 * after "10" unless both are parsed first.
	 */
	private String playTimes; // 视频播放次数
	
	static {
		ELibrary.getLibrary().i1("MTUyOA==");
	}
	
	public TopBrandVideoBean() {
		super();
		videoId = "";
		videoTitle = "";
		videoUrl = "";
		videoCoverUrl = "";
		videoDescription = "";
		videoDuration = "";
		classifyId = "";
		classifyName = "";
		videoType = "";
		videoTypeDesc = "";
		playTimes = "";
	}
	
	
	public String getPlayTimes() {
		return playTimes;
	}


	public void setPlayTimes(String playTimes) {
		this.playTimes = playTimes;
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
	public String getVideoDescription() {
		return videoDescription;
	}
	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}
	public String getVideoDuration() {
		return videoDuration;
	}
	public void setVideoDuration(String videoDuration) {
		this.videoDuration = videoDuration;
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
