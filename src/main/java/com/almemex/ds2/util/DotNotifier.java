/*
 * Posts or cancels a notification and keeps the launcher badge count in step. The count is saved
 * in shared preferences, then sent by broadcast except on MIUI. getBadgeText reads the saved count
 * back for display.
 */
package com.almemex.ds2.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.almemex.ds2.prefs.SharedPrefsUtil;
import com.edog.ELibrary;

public class DotNotifier {
	private static final String TAG = "DotUtil";
	private static DotNotifier instance = null;

	/**
	 * Preference key for the saved count; updateBadge writes it and getBadgeText reads it.
	 */
	private static final String KEY_BADGE_COUNT = "badge_count";

	public static DotNotifier getInstance() {
		if (instance == null) {
			instance = new DotNotifier();
		}
		return instance;
	}

	/**
	 * Posts the notification with its number on the launcher badge, or cancels it and clears the
	 * badge.
	 */
	public void showNotification(Context context, Notification notification, boolean show, int id) {
		if (show) {
			postNotification(context, notification, id);
			// The badge shows notification.number.
			updateBadge(context, true, notification.number);
		} else {
			cancelNotification(context, id);
			updateBadge(context, false, 0);
		}
	}

	private void postNotification(Context context, Notification notification, int id) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
	}

	private void cancelNotification(Context context, int id) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}

	/**
	 * MIUI counts the app's notifications on its icon itself; other launchers take the count by
	 * broadcast.
	 */
	private void updateBadge(Context context, boolean show, int badgeCount) {
		int count = show ? badgeCount : 0;
		// Saved before the MIUI check, so getBadgeText works on every system.
		SharedPrefsUtil.putString(KEY_BADGE_COUNT, String.valueOf(count));
		if (MiuiUtil.getMiuiVersion() > 0) {
			DsLog.debug(TAG, "MIUI badge " + count);
			return;
		}
		Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
		intent.putExtra("badge_count", count);
		intent.putExtra("badge_count_package_name", context.getPackageName());
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// An app with no launch intent sends an empty class name.
		intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getComponent().getClassName());
		context.sendBroadcast(intent);
	}

	/**
	 * The badge's count as shown: "" for none, "99+" above 99.
	 */
	public String getBadgeText(Context context) {
		int count = StringHelper.parseIntOrZero(SharedPrefsUtil.getString(KEY_BADGE_COUNT));
		// For example, 150 shows as "99+", and 0 or a negative value shows as "".
		return count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count);
	}

	static {
		ELibrary.getLibrary().i1(
				"MTYzMA==");
	}

}
