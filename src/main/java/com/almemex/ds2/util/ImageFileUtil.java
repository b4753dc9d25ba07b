package com.almemex.ds2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.almemex.ds2.app.DS2Application;
import com.edog.ELibrary;

import java.io.File;

public class ImageFileUtil {
	/**
	 * The file for path in the cache folder storeId, named by the MD5 of path.
	 */
	public static File getImageFile(String storeId, String path) {
		return new File(new File(StorageUtil.getAppCacheDir(DS2Application.getInstance()), storeId),
				StringHelper.md5(path));
	}


	/**
	 * Stores the bitmap under key as JPEG of quality 80 and returns what was stored.
	 */
	private static Bitmap compressBitmap(String key, Bitmap bitmap) {
		java.io.FileOutputStream out = FileHelper.openOutputStream(getImagePath(key));
		if (out == null) {
			return bitmap;
		}
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		FileHelper.closeQuietly(out);
		return loadBitmap(key);
	}

	/**
	 * Scales to the width cropId, keeping the aspect ratio.
	 */
	public static Bitmap scaleBitmap(int cropId, Bitmap bitmap) {
		int height = (int) ((long) bitmap.getHeight() * cropId / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, cropId, height, true);
	}

	public static int getImageSize(String key) {
		return (int) new File(getImagePath(key)).length();
	}

	public static File saveImage(byte[] bitmap, String url) {
		String path = getImagePath(url);
		return FileHelper.saveBytes(path, bitmap) ? new File(path) : null;
	}

	public static Bitmap loadBitmap(String key) {
		return BitmapFactory.decodeFile(getImagePath(key));
	}

	public static void deleteImage(String path) {
		new File(path).delete();
	}

	public static String getImagePath(String url) {
		return getImageFile("images", url).getPath();
	}


	public static void clearCache(String storeId) {
		StorageUtil.clearDir(new File(StorageUtil.getAppCacheDir(DS2Application.getInstance()), storeId));
	}
	
	static {
		// Runs when the class loads. The first call to any method here triggers it, and a failure
		// there surfaces as an initializer error.
		ELibrary.getLibrary().i1(
				"MTYzNA==");
	}
}
