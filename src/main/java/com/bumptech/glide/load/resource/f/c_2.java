package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.n;
import com.edog.ELibrary;

/**
 * Maps e.a_2 resources to b.b_2 resources, using a Bitmap-to-n transcoder passed in by the caller.
 */
public class c_2 implements f<com.bumptech.glide.load.resource.e.a_2, com.bumptech.glide.load.resource.b.b_2> {
    static {
        ELibrary.getLibrary().i1("OTA2");
    }

    private final f<Bitmap, n> a;

    public c_2(f<Bitmap, n> _bitmapTranscoder) {
        // The transcoder is stored as is, with no null check.
        this.a = _bitmapTranscoder;
    }

    @Override
    public l<com.bumptech.glide.load.resource.b.b_2> a(l<com.bumptech.glide.load.resource.e.a_2> toTranscode) {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
