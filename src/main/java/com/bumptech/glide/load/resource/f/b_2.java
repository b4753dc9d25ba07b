package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

/**
 * Wraps an e instance. Callers that already hold one should use the second constructor.
 */
public class b_2 implements ResourceTranscoder<Bitmap, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA1");
    }

    private final e a;

    public b_2(Context _context) {
        // Builds a new e from the context, so each instance made this way gets its own.
        this(new e(_context));
    }

    public b_2(e _bitmapTranscoder) {
        this.a = _bitmapTranscoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<Bitmap> toTranscode) {
        return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource<? extends com.bumptech.glide.load.resource.drawable.GlideDrawable>) a.transcode(toTranscode);
    }

    @Override
    public String getId() {
        return a.getId();
    }
}
