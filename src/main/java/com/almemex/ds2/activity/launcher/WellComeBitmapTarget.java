/*
 * Receives the boot advert bitmap that WellComeActivity.loadBootAdvert asks Glide for and turns
 * the outcome into a handler message. A ready image leads to gotoBootAdvert and a failure to
 * gotoMain. The bitmap travels as the message object, but the handler acts on what alone.
 */
package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.edog.ELibrary;

class WellComeBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    static {
        ELibrary.getLibrary().i1("MTI1NA==");
    }

    final WellComeActivity activity;
    WellComeBitmapTarget(WellComeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        activity.sendHandlerMessage(WellComeHandler.MSG_ADVERT, resource);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        activity.sendHandlerMessage(WellComeHandler.MSG_MAIN, e);
    }
}
