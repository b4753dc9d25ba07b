/*
 * Formats and parses dates with SimpleDateFormat, creating a new formatter on each call.
 * toReadableTime turns a "yyyy-MM-dd HH:mm:ss" text into a relative label using the current clock.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String CHINESE_MONTH_FORMAT = "yyyy年MM月";

	@SuppressLint({"SimpleDateFormat"})
	public static String formatDateTime(long millis) {
		return new SimpleDateFormat(DATE_TIME_FORMAT).format(new Date(millis));
	}

	public static String currentDateTime() {
		return formatDateTime(System.currentTimeMillis());
	}


	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String formatDate(long millis) {
		return formatDate(new Date(millis), DATE_FORMAT);
	}

	public static String formatMonth(long millis) {
		return formatDate(new Date(millis), CHINESE_MONTH_FORMAT);
	}

	/**
	 * A DATE_TIME_FORMAT text as "刚刚", "N分钟前", "N小时前", "昨天" or its date; other text is
	 * returned as it is.
	 */
	public static String toReadableTime(String dateTime) {
		Date date = parseDate(dateTime, DATE_TIME_FORMAT);
		if (date == null) {
			return dateTime;
		}
		// Whole minutes, rounded toward zero. A time in the future gives a negative count and so
		// "刚刚".
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (isSameDay(then, Calendar.getInstance())) {
			return minutes / 60 + "小时前";
		} else if (isSameDay(then, yesterday)) {
			return "昨天";
		}
		return formatDate(date, DATE_FORMAT);
	}

	/**
	 * Returns null instead of throwing when the text does not match pattern.
	 */
	public static Date parseDate(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String getToday() {
		return formatDate(new Date(), DATE_FORMAT);
	}

	public static String getYesterday() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return formatDate(calendar.getTime(), DATE_FORMAT);
	}

	/**
	 * Compares year and day of year, ignoring the time of day.
	 */
	public static boolean isSameDay(Calendar first, Calendar second) {
		return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
				&& first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYyNw==");
	}
}
