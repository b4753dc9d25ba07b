package com.almemex.ds2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.edog.ELibrary;

import java.io.File;

public class StorageUtil {
	public static String getRealPathFromUri(Context context, Uri contentUri) {
		return null;
	}

	public static File getAppCacheDir(Context context) {
		return null;
	}

	public static File getAppFilesDir(Context context) {
		return null;
	}

	public static void createDir(String dirPath) {
	}

	public static void deleteRecursively(File f) {
	}

	public static boolean isSdCardMounted() {
		return false;
	}

	/**
	 * The result is in whole MiB, rounded down. For example, 5000 available blocks of 4096 bytes
	 * make 20480000 bytes, which gives 19.
	 */
	public static long getAvailableSize() {
		// 取得sdcard文件路径
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		// 获取block的SIZE
		long blockSize = stat.getBlockSize();
		// 可用的block数量
		long totalBlocks = stat.getAvailableBlocks();
		// The product is computed in long, so large volumes do not overflow int. Both divisions
		// truncate, so less than 1 MiB reports 0.
		long avail = totalBlocks * blockSize / 1024 / 1024;
		return avail;
	}

	public static boolean writeToFile(File file, String content) {
		return false;
	}

	public static void moveFile(String oldFilePath, String newFilePath) {
	}

	public static void copyAsset(Context context, String assetName, String targetPath) throws Exception {
	}

	public void appendLog(String fileName, String log) {
	}

	public static void clearDir(File dir) {
	}

	public static void deleteFile(String filePath) {
	}

	public static boolean isFileExists(String filePath) {
		return false;
	}

	public static void saveObject(Object object, String filePath) {
	}

	public static Object loadObject(String filePath) {
		return null;
	}

	public static void removeFile(String filePath) {
	}
	
	static {
		// Runs once at class load.
		ELibrary.getLibrary().i1(
				"MTYzMg==");
	}
}
