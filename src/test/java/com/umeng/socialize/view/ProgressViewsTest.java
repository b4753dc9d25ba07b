/*
 * Checks the progress views by drawing them onto RecordingCanvas, which keeps only the bitmaps,
 * line colours, arc sweeps and texts it is given. It then checks the dialogs that host those
 * views. draw first idles the main looper so that queued updates are applied before the snapshot.
 * The flower dialog's animation changes between draws without the test driving it, so it is
 * watched across real sleeps. Both dialogs must stop changing their view after dismiss.
 */
package com.umeng.socialize.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.umeng.socialize.view.a.FrameProgressDialog;
import com.umeng.socialize.view.a.FlowerProgressDialog;
import com.umeng.socialize.view.a.PieProgressDialog;
import com.umeng.socialize.view.dialog.render.ArcProgressView;
import com.umeng.socialize.view.dialog.render.FrameView;
import com.umeng.socialize.view.dialog.render.RingProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressViewsTest {

    /** Records what a view draws. */
    static class RecordingCanvas extends Canvas {
        final List<Object> bitmaps = new ArrayList<>();
        final List<Integer> lineColors = new ArrayList<>();
        final List<Float> sweeps = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        /**
         * Only these four overloads are captured; drawing done through any other Canvas overload
         * goes unrecorded.
         */
        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
            bitmaps.add(bitmap);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lineColors.add(paint.getColor());
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            sweeps.add(sweepAngle);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    private static RecordingCanvas draw(View view) {
        // Runs the work queued on the main looper first, so the draw reflects changes the views
        // posted there.
        shadowOf(Looper.getMainLooper()).idle();
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void theProgressViewsDrawTheirState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap blue = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        FrameView frames = new FrameView(activity, 48, Arrays.asList(red, blue));
        // Both specs are 0, which is UNSPECIFIED with no size, so the measured 48 is the view's
        // own choice from its constructor.
        frames.measure(0, 0);
        assertEquals(48, frames.getMeasuredWidth());
        frames.setFrame(1);
        // With frame index 1, only the second bitmap is drawn.
        assertEquals(Arrays.asList(blue), draw(frames).bitmaps);

        RingProgressView ring = new RingProgressView(activity, 100, Color.BLACK, 0.5f, 20f, 0.2f, 0.08f, 3,
                Color.WHITE, 0.9f, Color.WHITE, 0.9f);
        ring.setProgress(0.25f);
        // Progress 0.25 of a full turn gives a 90-degree sweep (0.25 × 360).
        assertEquals(Arrays.asList(90f), draw(ring).sweeps);

        ArcProgressView arc = new ArcProgressView(activity, 100, Color.BLACK, 0.5f, 20f, 9, 4, 1f, 0.55f, 0.27f,
                Color.WHITE, Color.BLACK, "加载中", 40f, Color.WHITE, 0.5f, 40, true);
        arc.measure(0, 0);
        // Measured with no constraint, the arc view must come out square and larger than the 100
        // passed in.
        assertEquals(arc.getMeasuredWidth(), arc.getMeasuredHeight());
        assertTrue(arc.getMeasuredHeight() > 100);
        RecordingCanvas first = draw(arc);
        // Level 0 draws four lines and the label once, with the first line white.
        assertEquals(4, first.lineColors.size());
        assertEquals(Arrays.asList("加载中"), first.texts);
        assertEquals(Color.WHITE, (int) first.lineColors.get(0));
        arc.setLevel(1);
        RecordingCanvas second = draw(arc);
        // Raising the level by one shifts the colours along: the second line's colour in the first
        // draw becomes the first line's colour in the second.
        assertEquals(first.lineColors.get(1), second.lineColors.get(0));
        assertNotEquals(first.lineColors.get(0), second.lineColors.get(0));
    }

    @Test
    public void theDialogsShowTheirViewAndStopOnDismiss() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FrameProgressDialog empty = new FrameProgressDialog.Builder(activity).build();
        empty.show();
        // A dialog built with no settings must not be showing after show.
        assertFalse(empty.isShowing());

        FlowerProgressDialog flower = new FlowerProgressDialog.Builder(activity).strokeCount(4).speed(50f).build();
        flower.show();
        assertTrue(flower.isShowing());
        // The first ArcProgressView found in the dialog's window tree.
        ArcProgressView petals = findView(flower.getWindow().getDecorView(), ArcProgressView.class);
        List<Integer> start = draw(petals).lineColors;
        List<Integer> turning = start;
        // Polls up to 100 rounds of 20 ms, about two seconds, and stops as soon as the colours
        // differ, so a fast animation ends the wait early.
        for (int round = 0; round < 100 && turning.equals(start); round++) {
            Thread.sleep(20);
            turning = draw(petals).lineColors;
        }
        assertNotEquals(start, turning);
        flower.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(flower.isShowing());
        // The first sleep lets any step already queued land; two draws 100 ms apart must then
        // match, so the animation has stopped.
        Thread.sleep(100);
        List<Integer> stopped = draw(petals).lineColors;
        Thread.sleep(100);
        assertEquals(stopped, draw(petals).lineColors);

        // Update mode 201 leaves the pie to setProgress(float).
        PieProgressDialog pie = new PieProgressDialog.Builder(activity).updateMode(201).build();
        pie.show();
        pie.setProgress(0.5f);
        RingProgressView view = findView(pie.getWindow().getDecorView(), RingProgressView.class);
        assertNotNull(view);
        // Progress 0.5 gives a 180-degree sweep.
        assertEquals(Arrays.asList(180f), draw(view).sweeps);
        pie.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        pie.setProgress(0.75f);
        // After dismiss, a later setProgress must no longer reach the view, so the sweep stays at
        // 180.
        assertEquals(Arrays.asList(180f), draw(view).sweeps);
    }

    /**
     * Depth-first in child index order: it returns the root itself when it matches, and null when
     * no view in the tree has the type.
     */
    private static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                T found = findView(group.getChildAt(index), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
