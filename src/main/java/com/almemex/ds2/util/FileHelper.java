package com.almemex.ds2.util;

import android.net.Uri;

import com.edog.ELibrary;

import java.io.FileOutputStream;

public class FileHelper {
	/**
	 * Returns the free bytes StorageStats reports for path, not the length of a file. Any
	 * Throwable is printed, and 0 is returned.
	 */
	public static long getFileSize(String path) {
		long freeSpace = 0;
		StorageStats storageStats;
		try {
			storageStats = new StorageStats(path);
			freeSpace = storageStats.getFreeBytes();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return freeSpace;
	}

	public static boolean saveBytes(String filePath, byte[] data) {
		return false;
	}


	public static String getFilePath(Uri dataUri) {
		return null;
	}

	public static byte[] readBytes(String filePath) {
		return null;
	}

	public static FileOutputStream openOutputStream(String path) {
		return null;
	}

	public static void closeQuietly(FileOutputStream fileOutputStream) {
	}

	public static boolean isFileExists(String filePath) {
		return false;
	}

	public static boolean deleteFile(String filePath) {
		return false;
	}

	public static boolean createFile(String filePath) {
		return false;
	}
	
	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1(
				"MTYzMQ==");
	}
}
