package com.almemex.ds2.activity.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

public class BaseVideoPlayActivity extends BaseScreenChangedActivity {
  /**
   * Differs from the 888 of the parent class, so results for each can be told apart.
   */
  private static final int REQUEST_CODE_VIDEO = 1929;

  /**
   * A delay of 500 milliseconds, half a second.
   */
  private static final int HIDE_DELAY_MS = 500;
  private static final int STEP_SIZE = 80;
  private static final int API_LEVEL_17 = 17;
 
  private ImageView coverImage;
  private VideoView videoView;
  private RelativeLayout controlLayout;
  
  /**
   * The lint suppression only hides the leak warning. The handler still references this activity.
   */
  @SuppressLint("HandlerLeak") protected Handler progressHandler = new VideoPlayHandler(this);
  /**
   * A Handler made with no Looper binds to the constructing thread, which is the main thread for
   * an activity field.
   */
  final Handler uiHandler2 = new Handler();
  /**
   * The Timer starts null while its task is built at once. A TimerTask instance can be scheduled
   * only once, and a second schedule throws IllegalStateException.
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

  /**
   * Both positions start at 0.
   */
  private int currentPosition = 0;
  private int seekPosition = 0;
  private boolean controlsShown = true;
  /**
   * Starts true before any video is loaded, while completed starts false.
   */
  private boolean prepared = true; // 是否已就绪标识
  private boolean completed = false; // 是否播放完毕标识
  private boolean buffering = false;
  
  private Runnable updateProgressTask = new VideoStopRunnable(this);
  
  /**
   * All five player listeners are built during construction with this activity, so they hold it
   * for as long as a player keeps them.
   */
  private MediaPlayer.OnInfoListener infoListener = new VideoInfoListener(this);
  private MediaPlayer.OnErrorListener errorListener = new VideoErrorListener(this);
  private MediaPlayer.OnBufferingUpdateListener bufferingListener = new VideoBufferingListener(this);
  private MediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);
  private MediaPlayer.OnCompletionListener completionListener = new VideoCompletionListener(this);

  static {
    ELibrary.getLibrary().i1("MTEzMw==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {}
  
  @Override
  public void onResume() {}
  
  private void initControls() {}
  
  private void initVideo() {}
  
  protected void setFullScreen(boolean fullScreen) {}
  
  @Override
  protected void onDestroy() {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  /** 更新视频进度信息处理器 */
  public void setPlayProgress(int progress) {}

  protected void initPlayer() {}
  
  protected void showLoading() {}
  
  protected void hideLoading() {}
  
  protected void showError3(String error) {}
  
  @TargetApi(API_LEVEL_17)
  protected void setVideoPath(VideoView videoView, String videoPath) {}
  
  protected void updateProgress() {}

  protected void onPlayerPrepared(MediaPlayer mp) {}
  
  protected void onPlayerCompleted(MediaPlayer mp) {}

  /** 全屏状态改变 */
  protected void onFullScreenChanged(boolean fullScreen) {}

  /** 播放状态改变 */
  public void updateState(int state) {}

  /** 设置播放进度信息 */
  protected void setSeekPosition(int percent) {}

  /** 播放视频文件 */
  protected void playUrl(String url, final int width, final int height) {}
  
  protected void resetPlayer() {}

  /** 释放播放器资源 */
  protected void releasePlayer() {}

  protected void setVideoTitle(String title) {}

}
