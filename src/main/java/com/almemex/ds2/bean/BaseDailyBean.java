package com.almemex.ds2.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Base class of DailySceneDataBean. type and its accessors are protected, so they are reachable
 * only from subclasses and this package.
 */
public class BaseDailyBean implements Serializable {
	/**
	 * Starts at 0.
	 */
	protected int type = 0;

	/**
	 * @return the type
	 */
	protected int getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	protected void setType(int type) {
		this.type = type;
	}
	static {
		// Runs once, before the static block of any subclass.
		ELibrary.getLibrary().i1("MTQ1MQ==");
	}
}
