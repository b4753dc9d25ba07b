/*
 * Converts between dp, sp and pixels with the density from the context's display metrics, rounding
 * to the nearest whole number.
 */
package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

public class DensityUtil {
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before truncating rounds positive values; 3dp at density 1.5 gives 4.5 + 0.5,
		// so 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int pxToDp(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int spToPx(Context context, float sp) {
		// sp uses scaledDensity, which also follows the user's font size setting.
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
	}

	public static int pxToSp(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYyOQ==");
	}
}
