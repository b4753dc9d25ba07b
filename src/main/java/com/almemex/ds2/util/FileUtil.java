package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

public class FileUtil {
	public static void init(Context context) {
	}

	public static String getStoragePath(Context paramContext) throws Exception {
		return null;
	}


	public static String formatSize(double paramDouble) {
		return null;
	}

	private static boolean isValidFile(File paramFile) {
		return false;
	}

	/**
	 * Sums file lengths through all subdirectories. A plain file or an unlistable directory adds
	 * 0. An exception is printed, and the sum so far is returned.
	 */
	public static long getFolderSize(File file) throws Exception {
		long size = 0;
		try {
			File[] fileList = file.listFiles();
			if (fileList != null) {
				for (int i = 0; i < fileList.length; i++) {
					if (fileList[i].isDirectory()) {
						size = size + getFolderSize(fileList[i]);
					} else {
						size = size + fileList[i].length();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	static {
		// Runs once when the class is first loaded. If it throws, the class cannot be used.
		ELibrary.getLibrary().i1(
				"MTYyNg==");
	}
}
