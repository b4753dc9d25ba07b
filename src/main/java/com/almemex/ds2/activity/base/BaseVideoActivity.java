/*
 * Plays a video in a VideoView with the app's MediaController. playVideo must be called first. It
 * stores the view, creates the controller with the full-screen button listener, hooks preparation
 * and completion to this activity, hides the controller and sets the path. Preparation starts
 * playback and shows the controller, and completion shows the controller with a timeout argument
 * of 0. setFullScreen forces landscape or portrait and toggles the window's full-screen flag.
 */
package com.almemex.ds2.activity.base;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.edog.ELibrary;
import com.almemex.ds2.views.MediaController;

import java.io.IOException;
import java.util.HashMap;

public class BaseVideoActivity extends BaseScreenChangeActivity 
                      implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

  private VideoView videoView;
  private MediaController mediaController;
  private boolean controllerVisible = false;
  
  private MediaController.OnFullScreenBtnClickListener fullScreenListener = new VideoFullScreenClickListener(this);

  static {
    ELibrary.getLibrary().i1("MTEzMg==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  protected void playVideo(VideoView videoView, String url) {
    this.videoView = videoView;
    // The order matters: initListeners and showLoading use videoView and mediaController, which
    // this line and the line before it set.
    initPlayer();
    initListeners();
    showLoading();
    videoView.setVideoPath(url);
    videoView.requestFocus();
  }
  
  protected void initPlayer() {
    mediaController = new MediaController(this);
    mediaController.setOnFullScreenBtnClickListener(fullScreenListener);
    videoView.setMediaController(mediaController);
  }
  
  protected void initListeners() {
    videoView.setOnPreparedListener(this);
    videoView.setOnCompletionListener(this);
  }

  protected void showLoading() {
    controllerVisible = false;
    mediaController.hide();
  }
  protected void showPlayError(String error) {
    showTip(error);
  }
  
  @Override
  public void onPrepared(MediaPlayer mp) {
    onVideoPrepared(mp);
  }
  @Override
  public void onCompletion(MediaPlayer mp) {
    onVideoCompleted(mp);
  }
  
  protected boolean isFullScreen() {
    // Only the landscape request counts. Reverse landscape or an unspecified orientation returns
    // false.
    return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
  }
  protected void setFullScreen(boolean fullScreen) {
    setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    if (fullScreen) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }
  protected Bitmap captureFrame(String path, int width, int height) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      // Any RuntimeException while opening or reading the source makes the method return null
      // instead of throwing.
      retriever.setDataSource(path, new HashMap<String, String>());
      Bitmap frame = retriever.getFrameAtTime();
      // getFrameAtTime() with no time lets the retriever choose the frame. The frame is then
      // scaled and centre-cropped to width × height, for example 1920×1080 down to 320×180.
      return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height);
    } catch (RuntimeException e) {
      return null;
    } finally {
      try {
        // release() can declare IOException on newer API levels, hence the inner catch. The
        // finally block runs on every path, including both returns.
        retriever.release();
      } catch (IOException e) {
        // Nothing was held.
      }
    }
  }

  protected void onVideoPrepared(MediaPlayer mp) {
    videoView.start();
    controllerVisible = true;
    mediaController.show();
  }
  protected void onVideoCompleted(MediaPlayer mp) {
    controllerVisible = true;
    mediaController.show(0);
  }

  protected void setCoverImage(ImageView coverImage) {
    // The cover is hidden only while the video plays. Before playVideo (null view) or while
    // paused, the cover shows.
    coverImage.setVisibility(videoView != null && videoView.isPlaying() ? View.GONE : View.VISIBLE);
  }
}
