/*
 * Draws a filled rounded square, a stroked circle inside it, and a pie wedge that grows clockwise
 * from the top as progress rises. The constructor works out both bounding rectangles and the three
 * paints once. setProgress turns progress into a sweep angle and posts a message to RingHandler,
 * which invalidates the view so onDraw repaints.
 */
package com.umeng.socialize.view.dialog.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

/**
 * A view which paints ring.
 * 
 */
public final class RingProgressView extends View {
	private RectF innerBounds, outerBounds;
	private int size;
	private Paint fillPaint, strokePaint, accentPaint;
	private float cornerRadius, spacing, sweepAngle;
	private Handler handler;

	public RingProgressView(Context context, int size, int fillColor,
			float fillAlpha, float cornerRadius, float spacing, float inset,
			int strokeWidth, int strokeColor, float strokeAlpha, int accentColor,
			float accentAlpha
			) {
		super(context);
		this.handler = new RingHandler(this);
		this.size = size;
 
		this.cornerRadius = cornerRadius;
		this.spacing = spacing;
		
		this.outerBounds = new RectF(0, 0, size, size);
		// Spacing and inset are fractions of size. Example: size 100, spacing 0.2, inset 0.1 give
		// innerAdjust 30, so the pie bounds run from 15 to 85 and its diameter is 70. The circle
		// drawn in onDraw has diameter 80, so the pie sits inside it.
		float innerAdjust = (this.spacing + inset) * size;
		this.innerBounds = new RectF(0 + innerAdjust/2, 0 + innerAdjust/2,
				size - innerAdjust/2, size - innerAdjust/2);
		
		this.fillPaint = new Paint();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setColor(fillColor);
		this.fillPaint.setAlpha((int) (fillAlpha * 255));
	 
		this.strokePaint = new Paint();
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setStrokeWidth(strokeWidth);
		this.strokePaint.setColor(strokeColor);
		this.strokePaint.setAlpha((int) (strokeAlpha * 255));
		this.strokePaint.setStyle(Paint.Style.STROKE);
		
		this.accentPaint = new Paint();
		this.accentPaint.setAntiAlias(true);
		this.accentPaint.setColor(accentColor);
		this.accentPaint.setAlpha((int) (accentAlpha * 255));
	}

	/**
	 * Progress from 0 to 1 fills the pie clockwise from the top. May be called from any thread.
	 */
	public void setProgress(float progress) {
		// Example: progress 0.25 gives 90 degrees, a quarter pie.
		this.sweepAngle = 360 * progress;
		this.handler.sendEmptyMessage(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(this.size, this.size);
	}

	@Override
	protected void onDraw(Canvas canvas) {  
		canvas.drawRoundRect(this.outerBounds, this.cornerRadius, this.cornerRadius, this.fillPaint);
		// The circle is centred in the square, with its diameter shrunk by the spacing fraction of
		// size.
		canvas.drawCircle(this.size / 2f, this.size / 2f, this.size * (1 - this.spacing) / 2, this.strokePaint);
		// Starting at -90 degrees puts the wedge's edge at twelve o'clock, and useCenter true
		// closes the arc to the centre, so it fills as a pie slice.
		canvas.drawArc(this.innerBounds, -90, this.sweepAngle, true, this.accentPaint);
	}

	/**
	 * Keeps only a weak reference, so pending messages cannot keep the view alive; handling a
	 * message just invalidates the view if it still exists.
	 */
	private static class RingHandler extends Handler {
		WeakReference<RingProgressView> viewRef;

		static {
			ELibrary.getLibrary().i1("MjYzMw==");
		}

		public RingHandler(RingProgressView ringView) {
			this.viewRef = new WeakReference<RingProgressView>(ringView);
		}

		@Override
		public void handleMessage(Message msg) {
			RingProgressView view = viewRef.get();
			if (view != null) {
				view.invalidate();
			}
		}
	}

	static {
		ELibrary.getLibrary().i1("MjYzNA==");
	}

}
