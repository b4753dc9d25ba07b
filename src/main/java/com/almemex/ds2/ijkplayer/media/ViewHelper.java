/*
 * Holds a view weakly and moves, sizes, fades and pads it; each setter does nothing once the view
 * has been collected. Moves also record where the view started and where it was before the latest
 * move. A static helper turns view ids into readable names.
 */
package com.almemex.ds2.ijkplayer.media;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public final class ViewHelper {
static{
ELibrary.getLibrary().i1("MTY3MA==");
    }
	/**
	 * Held weakly so the helper does not keep a detached view alive.
	 */
	private WeakReference<View> viewRef;
	private int state;
	private int startX, startY, endX, endY;
	private int lastX, lastY;
	private int mode = 0;

	@NonNull
	public static String getResourceName(Context context, int id) {
		// View.NO_ID gives "no-id", and an id without a resource entry, such as 255, gives "0xff".
		if (id == View.NO_ID) {
			return "no-id";
		}
		try {
			return context.getResources().getResourceEntryName(id);
		} catch (Resources.NotFoundException e) {
			return "0x" + Integer.toHexString(id);
		}
	}

	public ViewHelper(View view) {
		viewRef = new WeakReference<>(view);
	}

	public View getView() {
		return viewRef.get();
	}

	/** Moves the view; the first move keeps where it started, each move where it came from. */
	public void setPosition(int x, int y) {
		View view = getView();
		if (view == null) {
			return;
		}
		// A state of 0 means not yet moved. For example, a view at (10, 20) moved to (50, 60)
		// records start and last as (10, 20); a next move to (70, 80) makes last (50, 60).
		if (state == 0) {
			startX = (int) view.getX();
			startY = (int) view.getY();
			endX = startX;
			endY = startY;
			state = 1;
		}
		lastX = endX;
		lastY = endY;
		endX = x;
		endY = y;
		view.setX(x);
		view.setY(y);
	}

	public void setSize(int width, int height) {
		View view = getView();
		// A view without layout params is left unchanged.
		if (view == null || view.getLayoutParams() == null) {
			return;
		}
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}

	/** alpha runs from 0 (clear) to 255 (opaque). */
	public void setAlpha(int alpha) {
		View view = getView();
		if (view != null) {
			// For example, 128 gives 128/255, about 0.50; the value is divided, not clamped.
			view.setAlpha(alpha / 255f);
		}
	}

	public void setPadding(int padding, int paddingEnd) {
		View view = getView();
		if (view != null) {
			// Uses relative padding, so padding goes to the start side and paddingEnd to the end
			// side, which swap in a right-to-left layout; top and bottom are kept.
			view.setPaddingRelative(padding, view.getPaddingTop(), paddingEnd, view.getPaddingBottom());
		}
	}

	public int getState() {
		return state;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
