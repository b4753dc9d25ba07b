/*
 * Sets up the window shared by the progress dialogs. The constructor drops the title bar and
 * clears the background, and subclasses size their content from screenShortSide() when they show.
 */
package com.umeng.socialize.view.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * Base of the progress dialogs: no title, a see-through window, sized from the screen's short side.
 */
public abstract class BaseProgressDialog extends Dialog {

    protected BaseProgressDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, and subclasses set content
        // only later in show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected int screenShortSide() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // For example, 1080×1920 px gives 1080 in either orientation.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
