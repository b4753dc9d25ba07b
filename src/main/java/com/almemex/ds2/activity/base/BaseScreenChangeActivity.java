/*
 * Drives automatic rotation from the accelerometer. onCreate looks up the sensor and wraps
 * screenChangeHandler in a ScreenSensorHandler. onResume registers that listener while autoRotate
 * and sensorEnabled are both true, and onDestroy unregisters it and drops pending handler
 * messages. ScreenOrientationService.orientationOf reduces each event to a code, and every known
 * code is sent to the handler with no check against the current orientation. disableSensor
 * unregisters the listener and clears sensorEnabled, so onResume stays off until enableSensor
 * runs.
 */
package com.almemex.ds2.activity.base;

import android.content.res.Configuration;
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

public class BaseScreenChangeActivity extends TopBaseActivity{
  
  /** 自动旋转标识 */
  private boolean autoRotate = true;

  /** 方向传感器变量 */
  private SensorManager sensorManager;
  private ScreenSensorHandler orientationListener;
  private Sensor sensor;
  
  private boolean sensorEnabled = true;

  /** 
   * 屏幕方向改变处理器
   */
  private Handler screenChangeHandler = new ScreenChangeHandler(this);

  static {
    ELibrary.getLibrary().i1("MTEyMw==");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    orientationListener = new ScreenSensorHandler(screenChangeHandler);
  }

  @Override
  protected void onDestroy() {
    releaseSensor();
    // Drops messages already queued from sensor events, so none are handled after the activity is
    // destroyed.
    screenChangeHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  protected void clearCache() {
    // Clears only Glide's in-memory image cache, not its disk cache.
    Glide.get(this).clearMemory();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (autoRotate && sensorEnabled) {
      enableSensor();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }
  /** 
   * 启用自动旋转 
   */
  protected void enableSensor() {
    sensorEnabled = true;
    sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
  }
  
  /** 
   * 禁用自动旋转 
   */
  protected void disableSensor() {
    sensorEnabled = false;
    sensorManager.unregisterListener(orientationListener);
  }
  
  /** 
   * 释放感应器 
   */
  protected void releaseSensor() {
    // Unlike disableSensor, this leaves sensorEnabled as it is, so the next onResume registers the
    // listener again.
    sensorManager.unregisterListener(orientationListener);
  }
  
  /** 
   * 屏幕方向传感器事件处理器 
   */
  public class ScreenSensorHandler implements SensorEventListener {
    
    public static final int ORIENTATION_UNKNOWN = -1;
    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;
    
    private Handler handler;

    static {
      ELibrary.getLibrary().i1("MTEyMg==");
    }

    public ScreenSensorHandler(Handler handler) {
      this.handler = handler;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
      int code = ScreenOrientationService.orientationOf(event.values);
      if (code != ORIENTATION_UNKNOWN) {
        // The orientation code goes in arg1, and both what and arg2 are 0.
        handler.obtainMessage(0, code, 0).sendToTarget();
      }
    }
    
  }

}
