package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;

public class FileUtil {
	/**
	 * The app's storage folder, made at start so later writes find it.
	 */
	private static String storagePath;

	public static void init(Context context) {
		try {
			new File(getStoragePath(context)).mkdirs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The app's folder on the SD card when one is mounted, else its internal files folder.
	 */
	public static String getStoragePath(Context context) throws Exception {
		if (storagePath == null) {
			storagePath = (StorageUtil.isSdCardMounted() && context.getExternalFilesDir(null) != null
					? context.getExternalFilesDir(null) : context.getFilesDir()).getPath();
		}
		return storagePath;
	}


	/**
	 * A byte count in B, KB, MB or GB with two decimals, for example 1536 as "1.50KB".
	 */
	public static String formatSize(double size) {
		String[] units = {"B", "KB", "MB", "GB"};
		int unit = 0;
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		return new java.text.DecimalFormat("0.00").format(size) + units[unit];
	}

	private static boolean isValidFile(File file) {
		return file != null && file.exists() && file.canRead();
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
