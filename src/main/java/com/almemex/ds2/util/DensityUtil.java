package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

public class DensityUtil {
	public static int dpToPx(Context context, float dp) {
		return 0;
	}

	public static int pxToDp(Context context, float px) {
		return 0;
	}

	public static int spToPx(Context context, float sp) {
		return 0;
	}

	public static int pxToSp(Context context, float px) {
		return 0;
	}

	static {
		// Runs once, before the first conversion call.
		ELibrary.getLibrary().i1(
				"MTYyOQ==");
	}
}
