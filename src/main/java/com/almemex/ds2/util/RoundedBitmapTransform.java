package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.edog.ELibrary;

/**
 * Glide bitmap transformation producing a rounded bitmap.
 */
public class RoundedBitmapTransform extends BitmapTransformation {

    static {
        ELibrary.getLibrary().i1("MTYyNA==");
    }

    public RoundedBitmapTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        return null;
    }

    /**
     * Glide uses this id in its cache keys. It must stay stable and differ from other
     * transformations' ids.
     */
    @Override
    public String getId() {
        return null;
    }
}
