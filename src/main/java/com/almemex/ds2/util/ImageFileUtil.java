package com.almemex.ds2.util;

import android.graphics.Bitmap;

import com.edog.ELibrary;

import java.io.File;

public class ImageFileUtil {
	public static File getImageFile(String storeId, String path) {
		return null;
	}


	private static Bitmap compressBitmap(String key, Bitmap bitmap) {
		return null;
	}

	public static Bitmap scaleBitmap(int cropId, Bitmap bitmap) {
		return null;
	}

	public static int getImageSize(String key) {
		return 0;
	}

	public static File saveImage(byte[] bitmap, String url) {
		return null;
	}

	public static Bitmap loadBitmap(String key) {
		return null;
	}

	public static void deleteImage(String path) {
	}

	public static String getImagePath(String url) {
		return null;
	}


	public static void clearCache(String storeId) {
	}
	
	static {
		// Runs when the class loads. The first call to any method here triggers it, and a failure
		// there surfaces as an initializer error.
		ELibrary.getLibrary().i1(
				"MTYzNA==");
	}
}
