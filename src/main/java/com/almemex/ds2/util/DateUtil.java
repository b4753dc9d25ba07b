package com.almemex.ds2.util;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	/**
	 * These are SimpleDateFormat patterns: a four-digit year, then a two-digit month and day,
	 * hyphen-separated, and a 24-hour time in the second.
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * The Chinese characters for year and month are literal text in this pattern.
	 */
	public static final String CHINESE_MONTH_FORMAT = "yyyy年MM月";

	@SuppressLint({"SimpleDateFormat"})
	public static String formatDateTime(long paramLong) {
		return null;
	}

	public static String currentDateTime() {
		return null;
	}


	public static String formatDate(Date paramDate, String paramString) {
		return null;
	}

	public static String formatDate(long paramLong) {
		return null;
	}

	public static String formatMonth(long paramLong) {
		return null;
	}

	public static String toReadableTime(String paramString) {
		return null;
	}

	public static Date parseDate(String paramString1, String paramString2) {
		return null;
	}

	public static String getToday() {
		return null;
	}

	public static String getYesterday() {
		return null;
	}

	public static boolean isSameDay(Calendar paramCalendar1, Calendar paramCalendar2) {
		return false;
	}

	static {
		// Runs once on first use of the class, before any method here.
		ELibrary.getLibrary().i1(
				"MTYyNw==");
	}
}
