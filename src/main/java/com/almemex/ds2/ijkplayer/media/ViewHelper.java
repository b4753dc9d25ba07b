package com.almemex.ds2.ijkplayer.media;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

/**
 * Holds its view only by weak reference, so the helper never keeps a view alive.
 */
public final class ViewHelper {
static{
ELibrary.getLibrary().i1("MTY3MA==");
    }
	/**
	 * Once the view is collected, this reference yields null.
	 */
	private WeakReference<View> viewRef;
	private int state;
	private int startX, startY, endX, endY;
	private int lastX, lastY;
	/**
	 * Starts in mode 0.
	 */
	private int mode = 0;

	@NonNull
	public static String getResourceName(Context context, int id) {
		return null;
	}

	public ViewHelper(View view) {
		viewRef = new WeakReference<>(view);
	}

	public View getView() {
		return null;
	}

	public void setPosition(int x, int y) {
	}

	public void setSize(int width, int height) {
	}

	public void setAlpha(int alpha) {
	}

	public void setPadding(int padding, int paddingEnd) {
	}

	public int getState() {
		return 0;
	}

	public int getMode() {
		return 0;
	}

	public void setMode(int mode) {
	}
}
