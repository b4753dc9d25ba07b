/*
 * Holds a user's coin figures: a credit-apply flag, total credited coins, today's coins, current
 * coins and a total-coin value.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class UserCoin implements Serializable {
	private int creditApply;
	private int totalCreditCoinNum;
	private int todayActualCoinNum;
	private int currentCoinNum;
	// 我的总金币数
	private int totalCoin;

	static {
		ELibrary.getLibrary().i1("MTUzMg==");
	}

	public UserCoin(int creditApply, int totalCreditCoinNum,
			         int todayActualCoinNum, int currentCoinNum) {
		// These zero assignments are overwritten just below by the arguments; totalCoin is not a
		// parameter and keeps its default 0.
		this.creditApply = 0;
		this.totalCreditCoinNum = 0;
		this.todayActualCoinNum = 0;
		this.currentCoinNum = 0;

		this.creditApply = creditApply;
		this.totalCreditCoinNum = totalCreditCoinNum;
		this.todayActualCoinNum = todayActualCoinNum;
		this.currentCoinNum = currentCoinNum;
	}

	/**
	 * Turns the stored int into a boolean: 1 gives true, and 0 or any other value gives false,
	 * while setCreditApply still takes the raw int.
	 */
	public boolean getCreditApply() {
		return creditApply == 1;
	}

	public void setCreditApply(int creditApply) {
		this.creditApply = creditApply;
	}

	public int getTotalCreditCoinNum() {
		return totalCreditCoinNum;
	}

	public void setTotalCreditCoinNum(int totalCreditCoinNum) {
		this.totalCreditCoinNum = totalCreditCoinNum;
	}

	public int getTodayActualCoinNum() {
		return todayActualCoinNum;
	}

	public void setTodayActualCoinNum(int todayActualCoinNum) {
		this.todayActualCoinNum = todayActualCoinNum;
	}

	public int getCurrentCoinNum() {
		return currentCoinNum;
	}

	public void setCurrentCoinNum(int currentCoinNum) {
		this.currentCoinNum = currentCoinNum;
	}

	public int getTotalCoin() {
		return totalCoin;
	}

	/**
	 * Returns the same field as getTotalCreditCoinNum.
	 */
	public int getCreditCoinNum() {
		return totalCreditCoinNum;
	}
}
