package com.umeng.socialize.view.dialog.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A square view that holds a list of bitmap frames.
 */
public class FrameView extends View {
	private int size;
	private RectF bounds;
	private List<Bitmap> frames;
	private int currentFrame = 0;
	private Handler frameHandler;

	/**
	 * The handler binds to the looper of the thread that builds the view, so construct it on a
	 * thread with a looper, normally the main thread.
	 */
	public FrameView(Context context, int size, List<Bitmap> frames) {
		super(context);
		this.frameHandler = new FrameHandler(this);
		this.size = size;
		// The view is a square anchored at the origin. For example, size 48 gives (0,0)-(48,48).
		this.bounds = new RectF(0, 0, this.size, this.size);
		this.frames = frames;
	}
	
	/**
	 * May be called from any thread; the view redraws on its handler's thread.
	 */
	public void setFrame(int frame) {
		this.currentFrame = frame;
		this.frameHandler.sendEmptyMessage(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(this.size, this.size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(this.frames.get(this.currentFrame), null, this.bounds, null);
	}

	/**
	 * Holds the view weakly so the handler does not leak it.
	 */
	private static class FrameHandler extends Handler {
		/**
		 * This reference is cleared once the view is collected, so any read of it may return null.
		 */
		WeakReference<FrameView> viewRef;

		static {
			ELibrary.getLibrary().i1("MjYyOQ==");
		}

		public FrameHandler(FrameView frameView) {
			viewRef = new WeakReference<FrameView>(frameView);
		}

		@Override
		public void handleMessage(Message msg) {
			FrameView view = viewRef.get();
			if (view != null) {
				view.invalidate();
			}
		}
	}

	static {
		ELibrary.getLibrary().i1("MjYzMA==");
	}

}
