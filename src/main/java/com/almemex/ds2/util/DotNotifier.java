package com.almemex.ds2.util;

import android.app.Notification;
import android.content.Context;

import com.edog.ELibrary;

public class DotNotifier {
	/**
	 * The log tag is "DotUtil", not this class's name. Filter logs by that string.
	 */
	private static final String TAG = "DotUtil";
	private static DotNotifier instance = null;

	public static DotNotifier getInstance() {
		return null;
	}

	public void showNotification(Context context, Notification notification, boolean show, int id) {
	}

	private void postNotification(Context context, Notification notification, int id) {
	}

	private void cancelNotification(Context context, int id) {
	}

	private void updateBadge(Context context, boolean show, int badgeCount) {
	}

	public String getBadgeText(Context context) {
		return null;
	}

	static {
		// Runs once on first use. A failure here makes the class unusable.
		ELibrary.getLibrary().i1(
				"MTYzMA==");
	}

}
