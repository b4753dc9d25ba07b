/*
 * Shows a ring-and-pie progress dialog built from a shared Builder. show() creates a
 * RingProgressView once. In update mode 200 it also starts a Timer that runs PieProgressTask every
 * 1000/speed ms to fill the pie step by step; in any other mode the pie moves only through
 * setProgress. PieProgressDismissListener cancels the timer, resets step and drops the view, so
 * the next show() rebuilds the view from the builder's current values.
 */
package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Color;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.RingProgressView;

import java.util.Timer;

/**
 * Dialog that can only be created through its nested builder, because the constructor is private.
 */
public class PieProgressDialog extends BaseProgressDialog {

    /**
     * Set only when show() runs in mode 200, and null otherwise.
     */
    Timer timer;
    /**
     * Starts at 0 for every new dialog.
     */
    int step = 0;
    Builder builder;
    /**
     * Null before the first show() and after dismiss; setProgress and the task both do nothing
     * then.
     */
    RingProgressView view;

    static {
        ELibrary.getLibrary().i1("MjY0NA==");
    }

    private PieProgressDialog(Builder builder) {
        super(builder.context);
        // The builder is kept by reference, not copied, so its later changes show here.
        this.builder = builder;
        // The listener keeps a reference back to this dialog.
        setOnDismissListener(new PieProgressDismissListener(this));
    }

    /**
     * Update mode 200 fills the pie by itself in the builder's steps; any other mode waits for setProgress(float).
     */
    @Override
    public void show() {
        if (view == null) {
            // All settings are copied in here, e.g. a 1080 px short side × 0.25 gives a 270 px
            // view. Builder changes take effect only after a dismiss and a new show().
            view = new RingProgressView(builder.context, (int) (screenShortSide() * builder.sizeRatio), builder.backgroundColor, builder.backgroundAlpha, builder.cornerRadius, builder.ringPadding, builder.pieInset, builder.ringWidth, builder.ringColor, builder.ringAlpha,
                    builder.pieColor, builder.pieAlpha);
        }
        setContentView(view);
        super.show();
        if (builder.updateMode == 200) {
            // The default 6.67 gives 149 ms per step, so with 100 steps one fill from empty to
            // full takes 101 ticks, about 15 s. A speed above 1000 or below zero makes Timer
            // reject the period.
            long delay = (long) (1000 / builder.speed);
            timer = new Timer();
            timer.scheduleAtFixedRate(new PieProgressTask(this), delay, delay);
        }
    }

    /**
     * Ignored in mode 200 and whenever no view exists, that is before show() and after dismiss.
     * The ratio is passed on unchecked.
     */
    public void setProgress(float ratio) {
        if (builder.updateMode != 200 && view != null) {
            view.setProgress(ratio);
        }
    }

    /**
     * Settings a dialog reads from. The defaults below apply until overwritten.
     */
    public static class Builder {

        /**
         * Fraction of the screen's short side used as the view's edge length.
         */
        private float sizeRatio = 0.25f;
        /**
         * Colors are packed ARGB ints from android.graphics.Color.
         */
        private int backgroundColor = Color.BLACK;
        private float cornerRadius = 20f;
        private float backgroundAlpha = 0.5f;
        private int ringColor = Color.WHITE;
        private float ringAlpha = 0.9f;
        private float ringPadding = 0.2f;
        /**
         * Integer defaults here sit alongside float defaults, so the float and int setter
         * overloads are not interchangeable.
         */
        private int ringWidth = 3;
        private int pieColor = Color.WHITE;
        private float pieAlpha = 0.9f;
        private float pieInset = 0.08f;
        private float speed = 6.67f;
        /**
         * Package-private for the task, and the pie moves in steps of 1/steps. A value of 0 makes
         * every value 0/0 = NaN, and -1 makes the wrap a modulus of zero.
         */
        int steps = 100;
        /**
         * 200 selects timer-driven filling; any other value leaves progress to setProgress.
         */
        private int updateMode = 200;
        private Context context;

        static {
            ELibrary.getLibrary().i1("MjY0Mw==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Setters store values unchecked and return this; the dialog reads them on its next
         * show().
         */
        public Builder sizeRatio(float sizeRatio) {
            this.sizeRatio = sizeRatio;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder cornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder ringColor(int ringColor) {
            this.ringColor = ringColor;
            return this;
        }

        public Builder ringAlpha(float ringAlpha) {
            this.ringAlpha = ringAlpha;
            return this;
        }

        public Builder ringPadding(float ringPadding) {
            this.ringPadding = ringPadding;
            return this;
        }

        public Builder ringWidth(int ringWidth) {
            this.ringWidth = ringWidth;
            return this;
        }

        public Builder pieColor(int pieColor) {
            this.pieColor = pieColor;
            return this;
        }

        public Builder pieAlpha(float pieAlpha) {
            this.pieAlpha = pieAlpha;
            return this;
        }

        public Builder pieInset(float pieInset) {
            this.pieInset = pieInset;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder steps(int steps) {
            this.steps = steps;
            return this;
        }

        public Builder updateMode(int updateMode) {
            this.updateMode = updateMode;
            return this;
        }

        /**
         * Dialogs built here share this builder and read it again on each show().
         */
        public PieProgressDialog build() {
            return new PieProgressDialog(this);
        }
    }
}
