/*
 * Static storage helpers: it picks app folders on the SD card or in internal storage, deletes
 * folder trees, reads free space, copies assets, and saves or loads serialized objects. Most
 * failures are printed or returned as false or null; copyAsset lets them escape.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class StorageUtil {
	public static String getRealPathFromUri(Context context, Uri contentUri) {
		return UriUtil.getPathFromUri(context, contentUri);
	}

	/**
	 * The cache folder on the SD card when one is mounted, else the internal one.
	 */
	public static File getAppCacheDir(Context context) {
		// The external folder is used only when the card is mounted and getExternalCacheDir is
		// non-null.
		File dir = isSdCardMounted() ? context.getExternalCacheDir() : null;
		return dir != null ? dir : context.getCacheDir();
	}

	public static File getAppFilesDir(Context context) {
		File dir = isSdCardMounted() ? context.getExternalFilesDir(null) : null;
		return dir != null ? dir : context.getFilesDir();
	}

	public static void createDir(String dirPath) {
		new File(dirPath).mkdirs();
	}

	/**
	 * Contents are removed first, because File.delete fails on a folder that is not empty.
	 */
	public static void deleteRecursively(File f) {
		clearDir(f);
		f.delete();
	}

	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Free space in MB. For example, blocks of 4096 bytes with 512000 free give 2,097,152,000
	 * bytes, so 2000 MB. The long multiply keeps large cards from overflowing.
	 */
	public static long getAvailableSize() {
		// 取得sdcard文件路径
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		// 获取block的SIZE
		long blockSize = stat.getBlockSize();
		// 可用的block数量
		long totalBlocks = stat.getAvailableBlocks();
		return totalBlocks * blockSize / 1024 / 1024;
	}

	/**
	 * Overwrites the file and closes the writer even when the write fails.
	 */
	public static boolean writeToFile(File file, String content) {
		try {
			FileWriter writer = new FileWriter(file);
			try {
				writer.write(content);
			} finally {
				writer.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static void moveFile(String oldFilePath, String newFilePath) {
		new File(newFilePath).getParentFile().mkdirs();
		// The result of renameTo is ignored, so a failed move is silent.
		new File(oldFilePath).renameTo(new File(newFilePath));
	}

	/**
	 * Overwrites targetPath, closes both streams, and passes any exception to the caller.
	 */
	public static void copyAsset(Context context, String assetName, String targetPath) throws Exception {
		InputStream in = context.getAssets().open(assetName);
		OutputStream out = new FileOutputStream(targetPath);
		try {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	/**
	 * Adds the line at the end of the file.
	 */
	public void appendLog(String fileName, String log) {
		try {
			FileWriter writer = new FileWriter(fileName, true);
			try {
				writer.write(log + "\n");
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes what the folder holds and keeps the folder.
	 */
	public static void clearDir(File dir) {
		File[] files = dir.listFiles();
		// listFiles returns null when dir is not a readable folder, and then nothing is deleted.
		if (files != null) {
			for (File file : files) {
				deleteRecursively(file);
			}
		}
	}

	public static void deleteFile(String filePath) {
		new File(filePath).delete();
	}

	public static boolean isFileExists(String filePath) {
		return new File(filePath).exists();
	}

	/**
	 * An object that is not Serializable makes writeObject throw NotSerializableException, an
	 * IOException, which is printed.
	 */
	public static void saveObject(Object object, String filePath) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filePath));
			try {
				out.writeObject(object);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The object saveObject wrote, or null when there is none that can be read.
	 */
	public static Object loadObject(String filePath) {
		try {
			ClassLoaderObjectInputStream in = new ClassLoaderObjectInputStream(new FileInputStream(filePath),
					StorageUtil.class.getClassLoader());
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A missing file, bad data or an unknown class all end here as null.
			return null;
		}
	}

	public static void removeFile(String filePath) {
		// Deletes a single file or a whole folder tree.
		deleteRecursively(new File(filePath));
	}
	
	static {
		ELibrary.getLibrary().i1(
				"MTYzMg==");
	}
}
