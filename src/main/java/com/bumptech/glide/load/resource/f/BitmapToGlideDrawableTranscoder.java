/*
 * Adapts a GlideBitmapDrawableTranscoder to the wider GlideDrawable output type. transcode and
 * getId go straight to the wrapped transcoder, so both give the same drawable and the same id, and
 * only the static result type changes.
 */
package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

/**
 * Wraps a GlideBitmapDrawableTranscoder. Callers that already hold one should use the second constructor.
 */
public class BitmapToGlideDrawableTranscoder implements ResourceTranscoder<Bitmap, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA1");
    }

    private final GlideBitmapDrawableTranscoder bitmapDrawableTranscoder;

    public BitmapToGlideDrawableTranscoder(Context context) {
        // Builds a new GlideBitmapDrawableTranscoder from the context, so each instance made this way gets its own.
        this(new GlideBitmapDrawableTranscoder(context));
    }

    public BitmapToGlideDrawableTranscoder(GlideBitmapDrawableTranscoder bitmapDrawableTranscoder) {
        this.bitmapDrawableTranscoder = bitmapDrawableTranscoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<Bitmap> toTranscode) {
        // The cast goes through Resource<? extends GlideDrawable> because Java rejects a direct
        // cast between Resource<GlideBitmapDrawable> and Resource<GlideDrawable>; it is unchecked,
        // but the value itself is not altered.
        return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource<? extends com.bumptech.glide.load.resource.drawable.GlideDrawable>) bitmapDrawableTranscoder.transcode(toTranscode);
    }

    @Override
    public String getId() {
        return bitmapDrawableTranscoder.getId();
    }
}
