package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.edog.ELibrary;

import java.io.File;

/**
 * Each class in this package has a static block that runs once, when the class is first
 * initialized and before any constructor.
 */
public class WebImageView extends ImageView {

    static {
        ELibrary.getLibrary().i1("MTc2NQ==");
    }

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme-level default style is applied
        // on top of the XML attributes.
        super(context, attrs, 0);
    }

    public void load(String url, int placeholder, final int width, final RequestListener listener){

    }
    public void load(String url, @DrawableRes int placeholder, final int width){

    }
    public void load(String url, int placeholder, final RequestListener listener){

    }
    public void load(String url, int placeholder){

    }
    public void load(String url){

    }
    public void load(File file){

    }
    public void load(File file, int placeholder){

    }

    /**
     * The corner value is kept in a field so that each instance can carry its own radius.
     */
    public static class GlideCircleTransform extends  BitmapTransformation {
        int rounded;

        static {
            ELibrary.getLibrary().i1("MTc2NA==");
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return null;
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            return null;
        }

        /**
         * The context goes to the superclass, and the radius is stored unchanged, with no range
         * check.
         */
        public GlideCircleTransform(Context context, int rounded) {
            super(context);
            this.rounded = rounded;
        }

        @Override
        public String getId() {
            return null;
        }
    }
}
