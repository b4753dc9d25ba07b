/*
 * Checks Glide's bitmap and drawable transcoders under Robolectric. The first test compresses a
 * Bitmap resource to PNG bytes and decodes them back to the same size. The second turns a bitmap
 * resource, and GIF wrappers holding either a bitmap or a GIF, into GlideDrawable resources. The
 * GIF case uses a hand-made Resource whose get returns null, so only the identity of the returned
 * resource is checked.
 */
package com.bumptech.glide.load.resource.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapperResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TranscodersTest {

    @Test
    public void aBitmapIsTranscodedToBytesAndBack() {
        Bitmap bitmap = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] bytes = new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter())).get();
        Bitmap back = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(6, back.getWidth());
        assertEquals(3, back.getHeight());
        // The transcoder is expected to recycle the source bitmap once it has the bytes, so only
        // the decoded copy is still usable.
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void bitmapsBecomeDrawablesAndGifWrappersKeepTheirGif() {
        GlideBitmapDrawableTranscoder bitmapTranscoder = new GlideBitmapDrawableTranscoder(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        Resource<GlideDrawable> drawable = new BitmapToGlideDrawableTranscoder(bitmapTranscoder)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()));
        assertSame(bitmap, ((GlideBitmapDrawable) drawable.get()).getBitmap());
        // A fresh BitmapToGlideDrawableTranscoder over the same bitmap transcoder is expected to
        // report that transcoder's id.
        assertEquals(bitmapTranscoder.getId(), new BitmapToGlideDrawableTranscoder(bitmapTranscoder).getId());

        GifBitmapWrapperDrawableTranscoder wrapperTranscoder = new GifBitmapWrapperDrawableTranscoder(bitmapTranscoder);
        // A wrapper holding only a bitmap resource, with a null GIF, takes the bitmap path and
        // yields a drawable around that very Bitmap.
        Resource<GlideDrawable> fromBitmap = wrapperTranscoder.transcode(new GifBitmapWrapperResource(
                new GifBitmapWrapper(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), null)));
        assertSame(bitmap, ((GlideBitmapDrawable) fromBitmap.get()).getBitmap());

        // This resource is never drawn, only compared by identity, so get may return null and
        // recycle may do nothing.
        Resource<GifDrawable> gif = new Resource<GifDrawable>() {
            @Override
            public GifDrawable get() {
                return null;
            }

            @Override
            public int getSize() {
                return 1;
            }

            @Override
            public void recycle() {
            }
        };
        Resource<GlideDrawable> fromGif = wrapperTranscoder.transcode(
                new GifBitmapWrapperResource(new GifBitmapWrapper(null, gif)));
        // A wrapper holding only a GIF resource must be handed back as that same resource object,
        // not wrapped again.
        assertSame(gif, fromGif);
    }
}
