/*
 * Holds the result of a gift exchange: an exchange code, a card number, category and type numbers,
 * and a snapshot id. Fields are plain properties with no checks, and loading the class makes one
 * ELibrary call.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 礼品兑换后返回数据的实体
 */
public class ExchangeSuccessBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String exchangeCode = "";
	private String cardNo = "";
	private int goodsCategoryId;
	private int goodsType; 	            //礼品类型
	/**
	 * Starts at -1 rather than 0, so -1 means no id has been set.
	 */
	private long snapshotId = -1;	    //流水id

	static {
		ELibrary.getLibrary().i1("MTQ2OQ==");
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public int getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public void setGoodsCategoryId(int goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	/**
	 * Static, so it returns the class-wide serialVersionUID of 1 and not any per-instance value.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public long getSnapshotId() {
		return snapshotId;
	}

	public void setSnapshotId(long snapshotId) {
		this.snapshotId = snapshotId;
	}
}
