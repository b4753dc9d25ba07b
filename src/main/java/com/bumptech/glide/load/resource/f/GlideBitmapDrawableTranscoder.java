/*
 * Wraps a Bitmap in a GlideBitmapDrawable built against the given Resources and returns it inside
 * a GlideBitmapDrawableResource tied to the bitmap pool. The Context constructor pulls both values
 * from the context, taking the pool from the Glide singleton, while the other constructor lets
 * callers supply them directly.
 */
package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

public class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA4");
    }

    private final Resources resources;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public GlideBitmapDrawableTranscoder(Context context) {
        // Takes both the Resources and the second argument from the same context.
        this(context.getResources(), Glide.get(context).getBitmapPool());
    }

    /**
     * Stores both arguments without any checks; they are final and never reassigned.
     */
    public GlideBitmapDrawableTranscoder(Resources resources, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        GlideBitmapDrawable drawable = new GlideBitmapDrawable(resources, toTranscode.get());
        // The input resource is not recycled here, because its bitmap now backs the drawable; the
        // pool goes with the new resource, which takes over releasing it.
        return new GlideBitmapDrawableResource(drawable, bitmapPool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
