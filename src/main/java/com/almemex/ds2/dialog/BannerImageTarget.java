/*
 * A Glide target that receives the banner bitmap at the size the dialog asked for. It puts the
 * bitmap in the dialog's image and then shows the dialog, so the dialog appears with its picture
 * already set.
 */
package com.almemex.ds2.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.edog.ELibrary;

class BannerImageTarget extends SimpleTarget<Bitmap> {
    final BannerDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTU4MQ==");
    }

    BannerImageTarget(BannerDialog bannerDialog, int x, int y) {
        super(x, y);
        this.dialog = bannerDialog;
    }

    @Override
    public void onResourceReady(Bitmap icon, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        dialog.imageView.setImageBitmap(icon);
        dialog.show();
    }
}
