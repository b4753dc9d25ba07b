package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's native player (tv.danmaku.ijk.media.player.IjkMediaPlayer, not served).
 * It decodes and renders nothing: it keeps the player's state (data source, prepared, playing,
 * position, duration, volume) and calls the listeners on the main thread as the real player
 * does: prepared after prepareAsync, buffering 100 %, the video size, completion when the clock
 * reaches the duration. A data source of "" or one starting with "error:" reports an error.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    /** Every stream plays as this long, in milliseconds. */
    public static final long DURATION_MS = 60000;
    public static final int VIDEO_WIDTH = 640;
    public static final int VIDEO_HEIGHT = 360;

    private static int logLevel;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long startedAt;
    private float volume = 1f;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION_MS;
            playing = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    /**
     * Only stores the level; the library passes it to the native logger.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    /**
     * Ignores the holder, so nothing is drawn; the library player renders video onto the given
     * surface.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setDataSource(String path) {
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is opened: any other path prepares with a fixed 640x360 size and 60000
                // ms duration, where the library reports the stream's own.
                if (dataSource == null || dataSource.isEmpty() || dataSource.startsWith("error:")) {
                    if (onErrorListener == null || !onErrorListener.onError(IjkMediaPlayer.this, 1, -1004)) {
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion(IjkMediaPlayer.this);
                        }
                    }
                    return;
                }
                prepared = true;
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(IjkMediaPlayer.this, VIDEO_WIDTH, VIDEO_HEIGHT, 1, 1);
                }
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, 100);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION_MS - position);
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, DURATION_MS));
        if (wasPlaying) {
            start();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return Math.min(DURATION_MS, position + SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public long getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        position = 0;
        dataSource = null;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // The right volume is ignored and nothing is heard; the library sets both channels.
        volume = leftVolume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * A fixed video and audio track, not the stream's tracks as in the library.
     */
    public ITrackInfo[] getTrackInfo() {
        if (!prepared) {
            return new ITrackInfo[0];
        }
        return new ITrackInfo[] { new Track(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO), new Track(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) };
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        // Stored but never called, so buffering start and end never arrive.
        onInfoListener = listener;
    }

    private static class Track implements ITrackInfo {
        private final int type;

        Track(int type) {
            this.type = type;
        }

        @Override
        public int getTrackType() {
            return type;
        }
    }
}
