/*
 * Counts down whole seconds on a TextView, showing "Ns", and then puts back the original text and
 * enables the view. CountdownTask is posted to the handler once a second and calls tick, which
 * either shows the next value and posts itself again or calls reset.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * 文字形式的倒计时
 */
public class TextCountdown {

    private Context context;
    private TextView textView;
    private int duration;
    private String text;
    private int remaining;

    private int fromValue = -1;
    private int toValue = -1;
    /**
     * Created with the object, so ticks run on the looper of the thread that builds the countdown.
     */
    private Handler handler = new Handler();

    private int width; // 控件原始宽度

    private boolean enabled;

    static {
        ELibrary.getLibrary().i1("MTYwNQ==");
    }

    public TextCountdown (Context context, TextView textView,
                          int duration, String text, int width, int height, boolean failToSetValue) {
        // When the view, context or text is missing nothing is stored, textView stays null, and
        // start and reset return at once.
        if(textView != null && context != null && !TextUtils.isEmpty(text)) {
            this.context = context;
            this.textView = textView;
            this.duration = duration;
            this.remaining = this.duration;
            this.text = text;
            this.fromValue = width;
            this.toValue = height;
            // The width at construction, which is 0 before layout; reset restores it only when it
            // is positive.
            this.width = this.textView.getWidth();
            this.enabled = failToSetValue;
        }
    }

    Runnable tickTask = new CountdownTask(this);

    public void start() {
        if (textView == null) {
            return;
        }
        // Removing any pending tick first lets a repeated start restart the count instead of
        // running two chains: duration 3 shows 3s, then 2s and 1s a second apart, and the text
        // again after the third second.
        handler.removeCallbacks(tickTask);
        remaining = duration;
        textView.setEnabled(enabled);
        show();
        handler.postDelayed(tickTask, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tickTask);
    }

    public void reset() {
        stop();
        if (textView == null) {
            return;
        }
        remaining = duration;
        textView.setEnabled(true);
        textView.setText(text);
        if (width > 0) {
            textView.setWidth(width);
        }
    }

    /**
     * One second has passed: shows the seconds left, or the text again when none are left.
     */
    void tick() {
        remaining--;
        if (remaining > 0) {
            show();
            handler.postDelayed(tickTask, 1000);
        } else {
            reset();
        }
    }

    private void show() {
        textView.setText(remaining + "s");
    }
}
