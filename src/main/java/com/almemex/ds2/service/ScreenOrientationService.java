/*
 * Reads the accelerometer and broadcasts the screen orientation it implies, to this app's package
 * only. Two listeners share the sensor. One posts changed orientation codes to a handler, which
 * stores and broadcasts them. The other turns that flow back on once the device is turned to match
 * an orientation forced by a start intent. The enabled, running and orientation fields are shared
 * by the listeners, the handler and onStartCommand.
 */
package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;

import com.edog.ELibrary;

public class ScreenOrientationService extends Service {
	static{
ELibrary.getLibrary().i1("MTY3NQ==");
	}
	/**
	 * Broadcast with each new orientation code; a start intent with the extra asks for that
	 * orientation until the device itself is turned to it.
	 */
	public static final String ACTION_ORIENTATION_CHANGED = "com.almemex.ds2.action.ORIENTATION_CHANGED";
	public static final String EXTRA_ORIENTATION = "orientation";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public class HandlerSensorListener implements SensorEventListener {
		static{
ELibrary.getLibrary().i1("MTY3Mw==");
		}
		
		public static final int ORIENTATION_UNKNOWN = -1;
		private static final int ORIENTATION_PORTRAIT = 0;
		private static final int ORIENTATION_LANDSCAPE = 1;
		private static final int ORIENTATION_REVERSE = 2;
		
		private Handler handler;

		
		public HandlerSensorListener(Handler handler) {
			this.handler = handler;
		}

		
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		
		@Override
		public void onSensorChanged(SensorEvent event) {
			int code = orientationOf(event.values);
			// Posts only changes, and only while no orientation is forced. The handler, not this
			// listener, stores the new code, so readings that arrive before it runs can post the
			// same code again.
			if (enabled && code != ORIENTATION_UNKNOWN && code != orientation) {
				handler.obtainMessage(0, code, 0).sendToTarget();
			}
		}
		
	}

	public class AccelerometerListener implements SensorEventListener {
		static{
ELibrary.getLibrary().i1("MTY3NA==");
		}
		private static final int ORIENTATION_PORTRAIT = 0;
		private static final int ORIENTATION_LANDSCAPE = 1;
		private static final int ORIENTATION_REVERSE = 2;
		public static final int ORIENTATION_UNKNOWN = -1;
		
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			// While an orientation is forced, readings are ignored until one matches it; from then
			// on the change listener posts again.
			if (!enabled && orientationOf(event.values) == orientation) {
				enabled = true;
			}
		}
		
	}

	/**
	 * Turns accelerometer values into an orientation code: 0 portrait, 1 landscape, 2 reverse,
	 * -1 when the device lies flat or is upside down.
	 */
	public static int orientationOf(float[] values) {
		float x = -values[0];
		float y = -values[1];
		float z = -values[2];
		// Counts as flat when the in-screen part of gravity is under half the part along z. For
		// example, values (0, 0, 9.8) give 0 < 96 and return -1.
		if ((x * x + y * y) * 4 < z * z) {
			return HandlerSensorListener.ORIENTATION_UNKNOWN;
		}
		// Angle of gravity in the screen plane. Upright values (0, 9.8, 0) give atan2(9.8, 0) = 90
		// and degrees 0, portrait. Values (9.8, 0, 0) give 180, then -90, normalised to 270,
		// landscape. Values (-9.8, 0, 0) give 0, then 90, reverse.
		int degrees = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
		degrees = (degrees % 360 + 360) % 360;
		// Exact band edges such as 45, 135, 225 and 315, and every angle between 135 and 225, fall
		// through to -1.
		if (degrees > 45 && degrees < 135) {
			return 2;
		} else if (degrees > 225 && degrees < 315) {
			return 1;
		} else if (degrees > 315 || degrees < 45) {
			return 0;
		}
		return HandlerSensorListener.ORIENTATION_UNKNOWN;
	}

	protected SensorManager sensorManager;
	protected Sensor sensor;
	protected HandlerSensorListener sensorListener;
	protected AccelerometerListener orientationListener;

	/**
	 * False while a start intent's orientation is in force; the change listener posts nothing
	 * then.
	 */
	private boolean enabled = true;

	/**
	 * Cleared in onDestroy, so a message already queued does not broadcast after the service ends.
	 */
	protected boolean running = true;

	/**
	 * Starts at 0, portrait, until a posted reading or a start intent changes it.
	 */
	protected int orientation = 0;
	
	private Handler handler = new OrientationHandler(this);
	
	
	@Override
	public void onCreate() {
		super.onCreate();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new HandlerSensorListener(handler);
		orientationListener = new AccelerometerListener();
		// Both listeners receive the same accelerometer at UI rate.
		sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
		sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
	}

	protected void updateOrientation() {
		Intent intent = new Intent(ACTION_ORIENTATION_CHANGED);
		// Limited to this app's package, so only its own receivers get the broadcast.
		intent.setPackage(getPackageName());
		intent.putExtra(EXTRA_ORIENTATION, orientation);
		sendBroadcast(intent);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.hasExtra(EXTRA_ORIENTATION)) {
			// Disabling first keeps the change listener from posting the device's actual
			// orientation over the forced one, which is broadcast at once.
			enabled = false;
			orientation = intent.getIntExtra(EXTRA_ORIENTATION, orientation);
			updateOrientation();
		}
		return 0;
	}

	@Override
	public void onDestroy() {
		running = false;
		sensorManager.unregisterListener(sensorListener);
		sensorManager.unregisterListener(orientationListener);
		// Drops any orientation message still queued, after both listeners are unregistered, so no
		// new message can arrive.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
