/*
 * Gets the raw bytes behind a GIF drawable by wrapping its getData result in a BytesResource;
 * nothing is re-encoded and, unlike the bitmap transcoder, the source resource is not recycled.
 */
package com.bumptech.glide.load.resource.f;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

/**
 * Has no fields and no explicit constructor, so all instances are alike.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> {
    static {
        ELibrary.getLibrary().i1("OTA3");
    }

    @Override
    public Resource<byte[]> transcode(Resource<com.bumptech.glide.load.resource.gif.GifDrawable> toTranscode) {
        return new BytesResource(toTranscode.get().getData());
    }

    @Override
    public String getId() {
        // A constant id, the same for every instance.
        return "GifDrawableBytesTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
