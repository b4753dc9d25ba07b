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

/**
 * Service that tracks screen orientation from SensorManager events.
 */
public class ScreenOrientationService extends Service {
	static{
ELibrary.getLibrary().i1("MTY3NQ==");
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service can only be started.
		return null;
	}

	/**
	 * Inner, non-static class, so each instance holds a reference to its service.
	 */
	public class HandlerSensorListener implements SensorEventListener {
		static{
ELibrary.getLibrary().i1("MTY3Mw==");
		}
		
		/**
		 * Orientation codes: -1 unknown, 0 portrait, 1 landscape, 2 reverse. AccelerometerListener
		 * repeats them, so keep the two sets identical.
		 */
		public static final int ORIENTATION_UNKNOWN = -1;
		private static final int ORIENTATION_PORTRAIT = 0;
		private static final int ORIENTATION_LANDSCAPE = 1;
		private static final int ORIENTATION_REVERSE = 2;
		
		private Handler handler;

		
		/**
		 * The handler is stored without a null check.
		 */
		public HandlerSensorListener(Handler handler) {
			this.handler = handler;
		}

		
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		
		@Override
		public void onSensorChanged(SensorEvent event) {
		}
		
	}

	/**
	 * Same orientation codes as HandlerSensorListener, but it has no handler.
	 */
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
		}
		
	}

	protected SensorManager sensorManager;
	protected Sensor sensor;
	protected HandlerSensorListener sensorListener;
	protected AccelerometerListener orientationListener;

	private boolean enabled = true;

	protected boolean running = true;

	/**
	 * Starts at 0, the portrait code used by both listeners.
	 */
	protected int orientation = 0;
	
	/**
	 * Built during field initialization, so it binds to the Looper of the thread creating the
	 * service, the main thread for services.
	 */
	private Handler handler = new OrientationHandler(this);
	
	
	@Override
	public void onCreate() {
	}

	protected void updateOrientation() {
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 0 equals Service.START_STICKY_COMPATIBILITY.
		return 0;
	}

	@Override
	public void onDestroy() {
	}

}
