package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//更多视频
public class MoreVideo implements Serializable {
	/**
	 * All fields start as "". The counts and coin number are held as strings too.
	 */
	private String id = "";// 视频的id
	private String name = "";// 视频名字
	private String description = "";// 视频简介
	private String coverUrl = "";// 视频图片路径
	private String coinNum = "";// 观看需要的金币数量
	private String videoLength = "";// 视频时长
	/**
	 * Parse these before doing arithmetic or numeric sorting. The unset value "" makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private String approveTimes = "";// 点赞数
	private String playTimes = "";// 播放数
	private String shareTimes = "";// 转发数
	// 视频分类名称
	private String classifyName = "";

	public String getId() {
		return null;
	}

	public void setId(String id) {
	}

	public String getName() {
		return null;
	}

	public void setName(String name) {
	}

	public String getDescription() {
		return null;
	}

	public void setDescription(String description) {
	}

	public String getCoverUrl() {
		return null;
	}

	public void setCoverUrl(String coverUrl) {
	}

	public String getCoinNum() {
		return null;
	}

	public void setCoinNum(String coinNum) {
	}

	public String getVideoLength() {
		return null;
	}

	public void setVideoLength(String videoLength) {
	}

	public String getApproveTimes() {
		return null;
	}

	public void setApproveTimes(String approveTimes) {
	}

	public String getPlayTimes() {
		return null;
	}

	public void setPlayTimes(String playTimes) {
	}

	public String getShareTimes() {
		return null;
	}

	public void setShareTimes(String shareTimes) {
	}

	public String getClassifyName() {
		return null;
	}

	public void setClassifyName(String classifyName) {
	}
	static {
		ELibrary.getLibrary().i1("MTQ5Nw==");
	}
}
