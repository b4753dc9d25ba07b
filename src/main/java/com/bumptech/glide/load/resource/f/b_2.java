package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

/**
 * Wraps an e instance. Callers that already hold one should use the second constructor.
 */
public class b_2 implements f<Bitmap, com.bumptech.glide.load.resource.b.b_2> {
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
    public l<com.bumptech.glide.load.resource.b.b_2> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
