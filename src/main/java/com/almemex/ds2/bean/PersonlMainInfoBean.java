/*
 * Holds the counts and identity shown on a personal home page: followed, liked and notice counts,
 * goods count, current coin balance, user name and portrait.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

//个人主页的基本数据
public class PersonlMainInfoBean implements Serializable {

	/**
	 * None of these fields has an initializer, so the ints start at 0 and userName and
	 * headPortrait start at null; check the two strings for null before use.
	 */
	private int attentionNum;

	private int likeNum;

	private int noticeNum;

	private String userName;

	private String headPortrait;

	private int goodsNum;

	/**
	 * The coin balance is an int here, whereas HCVideoItem and MoreVideo keep coin amounts as
	 * strings.
	 */
	private int currentCoinNum;

	public void setAttentionNum(int attentionNum) {
		this.attentionNum = attentionNum;
	}

	public int getAttentionNum() {
		return attentionNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setNoticeNum(int noticeNum) {
		this.noticeNum = noticeNum;
	}

	public int getNoticeNum() {
		return noticeNum;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public int getCurrentCoinNum() {
		return currentCoinNum;
	}

	public void setCurrentCoinNum(int currentCoinNum) {
		this.currentCoinNum = currentCoinNum;
	}
	static {
		ELibrary.getLibrary().i1("MTUwNw==");
	}
}
