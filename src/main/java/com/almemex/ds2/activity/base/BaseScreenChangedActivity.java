/*
 * Rotation driven by broadcasts instead of a sensor registered here. onCreate registers
 * orientationReceiver for ScreenOrientationService.ACTION_ORIENTATION_CHANGED and starts that
 * service. Each broadcast's EXTRA_ORIENTATION value goes to screenChangedHandler as message arg1.
 * enableSensor and disableSensor only flip screenChangeEnabled: onPause disables it and onResume
 * enables it again. onDestroy unregisters the receiver and stops the service. updateOrientation
 * maps the orientation field to a requested screen orientation, and applyOrientation derives
 * fullScreen from that field.
 */
package com.almemex.ds2.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.service.ScreenOrientationService;
import com.bumptech.glide.Glide;

public class BaseScreenChangedActivity extends TopBaseActivity {
  
  /** 自动旋转标识 */
  private boolean autoRotate = true;

  /** 方向传感器变量 */
  protected SensorManager sensorManager;
  protected Sensor sensor;

  /** 全屏标识 */
  protected boolean fullScreen = false;
  /** 方向标识 */
  protected int orientation = 0;
  private boolean sensorEnabled = true;
  /** 屏幕方向监听器 */
  protected Handler screenChangedHandler = new ScreenChangedHandler(this);
  /** 标识屏幕方向改变传感器事件是否有效 */
  protected boolean screenChangeEnabled = true;
  
  /** 屏幕方向传感器事件处理器 */
  protected ChangedSensorHandler orientationListener;
  private static final int ORIENTATION_REQUEST_CODE = 888;
  /** 屏幕方向传感器事件处理器 */
  protected ChangedSensorListener sensorListener;

  static {
    ELibrary.getLibrary().i1("MTEyOQ==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IntentFilter filter = new IntentFilter(ScreenOrientationService.ACTION_ORIENTATION_CHANGED);
    registerReceiver(orientationReceiver, filter);
    // The service that sends the orientation broadcasts. releaseSensor stops it in onDestroy.
    startService(new Intent(this, ScreenOrientationService.class));
  }
  protected void clearCache() {
    Glide.get(this).clearMemory();
  }

  /**
   * 启用自动旋转
   */
  protected void enableSensor() {
    screenChangeEnabled = true;
  }
  /**
   * 禁用自动旋转
   */
  protected void disableSensor() {
    // Only the flag changes. Broadcasts still reach screenChangedHandler, because
    // orientationReceiver does not read the flag.
    screenChangeEnabled = false;
  }
  protected void releaseSensor() {
    // stopService does not count earlier starts, so this stops the service in a single call.
    stopService(new Intent(this, ScreenOrientationService.class));
  }
  
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Configuration reports reverse landscape as ORIENTATION_LANDSCAPE too, so both landscape
    // directions count as full screen and portrait clears it.
    fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
  }
  
  protected void updateOrientation() {
    // Mapping: 1 gives landscape, 2 gives reverse landscape, and any other value, such as 0 or -1,
    // gives portrait.
    if (orientation == 1) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else if (orientation == 2) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    applyOrientation();
  }
  @Override
  protected void onDestroy() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
    // This call relies on onCreate having registered it.
    unregisterReceiver(orientationReceiver);
    releaseSensor();
    super.onDestroy();
  }

  /** 屏幕方向广播：交给处理器 */
  private final BroadcastReceiver orientationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast without the extra delivers 0.
      screenChangedHandler.obtainMessage(0, intent.getIntExtra(ScreenOrientationService.EXTRA_ORIENTATION, 0), 0).sendToTarget();
    }
  };

  protected void applyOrientation() {
    // Example: orientation 2 makes fullScreen true, and 0 makes it false.
    fullScreen = orientation != 0;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (autoRotate && sensorEnabled) {
      enableSensor();
    }
  }
  
  @Override 
  public void onPause() {
    super.onPause();
    disableSensor();
  }

  public class ChangedSensorHandler implements SensorEventListener {
    
    public static final int ORIENTATION_UNKNOWN = -1;

    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;
    
    private Handler handler;

    static {
      ELibrary.getLibrary().i1("MTEyNw==");
    }
    
    public ChangedSensorHandler(Handler handler) {
      this.handler = handler;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
      int code = ScreenOrientationService.orientationOf(event.values);
      // Forwards only codes that are known and new, and only while rotation is enabled.
      if (screenChangeEnabled && code != ORIENTATION_UNKNOWN && code != orientation) {
        handler.obtainMessage(0, code, 0).sendToTarget();
      }
    }
    
  }
  
  public class ChangedSensorListener implements SensorEventListener {
    
    public static final int ORIENTATION_UNKNOWN = -1;

    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;

    static {
      ELibrary.getLibrary().i1("MTEyOA==");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
      // Turned by hand: the sensor takes over again once the device is held that way.
      if (!screenChangeEnabled && ScreenOrientationService.orientationOf(event.values) == orientation) {
        screenChangeEnabled = true;
      }
    }
    
  }

}
