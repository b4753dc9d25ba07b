package com.umeng.socialize.view.dialog.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;
import com.umeng.socialize.view.math.Segment;
import com.umeng.socialize.view.math.TrigTable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * An arc-shaped progress view.
 */
public final class ArcProgressView extends View {
	private List<Segment> segments;
	private Paint highlightPaint, progressPaint, trackPaint;
	private int textSize, textColor, maxValue;
	private String label;
	private int[] colors;
	private int segmentCount;
	private int gapSize;
	private int progressBgColor;
	private float progress;
	private boolean animated; 
	private int ringWidth;
	private RectF arcBounds;
	private Handler handler;

	
	/**
	 * The handler binds to the looper of the constructing thread, so the view must be built on a
	 * thread with a looper.
	 */
	public ArcProgressView(Context context, int progress, int ringWidth,
			float satisfactionPercent, float progressFgAlpha,
			int progressColor, int trackColor, float trackFgAlpha,
			float trackBgAlpha, float trackShadowAlpha, int segmentCount,
			int maxValue, String label, float progressMaxTextSizeScale,
			int textColor, float progressBgAlpha, int progressBgColor, boolean animated) {
		super(context);
		this.handler = new ArcHandler(this);
		// applyConfig has no background-color parameter, so this value is stored here; every other
		// argument is passed straight through.
		this.progressBgColor = progressBgColor;
		this.applyConfig(progress, ringWidth,
				satisfactionPercent, progressFgAlpha, progressColor, 
				trackColor, trackFgAlpha, trackBgAlpha, trackShadowAlpha,
				segmentCount, maxValue, label,
				progressMaxTextSizeScale, textColor, progressBgAlpha, animated);
	}

	/**
	 * In order: the side of the square, background colour, background alpha, corner radius, stroke
	 * width, number of strokes, stroke alpha, outer and inner padding (fractions of the side), first
	 * and last stroke colours, label, label size, colour and alpha, and whether the background widens
	 * to a square around the label.
	 */
	private void applyConfig(int progress, int ringWidth,
			float satisfactionPercent, float progressFgAlpha,
			int progressColor, int trackColor, float trackFgAlpha,
			float trackBgAlpha, float trackShadowAlpha, int segmentCount,
			int maxValue, String label, float progressMaxTextSizeScale,
			int textColor, float progressBgAlpha, boolean animated) {
		this.ringWidth = progress;
		this.segmentCount = trackColor;
		this.gapSize = (int) progressFgAlpha;
		this.animated = label != null && label.length() != 0 && animated;

		this.trackPaint = new Paint();
		this.trackPaint.setAntiAlias(true);
		this.trackPaint.setColor(ringWidth);
		this.trackPaint.setAlpha((int) (satisfactionPercent * 255));

		this.progressPaint = new Paint();
		this.progressPaint.setAntiAlias(true);
		this.progressPaint.setStrokeWidth(progressColor);
		this.progressPaint.setStrokeCap(Paint.Cap.ROUND);

		if (label != null && label.length() != 0) {
			this.label = label;
			this.textColor = textColor;
			this.highlightPaint = new Paint();
			this.highlightPaint.setAntiAlias(true);
			this.highlightPaint.setColor(textColor);
			this.highlightPaint.setAlpha((int) (progressBgAlpha * 255));
			this.highlightPaint.setTextSize(progressMaxTextSizeScale);
			Paint.FontMetricsInt metrics = this.highlightPaint.getFontMetricsInt();
			this.textSize = metrics.bottom - metrics.top;
		} else {
			this.progressBgColor = 0;
		}

		int height = this.ringWidth + this.textSize + this.progressBgColor;
		this.maxValue = this.animated ? height : this.ringWidth;
		this.arcBounds = new RectF(0, 0, this.maxValue, height);

		TrigTable table = new TrigTable(trackColor);
		this.segments = table.queryRange(this.ringWidth, (int) (trackBgAlpha * this.ringWidth),
				(int) (trackShadowAlpha * this.ringWidth), trackColor, this.maxValue);
		this.colors = table.queryIndices(segmentCount, maxValue, trackColor, (int) (trackFgAlpha * 255));
	}

	/**
	 * Turns the stroke colours: stroke i takes colour (i + progress) mod the number of strokes. May be
	 * called from any thread.
	 */
	public void setLevel(int progress) {
		this.progress = progress;
		this.handler.sendEmptyMessage(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(this.maxValue, this.ringWidth + this.textSize + this.progressBgColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRoundRect(this.arcBounds, this.gapSize, this.gapSize, this.trackPaint);
		for (int i = 0; i < this.segmentCount; i++) {
			Segment segment = this.segments.get(i);
			this.progressPaint.setColor(this.colors[(i + (int) this.progress) % this.segmentCount]);
			canvas.drawLine(segment.startX, segment.startY, segment.endX, segment.endY, this.progressPaint);
		}
		if (this.label != null) {
			canvas.drawText(this.label, (this.maxValue - this.highlightPaint.measureText(this.label)) / 2,
					this.ringWidth, this.highlightPaint);
		}
	}


	/**
	 * This class is static, so it has no implicit outer reference. Together with the weak
	 * reference, this means a queued message does not keep the view alive.
	 */
	private static class ArcHandler extends Handler {
		WeakReference<ArcProgressView> viewRef;

		static {
			ELibrary.getLibrary().i1("MjYzMQ==");
		}

		public ArcHandler(ArcProgressView arcView) {
			viewRef = new WeakReference<ArcProgressView>(arcView);
		}

		@Override
		public void handleMessage(Message msg) {
			ArcProgressView view = viewRef.get();
			if (view != null) {
				view.invalidate();
			}
		}
	}

	static {
		ELibrary.getLibrary().i1("MjYzMg==");
	}

}
