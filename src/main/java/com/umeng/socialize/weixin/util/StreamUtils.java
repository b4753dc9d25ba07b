package com.umeng.socialize.weixin.util;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

	public static String encodeText(String msg) {
		return null;
	}

	private static String readStream(InputStream is) throws IOException {
		return null;
	}

	public static String readAll(InputStream is) {
		return null;
	}

	static {
		// This runs once when the class is initialized, before any of these helpers can run.
		ELibrary.getLibrary().i1("MjY1NQ==");
	}

}
