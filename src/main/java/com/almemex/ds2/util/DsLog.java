/*
 * Wraps android.util.Log so that every message goes under the one tag "DS", with the caller's tag
 * put in front of the text. Every call returns 0 and logs nothing when debug is off.
 */
package com.almemex.ds2.util;

import android.util.Log;

import com.almemex.ds2.config.ConfigManager;

public class DsLog {
	
	private static final String TAG = "DS";
	/**
	 * Read once when the class loads; a later change to the debug setting is not seen.
	 */
	private static boolean debugEnabled = ConfigManager.getInstance().isDebug();
	
	public static int verbose(String tag, String msg) {
		// For example, verbose("Net", "ok") logs "Net:ok" under tag "DS".
		return debugEnabled ? Log.v(TAG, tag + ":" +msg) : 0;
	}
	
	public static int verbose(String tag, String msg, Throwable tr) {
		return debugEnabled ? Log.v(TAG, tag + ":" +msg, tr) : 0;
	}
	
	public static int debug(String tag, String msg) {
		return debugEnabled ? Log.d(TAG, tag + ":" +msg) : 0;
	}
	
	public static int debug(String tag, String msg, Throwable tr) {
		return debugEnabled ? Log.d(TAG, tag + ":" +msg, tr) : 0;
	}
	
	public static int info(String tag, String msg) {
		return debugEnabled ? Log.i(TAG, tag + ":" +msg) : 0;
	}
	
	public static int info(String tag, Object obj) {
		// obj.toString() runs only when debug is on.
		return debugEnabled ? Log.i(TAG, tag + ":" +obj.toString()) : 0;
	}
	
	public static int info(String tag, String msg, Throwable tr) {
		return debugEnabled ? Log.i(TAG, tag + ":" +msg, tr) : 0;
	}
	
	public static int warn(String tag, String msg) {
		return debugEnabled ? Log.w(TAG, tag + ":" +msg) : 0;
	}
	
	public static int warn(String tag, String msg, Throwable tr) {
		return debugEnabled ? Log.w(TAG, tag + ":" +msg, tr) : 0;
	}
	
	public static int warn(String tag, Throwable tr) {
		// This overload drops the caller's tag and logs only the throwable.
		return debugEnabled ? Log.w(TAG, tr) : 0;
	}
	
	public static int error(String tag, String msg) {
		return debugEnabled ? Log.e(TAG, tag + ":" +msg) : 0;
	}
	
	public static int error(String tag, String msg, Throwable tr) {
		return debugEnabled ? Log.e(TAG, tag + ":" +msg, tr) : 0;
	}
}
