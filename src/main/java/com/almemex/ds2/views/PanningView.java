/*
 * Background image that covers the view and slides from side to side, back and forth. Attaching to
 * a window builds a linear ValueAnimator from 0 to 1 over 20 seconds that reverses forever, and
 * each frame passes its fraction to pan. pan scales the drawable to cover the view and shifts it
 * left by that fraction of the width that sticks out. Detaching cancels the animator and drops it,
 * so each attach builds a new one.
 */
package com.almemex.ds2.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Background image that fills the view's height and pans slowly from side to side while the view
 * is on screen.
 */
public class PanningView extends ImageView {

    private static final long PANNING_DURATION = 20000;

    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;

    public PanningView(Context context) {
        this(context, null);
    }

    public PanningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanningView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX makes the view draw with the matrix that pan sets; under any other scale type
        // that matrix would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PANNING_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pan((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    private void pan(float fraction) {
        Drawable drawable = getDrawable();
        // Until a drawable is set and the view has been laid out there is nothing to fit, so the
        // frame is skipped.
        if (drawable == null || drawable.getIntrinsicHeight() <= 0 || getHeight() == 0) {
            return;
        }
        // Cover scale: the larger ratio, so both sides fill the view. Example: a 400x200 drawable
        // in a 300x300 view gives max(1.5, 0.75) = 1.5, which makes the image 600 wide with 300
        // overflow; fraction 0.5 shifts it left by 150.
        float scale = Math.max((float) getHeight() / drawable.getIntrinsicHeight(),
                (float) getWidth() / drawable.getIntrinsicWidth());
        float overflow = drawable.getIntrinsicWidth() * scale - getWidth();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-overflow * fraction, 0);
        setImageMatrix(matrix);
    }
}
