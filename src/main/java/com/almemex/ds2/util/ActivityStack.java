/*
 * Keeps one process-wide list of running activities, in the order they were added, so they can all
 * be finished at once and the process then ended. The single instance is created when Holder is
 * first touched.
 */
package com.almemex.ds2.util;

import android.app.Activity;

import com.edog.ELibrary;

import java.util.LinkedList;

/**
 * 活动管理工具类
 */
public class ActivityStack {

	private static final String TAG = "DSActivityStack";

	// class initialization through ELibrary
	static {
		ELibrary.getLibrary().i1("MTU4Ng==");
	}

	private ActivityStack() {
	}

	public static ActivityStack getInstance() {
		return Holder.INSTANCE;
	}

	private static final class Holder {
		private static final ActivityStack INSTANCE = new ActivityStack();
	}

	private LinkedList<Activity> activityStack = new LinkedList<Activity>();

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	public void finishAll() {
		// Loops over a copy, so removeActivity calls made while the loop runs cannot disturb it;
		// the clear below then empties the list whatever those calls did.
		for (Activity activity : new LinkedList<Activity>(activityStack)) {
			activity.finish();
		}
		activityStack.clear();
	}

	public void exit() {
		finishAll();
		System.exit(0);
	}

	/**
	 * Returns the live list, so changes made by the caller change the stack itself.
	 */
	public LinkedList<Activity> getActivities() {
		return activityStack;
	}

}
