package com.bumptech.glide.load.resource.f;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.m;
import com.edog.ELibrary;

public class e implements f<Bitmap, n> {
    static {
        ELibrary.getLibrary().i1("OTA4");
    }

    private final Resources a;
    private final com.bumptech.glide.load.b.a.c_2 b;

    public e(Context _context) {
        // Takes both the Resources and the second argument from the same context.
        this(_context.getResources(), m.b(_context).c());
    }

    /**
     * Stores both arguments without any checks; they are final and never reassigned.
     */
    public e(Resources _res, com.bumptech.glide.load.b.a.c_2 _bitmapPool) {
        this.a = _res;
        this.b = _bitmapPool;
    }

    @Override
    public l<n> a(l<Bitmap> toTranscode) {
        return null;
    }

    @Override
    public String a() {
        return null;
    }
}
