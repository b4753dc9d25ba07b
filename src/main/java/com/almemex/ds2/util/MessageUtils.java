/*
 * Shows a string or string-resource message as a short or long toast, or as a dialog with one
 * button; each call builds and shows its own toast or dialog.
 */
package com.almemex.ds2.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.edog.ELibrary;

public class MessageUtils {

    static {
        ELibrary.getLibrary().i1("MTYwNw==");
    }

    /**
     * Short message
     */
    public static void showMessage(final Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageRes(final Context context, int msgId) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * long message
     */
    public static void showLongMessage(final Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showDialogMessage(final Context context, String msg) {
        // The positive button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }

}
