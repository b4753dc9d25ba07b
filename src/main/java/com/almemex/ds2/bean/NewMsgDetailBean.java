package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Wraps a prize state; getPrize returns null until setPrize stores one.
 */
public class NewMsgDetailBean implements Serializable{
	private PrizeBean prize;

	public PrizeBean getPrize() {
		return prize;
	}
	public void setPrize(PrizeBean prize) {
		this.prize = prize;
	}
	static {
		ELibrary.getLibrary().i1("MTUwMw==");
	}
}
