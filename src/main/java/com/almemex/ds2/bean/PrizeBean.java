package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Holds two prize flags, whether to display and whether there is a prize message, both false until
 * set.
 */
public class PrizeBean implements Serializable{
	private boolean isDisplay = false;
	private boolean prizeMessage = false;
	public boolean isDisplay() {
		return isDisplay;
	}
	/**
	 * The setDisplay and isDisplay pair follows the JavaBean naming for a boolean property called
	 * display.
	 */
	public void setDisplay(boolean isDisplay) {
		this.isDisplay = isDisplay;
	}
	public boolean isPrizeMessage() {
		return prizeMessage;
	}
	public void setPrizeMessage(boolean prizeMessage) {
		this.prizeMessage = prizeMessage;
	}
	static {
		ELibrary.getLibrary().i1("MTUwOA==");
	}
}
