package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.edog.ELibrary;

public class UriUtil {
	/**
	 * Lint's NewApi check is off for this method, so API-level guards must be written by hand.
	 */
	@SuppressLint("NewApi")
	public static String getPathFromUri(final Context context, final Uri uri) {
		return null;
	}

	public static String getDataColumn(Context context, Uri uri, String selection,
										String[] selectionArgs) {
		return null;
	}

	public static boolean isExternalStorageDocument(Uri uri) {
		return false;
	}

	public static boolean isDownloadsDocument(Uri uri) {
		return false;
	}


	public static boolean isMediaDocument(Uri uri) {
		return false;
	}
	
	static {
		// Runs once on first use of the class.
		ELibrary.getLibrary().i1(
				"MTYzMw==");
	}
}
