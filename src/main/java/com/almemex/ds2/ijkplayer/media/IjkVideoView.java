/*
 * Hosts a full-size SurfaceView and one IMediaPlayer that setVideoPath builds afresh: the old
 * player is released, listener objects bound to this view are attached, then the data source and
 * surface are set and preparation starts asynchronously. Playback calls and position reads reach
 * the player only while one exists and mPrepared is true; otherwise they do nothing or return
 * defaults. The package-private fields are shared with the listener classes built with this view,
 * which pass events on to the listeners stored through the setters. stopPlayback and release drop
 * the player, so a new path must be set before playing again.
 */
package com.almemex.ds2.ijkplayer.media;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video surface hosting one IMediaPlayer: it opens a path, keeps the player's size and buffering,
 * and passes the player's events on to the listeners set on it.
 */
public class IjkVideoView extends FrameLayout {
    IMediaPlayer mMediaPlayer;
    String mPath;
    /**
     * Cleared by release; every playback call and getter checks it before touching the player.
     */
    boolean mPrepared;
    int mVideoWidth;
    int mVideoHeight;
    int mCurrentBufferPercentage;
    int mSpeed;
    /**
     * Taken from SystemClock.uptimeMillis just before prepareAsync, so the time spent preparing
     * can be measured against it.
     */
    long mPrepareStartTime;
    SurfaceView mSurfaceView;

    IMediaPlayer.OnPreparedListener mOnPreparedListener;
    IMediaPlayer.OnCompletionListener mOnCompletionListener;
    IMediaPlayer.OnErrorListener mOnErrorListener;
    IMediaPlayer.OnInfoListener mOnInfoListener;

    /**
     * Created once per view and kept across players; its callback holds this view.
     */
    final ProgressManager mProgressManager = new ProgressManager(new ProgressListener(this));

    public IjkVideoView(Context context) {
        super(context);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        mPath = path;
        openVideo();
    }

    public String getVideoPath() {
        return mPath;
    }

    /**
     * Releasing first keeps one player per view. The listeners are attached before setDataSource
     * and prepareAsync, so they are in place before any event can come.
     */
    private void openVideo() {
        release();
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mMediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
        mMediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mMediaPlayer.setOnErrorListener(new ErrorListener(this));
        mMediaPlayer.setOnInfoListener(new InfoListener(this));
        mMediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
        // Reset so a buffer level from the previous player never shows for the new one.
        mCurrentBufferPercentage = 0;
        try {
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            // A bad path goes through the same error handling as player errors, with what 1 and
            // extra 0; preparation is not started and the view stays unprepared.
            new ErrorListener(this).onError(mMediaPlayer, 1, 0);
            return;
        }
        SurfaceHolder holder = mSurfaceView.getHolder();
        mMediaPlayer.setDisplay(holder);
        mPrepareStartTime = SystemClock.uptimeMillis();
        mMediaPlayer.prepareAsync();
    }

    void showErrorDialog(ErrorListener listener) {
        // With no window token the view is not attached to a window, so no dialog is shown and the
        // error goes no further here.
        if (getWindowToken() == null) {
            return;
        }
        // Not cancelable, so the dialog only closes through its button, whose handler gets the
        // ErrorListener.
        new AlertDialog.Builder(getContext())
                .setMessage("无法播放此视频")
                .setPositiveButton("确定", new ErrorDialogClickListener(listener))
                .setCancelable(false)
                .show();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void start() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    /**
     * Before preparation this is 0 and getDuration is -1; the player's long values are narrowed to
     * int.
     */
    public int getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mMediaPlayer != null && mPrepared ? (int) mMediaPlayer.getDuration() : -1;
    }

    /**
     * Reports the stored percentage while a player exists and 0 after release.
     */
    public int getBufferPercentage() {
        return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Stop, then release; afterwards the view holds no player but getVideoPath still returns the
     * old path.
     */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        release();
    }

    /**
     * With no player this only clears mPrepared, so calling it twice does nothing more.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }
}
