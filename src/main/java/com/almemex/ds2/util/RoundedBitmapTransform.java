/*
 * Glide transformation that draws the centre square of a bitmap as a circle on a square bitmap.
 * transform ignores the requested output size and hands off to roundBitmap, which reuses a pooled
 * bitmap of the right size when the pool has one.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.edog.ELibrary;

public class RoundedBitmapTransform extends BitmapTransformation {

    static {
        ELibrary.getLibrary().i1("MTYyNA==");
    }

    public RoundedBitmapTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    /**
     * The largest centred circle of the bitmap, on a square from the pool when it has one.
     */
    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The circle's diameter is the shorter side.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifts the shader so the middle of the longer side is drawn: a 300 by 200 bitmap gives
        // size 200 and an offset of -50 horizontally and 0 vertically.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Anti-aliasing smooths the circle's edge.
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The class name serves as the cache id, so every instance of this transformation counts
        // as the same one for Glide's caches.
        return getClass().getName();
    }
}
