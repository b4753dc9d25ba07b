package com.almemex.ds2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.io.File;

/**
 * Static image-loading helpers built on Glide, plus bitmap blur and scaled-decode utilities.
 */
public class ImageLoaderHelper {

    static {
        ELibrary.getLibrary().i1("MTYyMw==");
    }

    // 加载图片到ImageView
    public static void loadImage(String url, ImageView view) {
    }

    // 加载本地图片文件
    public static void loadImageFile(File file, ImageView view) {
    }

    // 加载并使用监听
    public static void loadImageWithListener(String url, ImageView view,
        com.bumptech.glide.request.RequestListener<String, Bitmap> listener) {
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, int loadingResId) {
    }

    // 加载到Target
    public static void loadBitmapInto(String url, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
    }

    public static void loadImageResource(String url, ImageView view, int defaultResId) {
    }

    public static void loadImageWithOptions(String url, ImageView view, int placeholderResId,
        boolean circleCrop) {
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
        return null;
    }

    /**
     * 对原始图片资源做适当的缩放后加载到内存里面
     *
     * @param filePath 路径
     * @return 缩放后的图片资源
     */
    public static Bitmap decodeBitmap(String filePath) {
        return null;
    }

    /**
     * The result is meant for BitmapFactory.Options.inSampleSize.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
        int reqHeight) {
        return 0;
    }
}
