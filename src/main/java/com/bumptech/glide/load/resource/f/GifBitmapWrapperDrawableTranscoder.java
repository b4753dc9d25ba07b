/*
 * Converts a wrapper that holds a bitmap or a GIF into a single GlideDrawable resource. When the
 * wrapper carries a bitmap resource, it goes through the injected bitmap transcoder; otherwise the
 * wrapper's GIF resource is returned as it is, with no conversion.
 */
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
public class GifBitmapWrapperDrawableTranscoder implements ResourceTranscoder<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    static {
        ELibrary.getLibrary().i1("OTA2");
    }

    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapDrawableTranscoder;

    public GifBitmapWrapperDrawableTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapDrawableTranscoder) {
        // The transcoder is stored as is, with no null check.
        this.bitmapDrawableTranscoder = bitmapDrawableTranscoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper> toTranscode) {
        com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        Resource<? extends com.bumptech.glide.load.resource.drawable.GlideDrawable> result;
        // A wrapper that carries both a bitmap and a GIF yields the transcoded bitmap, because
        // this branch is tested first and the GIF is then never read.
        if (bitmapResource != null) {
            result = bitmapDrawableTranscoder.transcode(bitmapResource);
        } else {
            result = gifBitmap.getGifResource();
        }
        // The unchecked cast only changes the static type; both branches already give a Resource
        // of some GlideDrawable subtype.
        return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) result;
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
