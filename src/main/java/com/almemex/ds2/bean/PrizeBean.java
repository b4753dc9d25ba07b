package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class PrizeBean implements Serializable{
	private boolean isDisplay = false;
	private boolean prizeMessage = false;
	/**
	 * The boolean getters use the "is" prefix, so the bean properties are "display" and
	 * "prizeMessage".
	 */
	public boolean isDisplay() {
		return false;
	}
	public void setDisplay(boolean isDisplay) {
	}
	public boolean isPrizeMessage() {
		return false;
	}
	public void setPrizeMessage(boolean prizeMessage) {
	}
	static {
		ELibrary.getLibrary().i1("MTUwOA==");
	}
}
