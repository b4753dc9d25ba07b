package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Inherits all BannerItemBean fields, which are serialized along with skip and showSecond.
 */
public class BootAdvertBean extends BannerItemBean implements Serializable {
	// 是否可以跳过
	private boolean skip;
	// info bar show second
	private int showSecond;
	/**
	 * @param skip
	 * the skip to set
	 */
	public void setSkip(boolean skip) {
		this.skip = skip;
	}

	/**
	 * @return the skip
	 */
	public boolean isSkip() {
		return skip;
	}

	/**
	 * @param showSecond
	 * the showSecond to set
	 */
	public void setShowSecond(int showSecond) {
		this.showSecond = showSecond;
	}

	/**
	 * @return the showSecond
	 */
	public int getShowSecond() {
		return showSecond;
	}
	static {
		// BannerItemBean's static block runs first, because Java initializes a superclass before
		// its subclass.
		ELibrary.getLibrary().i1("MTQ1Mw==");
	}
}
