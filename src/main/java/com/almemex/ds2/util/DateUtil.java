package com.almemex.ds2.util;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
		return new SimpleDateFormat(DATE_TIME_FORMAT).format(new Date(paramLong));
	}

	public static String currentDateTime() {
		return formatDateTime(System.currentTimeMillis());
	}


	public static String formatDate(Date paramDate, String paramString) {
		return new SimpleDateFormat(paramString).format(paramDate);
	}

	public static String formatDate(long paramLong) {
		return formatDate(new Date(paramLong), DATE_FORMAT);
	}

	public static String formatMonth(long paramLong) {
		return formatDate(new Date(paramLong), CHINESE_MONTH_FORMAT);
	}

	/**
	 * A DATE_TIME_FORMAT text as "刚刚", "N分钟前", "N小时前", "昨天" or its date; other text is
	 * returned as it is.
	 */
	public static String toReadableTime(String paramString) {
		Date date = parseDate(paramString, DATE_TIME_FORMAT);
		if (date == null) {
			return paramString;
		}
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

	public static Date parseDate(String paramString1, String paramString2) {
		try {
			return new SimpleDateFormat(paramString2).parse(paramString1);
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

	public static boolean isSameDay(Calendar paramCalendar1, Calendar paramCalendar2) {
		return paramCalendar1.get(Calendar.YEAR) == paramCalendar2.get(Calendar.YEAR)
				&& paramCalendar1.get(Calendar.DAY_OF_YEAR) == paramCalendar2.get(Calendar.DAY_OF_YEAR);
	}

	static {
		// Runs once on first use of the class, before any method here.
		ELibrary.getLibrary().i1(
				"MTYyNw==");
	}
}
