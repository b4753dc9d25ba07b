/*
 * The same role as BaseVideoPlayActivity, but on an IjkVideoView driven through a PlayerControl.
 * setupVideoView must run first. It binds the view, finds the cover image and top bar in the given
 * activity, attaches the prepared and error listeners and creates the PlayerControl that later
 * calls use. The cover image doubles as the loading indicator. On each configuration change, the
 * top bar is hidden in full screen and shown otherwise.
 */
package com.almemex.ds2.activity.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.ijkplayer.common.PlayerControl;
import com.almemex.ds2.ijkplayer.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BaseVideoPlayByIjkActivity extends BaseScreenChangedActivity {
  private ImageView coverImage;
  private IjkVideoView videoView;
  private RelativeLayout controlLayout;

  protected SeekBar seekBar;
  protected String videoPath;
  protected String videoUrl;
  protected PlayerControl playerControl;

  static {
    ELibrary.getLibrary().i1("MTEzNA==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (videoView != null && videoView.isPrepared() && !videoView.isPlaying()) {
      // playerControl exists whenever videoView does, because setupVideoView sets both. Only a
      // prepared view that is not already playing is resumed.
      playerControl.start();
    }
  }

  @Override
  protected void onDestroy() {
    releasePlayer();
    super.onDestroy();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The superclass has just set fullScreen from the new configuration, so landscape hides the
    // top bar.
    if (fullScreen) {
      hideControls();
    } else {
      showControls();
    }
  }

  /**
   * These listeners are initialised with the instance, before onCreate, so they already exist when
   * setupVideoView attaches them.
   */
  private PlayerControl.PlayerEventListener playerListener = new IjkPlayerEventListener(this);
  
  private IMediaPlayer.OnPreparedListener preparedListener = new IjkPreparedListener(this);
  
  private IMediaPlayer.OnErrorListener errorListener = new IjkErrorListener(this);
  
  protected void showPlayError(String error) {
    hideLoading();
    showTip(error);
  }

  protected void initPlayer() {
    initControls();
  }

  protected void setVideoTitle(String title) {
    setTitle(title);
  }
  
  /** Joins the screen's video view, its cover and its top bar to this player. */
  protected void setupVideoView(IjkVideoView videoView, Activity activity) {
    this.videoView = videoView;
    coverImage = (ImageView) activity.findViewById(R.id.video_cover);
    controlLayout = (RelativeLayout) activity.findViewById(R.id.video_top_bar);
    videoView.setOnPreparedListener(preparedListener);
    videoView.setOnErrorListener(errorListener);
    playerControl = new PlayerControl(videoView);
    playerControl.setPlayerEventListener(playerListener);
  }
  
  protected void showLoading() {
    if (coverImage != null) {
      coverImage.setVisibility(View.VISIBLE);
    }
  }
  
  protected void hideLoading() {
    if (coverImage != null) {
      coverImage.setVisibility(View.GONE);
    }
  }
  
  protected void initControls() {
    if (seekBar != null) {
      seekBar.setMax(0);
      seekBar.setProgress(0);
    }
  }
  
  protected void releasePlayer() {
    if (playerControl != null) {
      // Does nothing before setupVideoView, while playerControl is still null.
      playerControl.stop();
    }
  }

  protected void resetPlayer() {
    setPlayProgress(0);
    if (videoView != null) {
      videoView.release();
    }
  }

  protected void hideControls() {
    if (controlLayout != null) {
      controlLayout.setVisibility(View.GONE);
    }
  }

  protected void showControls() {
    if (controlLayout != null) {
      controlLayout.setVisibility(View.VISIBLE);
    }
  }

  /** 更新视频进度信息处理器 */
  protected void setPlayProgress(int progress) {
    if (seekBar != null) {
      seekBar.setProgress(progress);
    }
  }

  /** 播放视频文件 */
  protected void playUrl(String url, final int width, final int height) {
    videoUrl = url;
    // Before setupVideoView, only videoUrl is stored and nothing plays.
    if (videoView != null) {
      showLoading();
      videoView.setVideoPath(url);
    }
  }
  
  protected void playVideo(String videoUrl) {
    videoPath = videoUrl;
    // After this call, videoPath and videoUrl both hold the same URL.
    playUrl(videoUrl, 0, 0);
  }
}
