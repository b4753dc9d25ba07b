/*
 * Listens to the avatar's bitmap load for one UserFragment2. On failure it shows the default
 * avatar and marks the failure as handled; on success it lets the bitmap be shown the usual way.
 */
package com.almemex.ds2.activity.fragment.model;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hears how the me tab's avatar loaded: a failed one leaves the placeholder.
 */
class ImageLoadCallback implements RequestListener<String, Bitmap> {

    final UserFragment2 fragment;

    ImageLoadCallback(UserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        fragment.showDefaultAvatar();
        // Returning true tells Glide the failure is handled, so Glide does not run the target's
        // own failure handling.
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide put the loaded bitmap into the target as usual.
        return false;
    }
}
