/*
 * Static file helpers. Writes go through openOutputStream, which creates parent folders and the
 * file first. Failures are printed and turned into false, null or 0 rather than thrown.
 */
package com.almemex.ds2.util;

import android.net.Uri;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper {
	/**
	 * Despite its name, returns the free bytes StorageStats reports for path, or 0 when that
	 * fails.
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

	/**
	 * Replaces any earlier content, and closes the stream in every case.
	 */
	public static boolean saveBytes(String filePath, byte[] data) {
		FileOutputStream out = openOutputStream(filePath);
		if (out == null) {
			return false;
		}
		try {
			out.write(data);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(out);
		}
	}


	/**
	 * The path of a file: Uri; null for other schemes.
	 */
	public static String getFilePath(Uri dataUri) {
		return "file".equals(dataUri.getScheme()) ? dataUri.getPath() : null;
	}

	/**
	 * The array is sized from File.length() when reading starts. If the stream ends early, the
	 * rest of the array stays zero.
	 */
	public static byte[] readBytes(String filePath) {
		try {
			FileInputStream in = new FileInputStream(filePath);
			try {
				byte[] data = new byte[(int) new File(filePath).length()];
				int read = 0;
				// A single read may return fewer bytes than asked, so the loop continues until the
				// array is full or the stream ends.
				while (read < data.length) {
					int n = in.read(data, read, data.length - read);
					if (n < 0) {
						break;
					}
					read += n;
				}
				return data;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Makes the file and its folders when missing; null when it cannot be opened.
	 */
	public static FileOutputStream openOutputStream(String path) {
		try {
			// Its result is ignored, so an existing file is still opened and truncated.
			createFile(path);
			return new FileOutputStream(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null stream or an error on close is ignored.
	 */
	public static void closeQuietly(FileOutputStream fileOutputStream) {
		try {
			if (fileOutputStream != null) {
				fileOutputStream.close();
			}
		} catch (IOException e) {
		}
	}

	public static boolean isFileExists(String filePath) {
		return new File(filePath).exists();
	}

	public static boolean deleteFile(String filePath) {
		return new File(filePath).delete();
	}

	public static boolean createFile(String filePath) {
		File file = new File(filePath);
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			// createNewFile returns false when the file already exists.
			return file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	static {
		ELibrary.getLibrary().i1(
				"MTYzMQ==");
	}
}
