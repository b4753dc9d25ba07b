/*
 * Glide listener on the boot advert image of BootAdvertisingActivity. It uses the activity's
 * handler and skipRunnable directly. Both methods return false, so Glide still sets the bitmap or
 * deals with the failure itself.
 */
package com.almemex.ds2.activity.launcher;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.edog.ELibrary;

class BootAdvertLoadListener implements RequestListener<String, Bitmap> {

    static {
        ELibrary.getLibrary().i1("MTI0Ng==");

    }

    final BootAdvertisingActivity activity;

    BootAdvertLoadListener(BootAdvertisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        // Without its image the advert has nothing to show: the main screen opens at once.
        activity.handler.removeCallbacks(activity.skipRunnable);
        // The pending timed post was removed first, so the delay ending later cannot run the
        // runnable a second time.
        activity.skipRunnable.run();
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
