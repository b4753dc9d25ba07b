package com.almemex.ds2.util;

import com.edog.ELibrary;

public class MiuiUtil {
	/**
	 * Name of the system property holding the MIUI version name.
	 */
	private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";

	public static int getMiuiVersion() {
		return 0;
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYzNg==");
	}
}
