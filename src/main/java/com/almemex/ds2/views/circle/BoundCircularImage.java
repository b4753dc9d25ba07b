/*
 * CircleImageView that draws a white ring over the circular image, after the image itself has been
 * drawn. The ring is 3 dp wide, and its radius is pulled in so that the whole stroke stays inside
 * the view.
 */
package com.almemex.ds2.views.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.almemex.ds2.views.CircleImageView;

/**
 * Circular image with a white ring around it (goods pictures).
 */
public class BoundCircularImage extends CircleImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BoundCircularImage(Context context) {
        this(context, null);
    }

    public BoundCircularImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoundCircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // 3 dp in pixels; at density 2.0 the stroke is 6 px.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = borderPaint.getStrokeWidth();
        // A stroke is centred on its path, so the radius is reduced by half the width. Example: a
        // 100x80 view with a 6 px stroke gives radius 40 - 3 = 37, which puts the ring's outer
        // edge at exactly 40.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - stroke / 2f, borderPaint);
    }
}
