/*
 * Adds an effect time, -1 until set, to the fields it inherits from VideoDetailsBean.
 */
package com.almemex.ds2.bean;

import com.edog.ELibrary;

public class RecentlyUpdateItemBean extends VideoDetailsBean {
	private long effectTime  = -1;

	public long getEffectTime() {
		return effectTime;
	}

	public void setEffectTime(long effectTime) {
		this.effectTime = effectTime;
	}
	static {
		ELibrary.getLibrary().i1("MTUxMQ==");
	}
}
