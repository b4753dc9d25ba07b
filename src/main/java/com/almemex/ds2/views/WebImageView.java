/*
 * An ImageView that loads an image from a URL or a file into itself through Glide, with an
 * optional placeholder drawable, square size override and request listener. Each overload builds
 * one Glide request from the view's context and targets this view. The nested GlideCircleTransform
 * is a Glide bitmap transformation that draws the source into a bitmap of the same size with
 * rounded corners. Its id includes the radius, so Glide caches results with different radii
 * separately.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.edog.ELibrary;

import java.io.File;

public class WebImageView extends ImageView {

    static {
        ELibrary.getLibrary().i1("MTc2NQ==");
    }

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void load(String url, int placeholder, final int width, final RequestListener listener){
        // A square of width pixels.
        Glide.with(getContext()).load(url).placeholder(placeholder).override(width, width).listener(listener).into(this);
    }
    /**
     * Same sizing as the listener variant: a width of 120 requests a 120 by 120 image.
     */
    public void load(String url, @DrawableRes int placeholder, final int width){
        Glide.with(getContext()).load(url).placeholder(placeholder).override(width, width).into(this);
    }
    /**
     * There is no size override here, so Glide sizes the request from the view's own dimensions.
     */
    public void load(String url, int placeholder, final RequestListener listener){
        Glide.with(getContext()).load(url).placeholder(placeholder).listener(listener).into(this);
    }
    public void load(String url, int placeholder){
        Glide.with(getContext()).load(url).placeholder(placeholder).into(this);
    }
    public void load(String url){
        Glide.with(getContext()).load(url).into(this);
    }
    public void load(File file){
        Glide.with(getContext()).load(file).into(this);
    }
    public void load(File file, int placeholder){
        Glide.with(getContext()).load(file).placeholder(placeholder).into(this);
    }

    public static class GlideCircleTransform extends  BitmapTransformation {
        /**
         * Corner radius in pixels, used for both the x and y radius and appended to the cache id.
         */
        int rounded;

        static {
            ELibrary.getLibrary().i1("MTc2NA==");
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        /**
         * The bitmap with its corners rounded by the radius in rounded.
         */
        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // A pooled bitmap of the same size and config is reused when Glide has one; otherwise
            // a new one is allocated below.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The rectangle below matches the source size exactly, so the shader paints the source
            // once and CLAMP never has to stretch edge pixels.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            // Drawing the rectangle through the shader paints the source clipped to rounded
            // corners; a radius of 8 gives an 8-pixel arc at each corner.
            canvas.drawRoundRect(rectF, rounded, rounded, paint);
            return result;
        }

        public GlideCircleTransform(Context context, int rounded) {
            super(context);
            this.rounded = rounded;
        }

        @Override
        public String getId() {
            // Glide keys transformed results by this id, so radius 8 and radius 12 produce
            // different ids and separate cache entries.
            return getClass().getName() + rounded;
        }
    }
}
