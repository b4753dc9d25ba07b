package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class AssetInfoBean implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized data readable across recompiles; changing it makes
	 * older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * None of the five counters has an initializer, so each starts at the Java default of 0.
	 */
	private int creditApply;
	private int totalCreditCoinNum;
	private int currentCoinNum;
	private int todayActualCoinNum;
	private int inviteIntegral;

	/**
	 * @param creditApply the creditApply to set
	 */
	public void setCreditApply(int creditApply) {
		this.creditApply = creditApply;
	}

	/**
	 * @return the creditApply
	 */
	public int getCreditApply() {
		return creditApply;
	}
	/**
	 * @return the totalCreditCoinNum
	 */
	public int getTotalCreditCoinNum() {
		return totalCreditCoinNum;
	}
	/**
	 * @param totalCreditCoinNum the totalCreditCoinNum to set
	 */
	public void setTotalCreditCoinNum(int totalCreditCoinNum) {
		this.totalCreditCoinNum = totalCreditCoinNum;
	}
	/**
	 * @return the currentCoinNum
	 */
	public int getCurrentCoinNum() {
		return currentCoinNum;
	}
	/**
	 * @param currentCoinNum the currentCoinNum to set
	 */
	public void setCurrentCoinNum(int currentCoinNum) {
		this.currentCoinNum = currentCoinNum;
	}
	/**
	 * @param todayActualCoinNum the todayActualCoinNum to set
	 */
	public void setTodayActualCoinNum(int todayActualCoinNum) {
		this.todayActualCoinNum = todayActualCoinNum;
	}

	/**
	 * @return the todayActualCoinNum
	 */
	public int getTodayActualCoinNum() {
		return todayActualCoinNum;
	}

	/**
	 * @param inviteIntegral the inviteIntegral to set
	 */
	public void setInviteIntegral(int inviteIntegral) {
		this.inviteIntegral = inviteIntegral;
	}

	/**
	 * @return the inviteIntegral
	 */
	public int getInviteIntegral() {
		return inviteIntegral;
	}
	static {
		// Runs once, on first initialization of this class.
		ELibrary.getLibrary().i1("MTQ0NQ==");
	}
}
