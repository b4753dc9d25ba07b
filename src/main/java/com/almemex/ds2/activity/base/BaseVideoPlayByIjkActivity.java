package com.almemex.ds2.activity.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.edog.ELibrary;
import com.almemex.ds2.ijkplayer.common.PlayerControl;
import com.almemex.ds2.ijkplayer.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Rotation handling and orientation fields come from BaseScreenChangedActivity.
 */
public class BaseVideoPlayByIjkActivity extends BaseScreenChangedActivity {
  private ImageView coverImage;
  private IjkVideoView videoView;
  private RelativeLayout controlLayout;

  protected SeekBar seekBar;
  protected String videoPath;
  protected String videoUrl;
  /**
   * Shared with subclasses as a protected field.
   */
  protected PlayerControl playerControl;

  static {
    // Runs once, when the class is first loaded.
    ELibrary.getLibrary().i1("MTEzNA==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {}

  @Override
  public void onResume() {}

  @Override
  protected void onDestroy() {}

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  /**
   * Field initializers run in source order during construction. These three exist before onCreate
   * even though they are declared after it.
   */
  private PlayerControl.PlayerEventListener playerListener = new IjkPlayerEventListener(this);
  
  private IMediaPlayer.OnPreparedListener preparedListener = new IjkPreparedListener(this);
  
  private IMediaPlayer.OnErrorListener errorListener = new IjkErrorListener(this);
  
  protected void showError4(String error) {}

  protected void initPlayer() {}

  protected void setVideoTitle(String title) {}
  
  protected void setupVideoView(IjkVideoView videoView, Activity activity) {}
  
  protected void showLoading() {}
  
  protected void hideLoading() {}
  
  protected void initControls() {}
  
  protected void releasePlayer() {}

  protected void resetPlayer() {}

  protected void hideControls() {}

  protected void showControls() {}

  /** 更新视频进度信息处理器 */
  protected void setPlayProgress(int progress) {}

  /** 播放视频文件 */
  protected void playUrl(String url, final int width, final int height) {}
  
  protected void playVideo(String videoUrl) {}
}
