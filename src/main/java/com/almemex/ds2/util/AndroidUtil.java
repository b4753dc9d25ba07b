/*
 * Static helpers that hide the soft keyboard and test the running API level. Every level check
 * reads the level through getSdkInt, which keeps it after the first good read.
 */
package com.almemex.ds2.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

public class AndroidUtil {

    /**
     * Any failure, such as an activity with no focused view, lands in the catch and is only
     * printed, so callers never see an exception.
     */
    public static void hideKeyboard(final Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The hide call runs only while an input method is active.
            if (inputMethodManager.isActive()) {
                // 隐藏键盘
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 means not read yet; a failed read leaves it at 0, so the next call tries again.
     */
    private static int sdkInt = 0;
    /**
     * Synchronized so that one thread at a time reads and writes the cached level. When the level
     * cannot be read this returns 0, and every isSdkAtLeast check is then false.
     */
    public static synchronized int getSdkInt() {
        if (sdkInt > 0) {
            return sdkInt;
        }
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return sdkInt;
    }

    public static boolean isSdkAtLeast8() {
        return getSdkInt() >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isSdkAtLeast9() {
        return getSdkInt() >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isSdkAtLeast11() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isSdkAtLeast12() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isSdkAtLeast14() {
        return getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isSdkAtLeast16() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isSdkAtLeast17() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isSdkAtLeast18() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * 19 is the KitKat API level, written as a number rather than a named constant.
     */
    public static boolean isSdkAtLeast19() {
        return getSdkInt() >= 19;
    }

    /**
     * Each Alt method returns the same result as the method of the same level without the suffix,
     * and isSdkAtLeast17Alt2 matches isSdkAtLeast17.
     */
    public static boolean isSdkAtLeast8Alt() {
        return getSdkInt() >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isSdkAtLeast9Alt() {
        return getSdkInt() >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isSdkAtLeast11Alt() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isSdkAtLeast12Alt() {
        return getSdkInt() >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isSdkAtLeast16Alt() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isSdkAtLeast17Alt() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isSdkAtLeast18Alt() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean isSdkAtLeast19Alt() {
        return getSdkInt() >= 19;
    }

    public static boolean isSdkAtLeast17Alt2() {
        return getSdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

}
