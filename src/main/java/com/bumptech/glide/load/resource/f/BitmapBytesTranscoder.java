/*
 * Turns a decoded Bitmap resource into a byte array by compressing it into an in-memory stream
 * with the stored format and quality. The source resource is recycled once it has been compressed,
 * and the bytes are handed back in a new BytesResource.
 */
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
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    static {
        ELibrary.getLibrary().i1("OTA0");
    }

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        // Defaults to JPEG at quality 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        // Format and quality are stored as given, with no null or range check.
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // Comes after compress because compress still reads the bitmap; the transcoder gives up
        // the input here, so callers must not use it afterwards.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

    @Override
    public String getId() {
        return "BitmapBytesTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
