package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.edog.ELibrary;

/**
 * Holds the compress format and quality it was built with; neither field changes after
 * construction.
 */
public class a_2 implements f<Bitmap, byte[]> {
    static {
        ELibrary.getLibrary().i1("OTA0");
    }

    private final Bitmap.CompressFormat a;
    private final int b;

    public a_2() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public a_2(Bitmap.CompressFormat _format, int _quality) {
        // Format and quality are stored as given, with no null or range check.
        this.a = _format;
        this.b = _quality;
    }

    @Override
    public l<byte[]> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
