package com.almemex.ds2.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.g.b.j;
import com.edog.ELibrary;

class BannerImageTarget extends j<Bitmap> {
    final BannerDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTU4MQ==");
    }

    /**
     * The size x by y goes to the superclass; dialog is the BannerDialog the bitmap belongs to.
     */
    BannerImageTarget(BannerDialog bannerDialog, int x, int y) {
        super(x, y);
        this.dialog = bannerDialog;
    }

    @Override
    public void a(Bitmap icon, com.bumptech.glide.g.a.c_2<? super Bitmap> transition) {

    }
}
