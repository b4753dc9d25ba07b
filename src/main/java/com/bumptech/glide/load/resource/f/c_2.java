package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.edog.ELibrary;

/**
 * Maps GifBitmapWrapper resources to GlideDrawable resources, using a Bitmap-to-GlideBitmapDrawable
 * transcoder passed in by the caller.
 */
public class c_2 implements ResourceTranscoder<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA2");
    }

    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> a;

    public c_2(ResourceTranscoder<Bitmap, GlideBitmapDrawable> _bitmapTranscoder) {
        // The transcoder is stored as is, with no null check.
        this.a = _bitmapTranscoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper> toTranscode) {
        com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        Resource<? extends com.bumptech.glide.load.resource.drawable.GlideDrawable> result;
        if (bitmapResource != null) {
            result = a.transcode(bitmapResource);
        } else {
            result = gifBitmap.getGifResource();
        }
        return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) result;
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
