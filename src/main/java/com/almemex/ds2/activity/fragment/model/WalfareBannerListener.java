/*
 * Connects a cycling banner view to WalfareFragment: each banner selection is logged as a play
 * event under the fragment's tag key, a click hands a WalfareRunnable to the clicked view's queue,
 * and each banner picture is loaded from its URL.
 */
package com.almemex.ds2.activity.fragment.model;

import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StatisticsLogger;
import com.almemex.ds2.views.ImageCycleView;

class WalfareBannerListener implements ImageCycleView.ImageCycleViewListener {
    final WalfareFragment fragment;
    static {
        ELibrary.getLibrary().i1("MTIyMA==");
    }

    WalfareBannerListener(WalfareFragment walfareFragment) {
        this.fragment = walfareFragment;
    }

    @Override
    public void selectStatics(int index) {
        // The index is joined to an empty string, so banner 2 is reported as "2"; the last two
        // fields are empty.
        StatisticsLogger.reportPlayEvent(WalfareFragment.TAG_KEY, "banner", "" + index, "", "");
    }

    @Override
    public void onImageClick(int position, View imageView) {
        imageView.post(new WalfareRunnable(fragment, imageView));
    }

    @Override
    public void displayImage(String imageURL, ImageView imageView, int pos) {
        ImageLoaderHelper.loadImage(imageURL, imageView);
    }
}
