/*
 * Accelerometer rotation with a manual override. Screen4SensorHandler forwards an orientation code
 * to screenChanged4Handler only while screenChangeEnabled is true and the code differs from the
 * orientation field. disableSensor clears that flag and registers Screen4SensorListener. That
 * listener waits until the device is held in the stored orientation, then sets the flag again and
 * unregisters itself. onResume calls enableSensor when autoRotate is set, and onPause unregisters
 * both listeners through releaseSensor.
 */
package com.almemex.ds2.activity.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.service.ScreenOrientationService;
import com.bumptech.glide.Glide;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * 全屏/小屏自动旋转支持类
 */
public class BaseScreenChanged4Activity extends TopBaseActivity {
  
  /** 自动旋转标识 */
  private boolean autoRotate = true;

  /** 方向传感器变量 */
  protected SensorManager sensorManager;
  protected Screen4SensorHandler orientationListener;
  protected Screen4SensorListener sensorListener;
  protected Sensor sensor;

  /** 全屏标识 */
  protected boolean fullScreen = false;
  /** 方向标识 */
  protected int orientation = 0;
  /** 屏幕方向监听器 */
  private Handler screenChanged4Handler = new ScreenChanged4Handler(this);
  /** 标识屏幕方向改变传感器事件是否有效 */
  protected boolean screenChangeEnabled = true;

  static {
    ELibrary.getLibrary().i1("MTEyNg==");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    orientationListener = new Screen4SensorHandler(screenChanged4Handler);
    sensorListener = new Screen4SensorListener();
  }
  protected void clearCache() {
    Glide.get(this).clearMemory();
  }

  /**
   * 启用自动旋转
   */
  protected void enableSensor() {
    screenChangeEnabled = true;
    // sensorListener is not unregistered here. While it stays registered, it acts only when
    // screenChangeEnabled is false.
    sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
  }

  /**
   * 禁用自动旋转
   */
  protected void disableSensor() {
    screenChangeEnabled = false;
    // The orientation listener stays registered. It stops forwarding only because
    // screenChangeEnabled is now false.
    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
  }
  protected void releaseSensor() {
    // Called from onPause, so no events arrive in the background. onResume registers the
    // orientation listener again but not sensorListener.
    sensorManager.unregisterListener(orientationListener);
    sensorManager.unregisterListener(sensorListener);
  }
  
  /**
   * 屏幕方向传感器事件处理器
   */
  public class Screen4SensorHandler implements SensorEventListener {
    
    public static final int ORIENTATION_UNKNOWN = -1;

    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;
    
    private Handler handler;

    static {
      ELibrary.getLibrary().i1("MTEyNA==");
    }
    
    public Screen4SensorHandler(Handler handler) {
      this.handler = handler;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {  }

    @Override
    public void onSensorChanged(SensorEvent event) {
      int code = ScreenOrientationService.orientationOf(event.values);
      // Example: with orientation 1, a reading of 1 is ignored while 0 or 2 is sent.
      // ORIENTATION_UNKNOWN (-1) is never sent.
      if (screenChangeEnabled && code != ORIENTATION_UNKNOWN && code != orientation) {
        handler.obtainMessage(0, code, 0).sendToTarget();
      }
    }
    
  }
  
  /** 屏幕方向传感器事件处理器 */
  public class Screen4SensorListener implements SensorEventListener {
    
    public static final int ORIENTATION_UNKNOWN = -1;

    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;

    static {
      ELibrary.getLibrary().i1("MTEyNQ==");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    @Override
    public void onSensorChanged(SensorEvent event) {
      // Turned by hand: the sensor takes over again once the device is held that way.
      if (!screenChangeEnabled && ScreenOrientationService.orientationOf(event.values) == orientation) {
        screenChangeEnabled = true;
        // Because it unregisters itself, each later disableSensor has to register it again.
        sensorManager.unregisterListener(this);
      }
    }
    
  }
  
  @Override
  public void onResume() {
    super.onResume();
    if (autoRotate) {
      enableSensor();
    }
  }

  @Override 
  public void onPause() {
    super.onPause();
    releaseSensor();
  }

}
