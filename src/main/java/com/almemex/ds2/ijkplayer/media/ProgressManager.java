/*
 * Turns raw numbers into a Progress value and picks the matching Callback overload: buffering
 * reports speed and elapsed time, the size call reports dimensions and elapsed time, and onLoaded
 * reports 100 with nothing else. No state is kept besides the callback, so every call builds a new
 * Progress.
 */
package com.almemex.ds2.ijkplayer.media;

/**
 * Passes a player's loading progress to one callback: the share of the stream buffered, with the
 * loading speed and time, or with the video size once it is known.
 */
public class ProgressManager {
    private final Callback callback;

    public ProgressManager(Callback callback) {
        this.callback = callback;
    }

    public void onBuffering(int percent, int speed, int elapsedTime) {
        callback.onProgressChanged(new Progress(percent), speed, elapsedTime);
    }

    public void onVideoSize(int percent, int videoWidth, int videoHeight, int elapsedTime) {
        callback.onProgressChanged(new Progress(percent), videoWidth, videoHeight, elapsedTime);
    }

    /**
     * Does not look at how much was buffered; completion is always sent as 100.
     */
    public void onLoaded() {
        callback.onProgressChanged(new Progress(100));
    }

    public static class Progress {
        private final int percent;

        public Progress(int percent) {
            this.percent = percent;
        }

        public int getPercent() {
            return percent;
        }
    }

    public interface Callback {
        void onProgressChanged(Progress progress);

        void onProgressChanged(Progress progress, int speed, int elapsedTime);

        void onProgressChanged(Progress progress, int videoWidth, int videoHeight, int elapsedTime);
    }
}
