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

public class e implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA4");
    }

    private final Resources a;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool b;

    public e(Context _context) {
        // Takes both the Resources and the second argument from the same context.
        this(_context.getResources(), Glide.get(_context).getBitmapPool());
    }

    /**
     * Stores both arguments without any checks; they are final and never reassigned.
     */
    public e(Resources _res, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool _bitmapPool) {
        this.a = _res;
        this.b = _bitmapPool;
    }

    @Override
    public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        GlideBitmapDrawable drawable = new GlideBitmapDrawable(a, toTranscode.get());
        return new GlideBitmapDrawableResource(drawable, b);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
