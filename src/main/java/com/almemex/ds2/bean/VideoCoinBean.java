/*
 * Holds whether coin info is shown and how many free views remain, both as ints starting at 0;
 * ItemSearchBean in SearchContentBean keeps userRestNum as text instead.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class VideoCoinBean implements Serializable {

	private int isShowCoin;
	private int userRestNum;

	static {
		ELibrary.getLibrary().i1("MTUzNQ==");
	}

	public VideoCoinBean() {
		super();
		this.isShowCoin = 0;
		this.userRestNum = 0;

	}

	public int getIsShowCoin() {
		return isShowCoin;
	}

	public void setIsShowCoin(int isShowCoin) {
		this.isShowCoin = isShowCoin;
	}

	public int getUserRestNum() {
		return userRestNum;
	}

	public void setUserRestNum(int userRestNum) {
		this.userRestNum = userRestNum;
	}

}
