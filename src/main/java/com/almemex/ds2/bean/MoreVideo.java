/*
 * Describes one video in a related-video list, with every value, counts and coin price included,
 * stored as a string that starts empty.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//更多视频
public class MoreVideo implements Serializable {
	private String id = "";// 视频的id
	private String name = "";// 视频名字
	private String description = "";// 视频简介
	private String coverUrl = "";// 视频图片路径
	/**
	 * The coin price is text; parse it before comparing or adding, and expect the empty string
	 * when it was never set.
	 */
	private String coinNum = "";// 观看需要的金币数量
	/**
	 * Named videoLength here, whereas ILikeItemBean and HCVideoItem call this value videoDuration.
	 */
	private String videoLength = "";// 视频时长
	/**
	 * Counts are strings, so "10" sorts before "9" when compared as text; convert with
	 * Integer.parseInt first, which throws NumberFormatException on the empty default.
	 */
	private String approveTimes = "";// 点赞数
	private String playTimes = "";// 播放数
	private String shareTimes = "";// 转发数
	// 视频分类名称
	private String classifyName = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(String coinNum) {
		this.coinNum = coinNum;
	}

	public String getVideoLength() {
		return videoLength;
	}

	public void setVideoLength(String videoLength) {
		this.videoLength = videoLength;
	}

	public String getApproveTimes() {
		return approveTimes;
	}

	public void setApproveTimes(String approveTimes) {
		this.approveTimes = approveTimes;
	}

	public String getPlayTimes() {
		return playTimes;
	}

	public void setPlayTimes(String playTimes) {
		this.playTimes = playTimes;
	}

	public String getShareTimes() {
		return shareTimes;
	}

	public void setShareTimes(String shareTimes) {
		this.shareTimes = shareTimes;
	}

	public String getClassifyName() {
		return classifyName;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Nw==");
	}
}
