/*
 * Shows a frame-by-frame animation dialog. The Builder holds resource ids or file paths plus a
 * mode that says which list to use. show() decodes that list into bitmaps once, wraps them in a
 * FrameView and starts a Timer that runs FrameProgressTask every 1000/speed ms to step frameIndex
 * through frameCount. FrameProgressDismissListener cancels the timer and drops the bitmaps and the
 * view, so the next show() decodes the builder's current list again.
 */
package com.umeng.socialize.view.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.render.FrameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Dialog that can only be created from inside this class or its builder, because the constructor
 * is private.
 */
public final class FrameProgressDialog extends BaseProgressDialog {

    /**
     * Builder mode: -1 until a list is set, 0 after integers, 1 after strings.
     */
    private static final int MODE_NONE = -1;
    private static final int MODE_RESOURCES = 0;
    private static final int MODE_FILES = 1;

    private Builder builder;

    /**
     * frameIndex is the next frame to show. frameCount comes from the decoded list and is at least
     * 1 while a view exists.
     */
    int frameIndex = 0, frameCount;
    FrameView frameView;
    Timer timer;
    /**
     * Decoded once per show cycle, in the order the builder holds them, and released on dismiss.
     */
    List<Bitmap> frames;

    static {
        ELibrary.getLibrary().i1("MjYzNg==");
    }

    private FrameProgressDialog(Builder builder) {
        super(builder.context);
        // The builder is kept by reference, so later changes to it are visible to this dialog.
        this.builder = builder;

        // The listener holds a reference back to this dialog.
        setOnDismissListener(new FrameProgressDismissListener(this));
    }

    /**
     * Shows nothing until the builder has images or files; then cycles through them at the builder's speed.
     */
    @Override
    public void show() {
        if (builder.mode == MODE_NONE) {
            return;
        }
        if (frameView == null) {
            frames = new ArrayList<>();
            if (builder.mode == MODE_RESOURCES) {
                for (Integer id : builder.resourceIds) {
                    // Each id is decoded through the builder's Context into one bitmap, in the
                    // order given.
                    frames.add(BitmapFactory.decodeResource(builder.context.getResources(), id));
                }
            } else {
                for (String path : builder.filePaths) {
                    frames.add(BitmapFactory.decodeFile(path));
                }
            }
            // At least 1, because a mode is set only from a non-empty list; the task uses it as a
            // modulus.
            frameCount = frames.size();
            // The edge length is the short side times sizeRatio, e.g. 1080 px × 0.2 = 216 px.
            frameView = new FrameView(builder.context, (int) (screenShortSide() * builder.sizeRatio), frames);
        }
        setContentView(frameView);
        super.show();
        // The default 6.67 gives 1000/6.67 = 149.9, truncated to 149 ms per frame. A speed above
        // 1000 or below zero makes Timer reject the period.
        long delay = (long) (1000 / builder.speed);
        timer = new Timer();
        timer.scheduleAtFixedRate(new FrameProgressTask(this), delay, delay);
    }

    public static class Builder {
        private Context context;

        private float sizeRatio = 0.2f;

        private List<Integer> resourceIds = new ArrayList<>();
        private List<String> filePaths = new ArrayList<>();

        /**
         * Stays MODE_NONE until resources() or files() receives a non-empty list.
         */
        private int mode = FrameProgressDialog.MODE_NONE;
        private float speed = 6.67f;
        static {
            ELibrary.getLibrary().i1("MjYzNQ==");
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder sizeRatio(float sizeRatio) {
            this.sizeRatio = sizeRatio;
            return this;
        }

        public Builder speed(float speed) {
            this.speed = speed;
            return this;
        }

        /**
         * Null or empty input changes nothing. Otherwise the list is replaced, not appended to.
         */
        public Builder resources(Integer... integers) {
            if (integers != null && integers.length != 0) {
                resourceIds.clear();
                Collections.addAll(resourceIds, integers);
                mode = FrameProgressDialog.MODE_RESOURCES;
            }
            return this;
        }

        /**
         * Both lists keep their contents; the mode is set by whichever setter ran last.
         */
        public Builder files(String... strings) {
            if (strings != null && strings.length != 0) {
                filePaths.clear();
                Collections.addAll(filePaths, strings);
                mode = FrameProgressDialog.MODE_FILES;
            }

            return this;
        }

        /**
         * The dialog keeps this builder, so a later resources() or files() call changes what the
         * next show() decodes.
         */
        public FrameProgressDialog build() {
            return new FrameProgressDialog(this);
        }
    }
}
