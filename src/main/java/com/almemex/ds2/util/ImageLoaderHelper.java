/*
 * Wraps Glide calls that load a URL or file into an ImageView or a target, optionally with a
 * placeholder, an error image, a listener or a circular crop. Each view-bound load uses the view's
 * own context, while loadBitmapInto uses the application instance. Two helpers work on bitmaps
 * directly: a RenderScript blur, and a file decode that first reads only the image bounds to pick
 * a power-of-two sample size.
 */
package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.edog.ELibrary;

import java.io.File;

public class ImageLoaderHelper {

    static {
        ELibrary.getLibrary().i1("MTYyMw==");
    }

    // 加载图片到ImageView
    public static void loadImage(String url, ImageView view) {
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk; the
        // other loaders here use Glide's default strategy.
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    // 加载本地图片文件
    public static void loadImageFile(File file, ImageView view) {
        Glide.with(view.getContext()).load(file).into(view);
    }

    // 加载并使用监听
    public static void loadImageWithListener(String url, ImageView view,
        com.bumptech.glide.request.RequestListener<String, Bitmap> listener) {
        // asBitmap makes the listener receive a decoded Bitmap for the String model.
        Glide.with(view.getContext()).load(url).asBitmap().listener(listener).into(view);
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, int loadingResId) {
        Glide.with(view.getContext()).load(url).placeholder(loadingResId).into(view);
    }

    // 加载到Target
    public static void loadBitmapInto(String url, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
        // Uses the application instance, so the load is not tied to any view or activity
        // lifecycle.
        Glide.with(com.almemex.ds2.app.DS2Application.getInstance()).load(url).asBitmap().into(target);
    }

    /**
     * defaultResId shows while loading and when the image cannot be had.
     */
    public static void loadImageResource(String url, ImageView view, int defaultResId) {
        Glide.with(view.getContext()).load(url).placeholder(defaultResId).error(defaultResId).into(view);
    }

    public static void loadImageWithOptions(String url, ImageView view, int placeholderResId,
        boolean circleCrop) {
        if (circleCrop) {
            // RoundedBitmapTransform crops to the largest centred circle; placeholderResId also
            // serves as the error image.
            Glide.with(view.getContext()).load(url).placeholder(placeholderResId).error(placeholderResId)
                    .transform(new RoundedBitmapTransform(view.getContext())).into(view);
        } else {
            loadImageResource(url, view, placeholderResId);
        }
    }


    /**
     * 高斯模糊
     *
     * @param context 上下文
     * @param inBitmap 待处理的Bitmap
     * @param radius 模糊的半径
     * @return 模糊后的图像
     */
    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap inBitmap, int radius) {
        // The output has the input's size and is ARGB_8888 whatever the input's config.
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation in = Allocation.createFromBitmap(script, inBitmap);
        Allocation out = Allocation.createFromBitmap(script, outBitmap);
        // RenderScript blurs with a radius from 1 to 25.
        blur.setRadius(Math.max(1, Math.min(25, radius)));
        blur.setInput(in);
        blur.forEach(out);
        // Copies the blurred allocation back into outBitmap before the RenderScript context is
        // destroyed.
        out.copyTo(outBitmap);
        script.destroy();
        return outBitmap;
    }

    /**
     * 对原始图片资源做适当的缩放后加载到内存里面
     *
     * @param filePath 路径
     * @return 缩放后的图片资源
     */
    public static Bitmap decodeBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds only outWidth and outHeight are filled, and no
        // pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Aims at 480 by 800; the second decode then loads pixels at 1/inSampleSize of each side.
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
        int reqHeight) {
        // The largest power of 2 that keeps both sides at least the requested size.
        int inSampleSize = 1;
        // Doubling stops when the next halving would drop below either target: 2000 by 3000
        // against 480 by 800 gives 2, since 3000/4 = 750 is below 800.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight
                && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
