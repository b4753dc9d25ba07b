package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.FullScreenVideoView;

/**
 * Touch-event listener for a FullScreenVideoView, bound to one VideoPlayActivity.
 */
class VideoTouchListener implements FullScreenVideoView.OnTouchEventListener {
    static {
        ELibrary.getLibrary().i1("MTM4NQ==");
    }

    final VideoPlayActivity activity;
    /**
     * Both coordinates start at 0 and are private, so only this listener ever changes them.
     */
    private int mTouchStartX;
    private int mTouchStartY;

    VideoTouchListener(VideoPlayActivity activity) {
        this.activity = activity;
        mTouchStartX = 0;
        mTouchStartY = 0;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onVerMove(int moveDistanceY) {

    }

    @Override
    public void onHorMove(int moveDistanceX) {
    }

    @Override
    public void downTouch() {
    }

    @Override
    public void upTouch() {
    }

    @Override
    public void onQuickGo() {
    }

    @Override
    public void onQuickBack() {
    }

}
