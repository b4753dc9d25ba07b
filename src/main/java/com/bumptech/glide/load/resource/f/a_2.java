package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

/**
 * Holds the compress format and quality it was built with; neither field changes after
 * construction.
 */
public class a_2 implements ResourceTranscoder<Bitmap, byte[]> {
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
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(a, b, os);
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

    @Override
    public String getId() {
        return "BitmapBytesTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
