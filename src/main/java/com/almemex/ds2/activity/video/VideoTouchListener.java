/*
 * Turns gestures on FullScreenVideoView into actions on VideoPlayActivity. A tap toggles the
 * controls, and quick gestures show a forward or backward drag hint. A horizontal drag is
 * remembered and applied as one seek when the finger lifts.
 */
package com.almemex.ds2.activity.video;

import com.edog.ELibrary;
import com.almemex.ds2.views.FullScreenVideoView;

class VideoTouchListener implements FullScreenVideoView.OnTouchEventListener {
    static {
        ELibrary.getLibrary().i1("MTM4NQ==");
    }

    final VideoPlayActivity activity;
    /**
     * Holds the latest horizontal distance reported for the current gesture. downTouch and upTouch
     * reset it.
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
        activity.toggleControls();
    }

    @Override
    public void onVerMove(int moveDistanceY) {
        mTouchStartY = moveDistanceY;
    }

    @Override
    public void onHorMove(int moveDistanceX) {
        // Assignment, not addition: only the last reported distance is kept.
        mTouchStartX = moveDistanceX;
    }

    @Override
    public void downTouch() {
        // A new gesture starts from zero, so an earlier drag cannot carry over.
        mTouchStartX = 0;
        mTouchStartY = 0;
    }

    @Override
    public void upTouch() {
        // The seek uses the final horizontal distance: if 3000 was reported last, this calls
        // seekBy(3000). The value is then cleared.
        activity.seekBy(mTouchStartX);
        mTouchStartX = 0;
    }

    @Override
    public void onQuickGo() {
        // true shows the forward hint. onQuickBack passes false for the backward hint.
        activity.showDragHint(true);
    }

    @Override
    public void onQuickBack() {
        activity.showDragHint(false);
    }

}
