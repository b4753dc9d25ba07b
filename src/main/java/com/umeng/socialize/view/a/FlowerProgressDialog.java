/*
 * Shows a spinning-stroke progress dialog. build() wraps the Builder in a dialog that keeps that
 * same Builder, and show() makes an ArcProgressView from its settings once, then starts a Timer
 * that runs FlowerProgressTask every 1000/speed ms. The task advances the package-private step
 * counter and sets the view's level. FlowerProgressDismissListener cancels the timer, resets step
 * and drops the view. Because the view is rebuilt after every dismiss, builder changes made while
 * the dialog is hidden take effect on the next show().
 */
package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.ArcProgressView;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class FlowerProgressDialog extends BaseProgressDialog {

    /**
     * Replaced on each show(), then cancelled and set to null on dismiss. The task runs on this
     * Timer's own thread, not the UI thread.
     */
    Timer timer;
    /**
     * Starts at 0 for every new dialog.
     */
    int step = 0;
    /**
     * Read on each show(), and by the task on every tick for direction and strokeCount.
     */
    Builder builder;
    /**
     * Null until the first show() and again after dismiss; the task skips ticks while it is null.
     */
    ArcProgressView view;

    static {
        ELibrary.getLibrary().i1("MjY0MA==");
    }

    private FlowerProgressDialog(Builder builder) {
        super(builder.context);
        // The builder is kept by reference, so later changes to its fields are visible here.
        this.builder = builder;

        // The listener keeps a reference back to this dialog.
        setOnDismissListener(new FlowerProgressDismissListener(this));
    }

    @Override
    public void show() {
        if (view == null) {
            // Every setting is copied into the view here, so builder changes while the dialog is
            // up have no effect until it is dismissed and shown again. The edge length is the
            // short side times sizeRatio, e.g. 1080 px × 0.25 = 270 px, truncated to int.
            view = new ArcProgressView(builder.context, (int) (screenShortSide() * builder.sizeRatio), builder.backgroundColor, builder.backgroundAlpha, builder.cornerRadius, builder.strokeWidth, builder.strokeCount, builder.strokeAlpha, builder.outerPadding, builder.innerPadding,
                    builder.firstStrokeColor, builder.lastStrokeColor, builder.text, builder.textSize, builder.textColor, builder.textAlpha, builder.textMargin, builder.textExpandsBackground);
        }
        // Set on every show(), whether the view was just built or reused.
        setContentView(view);
        super.show();
        // The default speed 9 gives 1000/9 = 111.1, truncated to 111 ms per stroke, so 12 strokes
        // make one turn in about 1.3 s. A speed above 1000 truncates the period to 0 and a
        // negative speed makes it negative; Timer rejects both with IllegalArgumentException.
        long delay = (long) (1000 / builder.speed);
        timer = new Timer();
        // The first tick comes one period after show(), not at once.
        timer.scheduleAtFixedRate(new FlowerProgressTask(this), delay, delay);
    }

    /**
     * Settings a dialog reads from. The defaults below apply until overwritten.
     */
    public static class Builder {

        /**
         * Fraction of the screen's short side used as the view's edge length.
         */
        private float sizeRatio = 0.25f;
        private float outerPadding = 0.55f;
        private float innerPadding = 0.27f;
        /**
         * Colors are packed ARGB ints from android.graphics.Color.
         */
        private int backgroundColor = Color.BLACK;
        private int firstStrokeColor = Color.WHITE;
        private int lastStrokeColor = Color.DKGRAY;
        /**
         * Package-private because the task reads it. It is also the modulus for step, so it must
         * be at least 1 or the tick throws ArithmeticException.
         */
        int strokeCount = 12;
        private int strokeWidth = 9;
        private float strokeAlpha = 0.5f;
        private float cornerRadius = 20f;
        private float backgroundAlpha = 0.5f;
        /**
         * Read by the task; only the exact value 100 selects the forward order.
         */
        int direction = 100;
        /**
         * Ticks per second; the timer period is 1000 / speed ms.
         */
        private float speed = 9f;
        /**
         * The only default here that is null; readers must allow for no value.
         */
        private String text = null;
        private int textColor = Color.WHITE;
        private float textAlpha = 0.5f;
        private float textSize = 40f;

        private int textMargin = 40;
        private Context context;

        /**
         * This flag defaults to true.
         */
        private boolean textExpandsBackground = true;

        static {
            ELibrary.getLibrary().i1("MjYzOQ==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Setters store the value as given, with no range check, and return this for chaining.
         * Nothing is checked until show() uses the value.
         */
        public Builder sizeRatio(float sizeRatio) {
            this.sizeRatio = sizeRatio;
            return this;
        }

        public Builder outerPadding(float outerPadding) {
            this.outerPadding = outerPadding;
            return this;
        }

        public Builder innerPadding(float innerPadding) {
            this.innerPadding = innerPadding;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder firstStrokeColor(int firstStrokeColor) {
            this.firstStrokeColor = firstStrokeColor;
            return this;
        }

        public Builder lastStrokeColor(int lastStrokeColor) {
            this.lastStrokeColor = lastStrokeColor;
            return this;
        }

        public Builder strokeCount(int strokeCount) {
            this.strokeCount = strokeCount;
            return this;
        }

        public Builder strokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder strokeAlpha(float strokeAlpha) {
            this.strokeAlpha = strokeAlpha;
            return this;
        }

        public Builder cornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Takes an int but stores it in a float field.
         */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder textAlpha(float textAlpha) {
            this.textAlpha = textAlpha;
            return this;
        }

        public Builder textMargin(int textMargin) {
            this.textMargin = textMargin;
            return this;
        }

        public Builder textExpandsBackground(boolean textExpandsBackground) {
            this.textExpandsBackground = textExpandsBackground;
            return this;
        }

        /**
         * Each call gives a new dialog that shares this builder, so later setter calls reach every
         * dialog built from it on that dialog's next show().
         */
        public FlowerProgressDialog build() {
            return new FlowerProgressDialog(this);
        }
    }
}
