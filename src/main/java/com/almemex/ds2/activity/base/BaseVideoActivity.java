package com.almemex.ds2.activity.base;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

/**
 * Rotation handling comes from BaseScreenChangeActivity. This class also takes MediaPlayer prepare
 * and completion events.
 */
public class BaseVideoActivity extends BaseScreenChangeActivity 
                      implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

  private VideoView videoView;
  private MediaController mediaController;
  /**
   * Starts false, so the controller counts as hidden until shown.
   */
  private boolean controllerVisible = false;
  
  /**
   * Built during construction with this activity, so it exists before onCreate.
   */
  private MediaController.OnFullScreenBtnClickListener fullScreenListener = new VideoFullScreenClickListener(this);

  static {
    ELibrary.getLibrary().i1("MTEzMg==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {}
  
  protected void playVideo(VideoView videoView, String url) {}
  
  protected void initPlayer() {}
  
  protected void initListeners() {}

  protected void showLoading() {}
  protected void showError2(String error) {}
  
  @Override
  public void onPrepared(MediaPlayer mp) {}
  @Override
  public void onCompletion(MediaPlayer mp) {}
  
  protected boolean isFullScreen() {return false;}
  protected void setFullScreen(boolean fullScreen) {}
  protected Bitmap captureFrame(String path, int width, int height) {return null;}

  protected void onVideoPrepared(MediaPlayer mp) {}
  protected void onVideoCompleted(MediaPlayer mp) {}

  protected void setCoverImage(ImageView coverImage) {}
}
