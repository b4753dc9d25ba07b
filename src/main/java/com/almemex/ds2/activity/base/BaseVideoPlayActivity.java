/*
 * Base for screens that play a VideoView with a seek bar, built on the broadcast-driven rotation
 * of BaseScreenChangedActivity. playUrl calls setVideoPath once a view is known. setVideoPath
 * clears prepared and completed, attaches the info, error, prepared and completion listeners and
 * sets the path. initPlayer starts a Timer that runs progressTask every second. updateProgress
 * copies the current position into the seek bar unless the user is dragging it. onResume restarts
 * playback at the saved position, and onDestroy cancels the timer, clears both handlers and stops
 * playback.
 */
package com.almemex.ds2.activity.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

public class BaseVideoPlayActivity extends BaseScreenChangedActivity {
  private static final int REQUEST_CODE_VIDEO = 1929;

  private static final int HIDE_DELAY_MS = 500;
  private static final int STEP_SIZE = 80;
  private static final int API_LEVEL_17 = 17;
 
  private ImageView coverImage;
  private VideoView videoView;
  private RelativeLayout controlLayout;
  
  @SuppressLint("HandlerLeak") protected Handler progressHandler = new VideoPlayHandler(this);
  final Handler controlHandler = new Handler();
  /**
   * Created once by initVideo and cancelled in onDestroy. A cancelled Timer cannot run again, and
   * one TimerTask cannot be scheduled twice.
   */
  Timer progressTimer = null;
  TimerTask progressTask = new VideoProgressTask(this);
  Runnable hideControlsTask = new VideoPlayRunnable(this);
  
  protected SeekBar seekBar;
  protected String videoPath;
  protected String videoUrl;
  protected boolean seeking = false; // 进度条拖动标识
  protected boolean autoPlay = true; // 自动播放标识
  protected boolean loading = false; // 缓冲标识

  private int currentPosition = 0;
  private int seekPosition = 0;
  private boolean controlsShown = true;
  private boolean prepared = true; // 是否已就绪标识
  private boolean completed = false; // 是否播放完毕标识
  private boolean buffering = false;
  
  private Runnable updateProgressTask = new VideoStopRunnable(this);
  
  private MediaPlayer.OnInfoListener infoListener = new VideoInfoListener(this);
  private MediaPlayer.OnErrorListener errorListener = new VideoErrorListener(this);
  private MediaPlayer.OnBufferingUpdateListener bufferingListener = new VideoBufferingListener(this);
  private MediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);
  private MediaPlayer.OnCompletionListener completionListener = new VideoCompletionListener(this);

  static {
    ELibrary.getLibrary().i1("MTEzMw==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Resumes only a video that is prepared, not finished and set to auto-play. Example: paused at
    // 42000 ms, it seeks back to 42000 and starts.
    if (videoView != null && prepared && !completed && autoPlay) {
      videoView.seekTo(currentPosition);
      videoView.start();
    }
  }
  
  private void initControls() {
    if (seekBar != null) {
      // The max stays 0 until the duration is known. onPlayerPrepared and updateProgress set the
      // real max.
      seekBar.setMax(0);
      seekBar.setProgress(0);
    }
  }
  
  private void initVideo() {
    if (progressTimer == null) {
      progressTimer = new Timer();
      // Runs at once and then every 1000 ms, on the Timer's own thread rather than the main
      // thread.
      progressTimer.schedule(progressTask, 0, 1000);
    }
  }
  
  protected void setFullScreen(boolean fullScreen) {
    // Unlike BaseVideoActivity, this method requests no orientation. It only records the state,
    // toggles the window flag and notifies onFullScreenChanged.
    this.fullScreen = fullScreen;
    if (fullScreen) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    onFullScreenChanged(fullScreen);
  }
  
  @Override
  protected void onDestroy() {
    if (progressTimer != null) {
      progressTimer.cancel();
      progressTimer = null;
    }
    progressHandler.removeCallbacksAndMessages(null);
    controlHandler.removeCallbacksAndMessages(null);
    releasePlayer();
    super.onDestroy();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    setFullScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
  }

  /** 更新视频进度信息处理器 */
  public void setPlayProgress(int progress) {
    // While the user drags the thumb (seeking is true), progress updates are dropped so the thumb
    // is not pulled away.
    if (seekBar != null && !seeking) {
      seekBar.setProgress(progress);
    }
  }

  protected void initPlayer() {
    initControls();
    initVideo();
  }
  
  protected void showLoading() {
    loading = true;
  }
  
  protected void hideLoading() {
    loading = false;
  }
  
  protected void showPlayError(String error) {
    hideLoading();
    showTip(error);
  }
  
  @TargetApi(API_LEVEL_17)
  protected void setVideoPath(VideoView videoView, String videoPath) {
    this.videoView = videoView;
    this.videoPath = videoPath;
    prepared = false;
    completed = false;
    videoView.setOnInfoListener(infoListener);
    videoView.setOnErrorListener(errorListener);
    videoView.setOnPreparedListener(preparedListener);
    videoView.setOnCompletionListener(completionListener);
    videoView.setVideoPath(videoPath);
  }
  
  protected void updateProgress() {
    // Before preparation, VideoView reports no usable position or duration, so nothing is updated.
    if (videoView == null || !prepared) {
      return;
    }
    currentPosition = videoView.getCurrentPosition();
    // The max is reset only when the duration changes, for example from 0 to 180000 ms.
    if (seekBar != null && seekBar.getMax() != videoView.getDuration()) {
      seekBar.setMax(videoView.getDuration());
    }
    setPlayProgress(currentPosition);
  }

  protected void onPlayerPrepared(MediaPlayer mp) {
    prepared = true;
    hideLoading();
    mp.setOnBufferingUpdateListener(bufferingListener);
    if (seekBar != null) {
      seekBar.setMax(mp.getDuration());
    }
    // A seek requested before preparation is applied now. A value of 0 means no seek was
    // requested.
    if (seekPosition > 0) {
      videoView.seekTo(seekPosition);
    }
    if (autoPlay) {
      controlHandler.postDelayed(hideControlsTask, HIDE_DELAY_MS);
    }
  }
  
  protected void onPlayerCompleted(MediaPlayer mp) {
    completed = true;
    // Posting runs updateProgressTask on controlHandler's looper after the completion callback
    // returns.
    controlHandler.post(updateProgressTask);
  }

  /** 全屏状态改变 */
  protected void onFullScreenChanged(boolean fullScreen) {
    controlsShown = !fullScreen;
  }

  /** 播放状态改变 */
  public void updateState(int state) {
    // Any other info code, including buffering end, hides the loading state.
    buffering = state == MediaPlayer.MEDIA_INFO_BUFFERING_START;
    if (buffering) {
      showLoading();
    } else {
      hideLoading();
    }
  }

  /** 设置播放进度信息 */
  protected void setSeekPosition(int percent) {
    if (videoView == null) {
      return;
    }
    // Integer percent of the duration: 25 percent of 200000 ms gives 50000. The product is an int,
    // so a duration above 21474836 ms overflows it.
    seekPosition = videoView.getDuration() * percent / 100;
    if (prepared) {
      videoView.seekTo(seekPosition);
    }
  }

  /** 播放视频文件 */
  protected void playUrl(String url, final int width, final int height) {
    videoUrl = url;
    if (videoView != null) {
      showLoading();
      setVideoPath(videoView, url);
    }
  }
  
  protected void resetPlayer() {
    currentPosition = 0;
    seekPosition = 0;
    completed = false;
    if (seekBar != null) {
      seekBar.setProgress(0);
    }
  }

  /** 释放播放器资源 */
  protected void releasePlayer() {
    if (videoView != null) {
      videoView.stopPlayback();
    }
    // Cleared so that onResume and playNow do not start the stopped view until it is prepared
    // again.
    prepared = false;
  }

  /** 准备好后开始播放 */
  void playNow() {
    if (videoView != null && prepared && !completed) {
      videoView.start();
      initVideo();
    }
  }

  /** 播放完毕：进度停在终点 */
  void finishProgress() {
    if (seekBar != null) {
      // Moves the thumb to the max, which is the duration once known, unless the user is dragging.
      setPlayProgress(seekBar.getMax());
    }
  }

  protected void setVideoTitle(String title) {
    setTitle(title);
  }

}
