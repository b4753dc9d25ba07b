/*
 * URL-encodes text as UTF-8 and reads a whole input stream into a UTF-8 string. readAll wraps
 * readStream and turns any read failure into null.
 */
package com.umeng.socialize.weixin.util;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StreamUtils {

	public static String encodeText(String msg) {
		try {
			return URLEncoder.encode(msg, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// If UTF-8 were unavailable, the unencoded text is returned as is.
			return msg;
		}
	}

	private static String readStream(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int count;
		// Bytes are collected raw and decoded once at the end, so a multi-byte character split
		// across two 1024-byte reads still decodes correctly.
		while ((count = is.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		return out.toString("UTF-8");
	}

	/**
	 * The whole stream as UTF-8 text, or null when it cannot be read.
	 */
	public static String readAll(InputStream is) {
		try {
			return readStream(is);
		} catch (IOException e) {
			return null;
		}
	}

	static {
		ELibrary.getLibrary().i1("MjY1NQ==");
	}

}
