/*
 * Wraps an IjkVideoView for the media controller: start, pause, stop and seek go straight to the
 * view and then, if a PlayerEventListener is set, fire the matching callback, while the getters
 * only read the view. The listener is told after the view call returns, whatever the view did with
 * it, so onPlay still fires when the view skipped start because it was not yet prepared.
 */
package com.almemex.ds2.ijkplayer.common;

import com.almemex.ds2.activity.video.DSMediaController;
import com.almemex.ds2.ijkplayer.media.IjkVideoView;

/**
 * The controller's handle on an IjkVideoView: plays, pauses and seeks it and reports each of
 * those to one PlayerEventListener.
 */
public class PlayerControl implements DSMediaController.PlayerControl {
    private final IjkVideoView videoView;
    /**
     * Optional; while null, events are dropped. Only one listener is kept, and a second set
     * replaces the first.
     */
    private PlayerEventListener eventListener;

    public PlayerControl(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    public void setPlayerEventListener(PlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void start() {
        videoView.start();
        if (eventListener != null) {
            eventListener.onPlay();
        }
    }

    @Override
    public void pause() {
        videoView.pause();
        if (eventListener != null) {
            eventListener.onPause();
        }
    }

    /**
     * Not part of the controller interface. stopPlayback releases the player, so start does
     * nothing afterwards until a new path is set on the view.
     */
    public void stop() {
        videoView.stopPlayback();
        if (eventListener != null) {
            eventListener.onStop();
        }
    }

    @Override
    public int getDuration() {
        return videoView.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        videoView.seekTo(pos);
        if (eventListener != null) {
            eventListener.onSeek();
        }
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return videoView.getBufferPercentage();
    }

    /**
     * These are fixed to true whatever the stream is; the view itself ignores pause and seek until
     * it is prepared.
     */
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * No audio session is taken from the player; 0 is always returned.
     */
    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public interface PlayerEventListener {
        void onPlay();

        void onPause();

        void onSeek();

        void onStop();
    }
}
