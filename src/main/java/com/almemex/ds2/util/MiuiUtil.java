package com.almemex.ds2.util;

import com.edog.ELibrary;

public class MiuiUtil {
	/**
	 * Name of the system property holding the MIUI version name.
	 */
	private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";

	/**
	 * The number in the version name, for example 8 for "V8"; 0 on other systems.
	 */
	public static int getMiuiVersion() {
		try {
			String name = (String) Class.forName("android.os.SystemProperties")
					.getMethod("get", String.class).invoke(null, MIUI_VERSION_NAME_KEY);
			return Integer.parseInt(name.replaceAll("\\D", ""));
		} catch (Exception e) {
			return 0;
		}
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYzNg==");
	}
}
