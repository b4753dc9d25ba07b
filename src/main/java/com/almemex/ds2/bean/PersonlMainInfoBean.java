package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//个人主页的基本数据
public class PersonlMainInfoBean implements Serializable {

	/**
	 * No field here has an initializer. The ints start at 0, and userName and headPortrait are
	 * null until set.
	 */
	private int attentionNum;

	private int likeNum;

	private int noticeNum;

	private String userName;

	private String headPortrait;

	private int goodsNum;

	/**
	 * A plain int, unlike the string coin counts in MoreVideo and HCVideoItem.
	 */
	private int currentCoinNum;

	public void setAttentionNum(int attentionNum) {
	}

	public int getAttentionNum() {
		return 0;
	}

	public void setLikeNum(int likeNum) {
	}

	public int getLikeNum() {
		return 0;
	}

	public void setNoticeNum(int noticeNum) {
	}

	public int getNoticeNum() {
		return 0;
	}

	public void setUserName(String userName) {
	}

	public String getUserName() {
		return null;
	}

	public void setHeadPortrait(String headPortrait) {
	}

	public String getHeadPortrait() {
		return null;
	}

	public void setGoodsNum(int goodsNum) {
	}

	public int getGoodsNum() {
		return 0;
	}

	public int getCurrentCoinNum() {
		return 0;
	}

	public void setCurrentCoinNum(int currentCoinNum) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwNw==");
	}
}
