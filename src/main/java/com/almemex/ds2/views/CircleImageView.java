/*
 * Draws the bitmap through a BitmapShader in a circle whose diameter is the view's shorter side,
 * centred in the view. A drawable that is not a BitmapDrawable, or has no bitmap, falls back to
 * normal ImageView drawing, so the scale type matters only in that case.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its bitmap cropped to a circle (avatars, brand icons).
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        float size = Math.min(getWidth(), getHeight());
        // Centre-crop the bitmap into the square the circle sits in.
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: view 200x100, bitmap 400x300: size 100, scale 100/300 ≈ 0.333, scaled bitmap
        // 133x100, offsets ≈ 33 and 0, so the circle of radius 50 at (100, 50) shows the middle of
        // the image.
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        // With this scale the circle stays inside the scaled bitmap, so the clamped edge pixels
        // never show.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        // The shader is rebuilt on every draw, so a new bitmap or a new size needs no extra call.
        bitmapPaint.setShader(shader);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, bitmapPaint);
    }
}
