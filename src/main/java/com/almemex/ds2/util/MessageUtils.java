package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Static helpers that show a message for a Context in short, string-resource, long or dialog form.
 */
public class MessageUtils {

    static {
        ELibrary.getLibrary().i1("MTYwNw==");
    }

    /**
     * Short message
     */
    public static void showMessage(final Context context, String msg) {
    }

    public static void showMessageRes(final Context context, int msgId) {
    }

    /**
     * long message
     */
    public static void showLongMessage(final Context context, String msg) {
    }

    public static void showDialogMessage(final Context context, String msg) {
    }

}
