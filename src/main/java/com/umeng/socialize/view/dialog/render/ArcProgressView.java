/*
 * Draws a rounded-rectangle background holding a ring of strokes, each coloured from a gradient,
 * with an optional label under the ring. The constructor hands its settings to applyConfig, which
 * builds the paints and the bounds and uses TrigTable once to work out every stroke's end points
 * and the gradient colours. setLevel stores a level and posts a message to ArcHandler, which
 * invalidates the view, so onDraw repaints with the gradient rotated by that level.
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
import com.umeng.socialize.view.math.Segment;
import com.umeng.socialize.view.math.TrigTable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * An arc-shaped progress view.
 */
public final class ArcProgressView extends View {
	/**
	 * One entry per stroke, computed once in applyConfig; entry i is paired with a colour picked
	 * by index in onDraw.
	 */
	private List<Segment> segments;
	private Paint textPaint, strokePaint, backgroundPaint;
	private int textHeight, textColor, backgroundWidth;
	private String label;
	private int[] colors;
	private int strokeCount;
	private int cornerRadius;
	private int textMargin;
	private float level;
	private boolean textExpandsBackground; 
	private int size;
	private RectF backgroundBounds;
	private Handler handler;

	
	public ArcProgressView(Context context, int size, int backgroundColor,
			float backgroundAlpha, float cornerRadius,
			int strokeWidth, int strokeCount, float strokeAlpha,
			float outerPadding, float innerPadding, int firstStrokeColor,
			int lastStrokeColor, String label, float textSize,
			int textColor, float textAlpha, int textMargin, boolean textExpandsBackground) {
		super(context);
		// The no-argument Handler binds to the looper of the thread that builds the view, so the
		// invalidate in handleMessage runs on that thread.
		this.handler = new ArcHandler(this);
		// applyConfig has no text-margin parameter, so this value is stored here; every other
		// argument is passed straight through.
		this.textMargin = textMargin;
		this.applyConfig(size, backgroundColor,
				backgroundAlpha, cornerRadius, strokeWidth, 
				strokeCount, strokeAlpha, outerPadding, innerPadding,
				firstStrokeColor, lastStrokeColor, label,
				textSize, textColor, textAlpha, textExpandsBackground);
	}

	/**
	 * In order: the side of the square, background colour, background alpha, corner radius, stroke
	 * width, number of strokes, stroke alpha, outer and inner padding (fractions of the side), first
	 * and last stroke colours, label, label size, colour and alpha, and whether the background widens
	 * to a square around the label.
	 */
	private void applyConfig(int size, int backgroundColor,
			float backgroundAlpha, float cornerRadius,
			int strokeWidth, int strokeCount, float strokeAlpha,
			float outerPadding, float innerPadding, int firstStrokeColor,
			int lastStrokeColor, String label, float textSize,
			int textColor, float textAlpha, boolean textExpandsBackground) {
		this.size = size;
		this.strokeCount = strokeCount;
		this.cornerRadius = (int) cornerRadius;
		// A null or empty label counts as no label, so the background then never widens.
		this.textExpandsBackground = label != null && label.length() != 0 && textExpandsBackground;

		this.backgroundPaint = new Paint();
		this.backgroundPaint.setAntiAlias(true);
		this.backgroundPaint.setColor(backgroundColor);
		this.backgroundPaint.setAlpha((int) (backgroundAlpha * 255));

		this.strokePaint = new Paint();
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setStrokeWidth(strokeWidth);
		this.strokePaint.setStrokeCap(Paint.Cap.ROUND);

		// Without a label textHeight stays 0 and textMargin is reset to 0, so the total height is
		// just size.
		if (label != null && label.length() != 0) {
			this.label = label;
			this.textColor = textColor;
			this.textPaint = new Paint();
			this.textPaint.setAntiAlias(true);
			this.textPaint.setColor(textColor);
			this.textPaint.setAlpha((int) (textAlpha * 255));
			this.textPaint.setTextSize(textSize);
			Paint.FontMetricsInt metrics = this.textPaint.getFontMetricsInt();
			this.textHeight = metrics.bottom - metrics.top;
		} else {
			this.textMargin = 0;
		}

		// Example: size 100, textHeight 20, textMargin 10 gives height 130; with
		// textExpandsBackground the background is 130 by 130, otherwise 100 wide by 130 high.
		int height = this.size + this.textHeight + this.textMargin;
		this.backgroundWidth = this.textExpandsBackground ? height : this.size;
		this.backgroundBounds = new RectF(0, 0, this.backgroundWidth, height);

		TrigTable table = new TrigTable(strokeCount);
		// Paddings are fractions of size, so outerPadding 0.2 with size 100 becomes 20 px; the
		// ring is centred across backgroundWidth, so it stays centred when the background widens.
		this.segments = table.spokes(this.size, (int) (outerPadding * this.size),
				(int) (innerPadding * this.size), strokeCount, this.backgroundWidth);
		// Alpha is scaled from the 0 to 1 range to 0 to 255 before it is baked into each colour.
		this.colors = table.spokeColors(firstStrokeColor, lastStrokeColor, strokeCount, (int) (strokeAlpha * 255));
	}

	/**
	 * Turns the stroke colours: stroke i takes colour (i + level) mod the number of strokes. May be
	 * called from any thread.
	 */
	public void setLevel(int level) {
		// Only the field and a redraw request are handled here; the colour rotation itself is
		// applied in onDraw.
		this.level = level;
		this.handler.sendEmptyMessage(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored; the view always asks for the size computed in
		// applyConfig.
		setMeasuredDimension(this.backgroundWidth, this.size + this.textHeight + this.textMargin);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRoundRect(this.backgroundBounds, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
		for (int i = 0; i < this.strokeCount; i++) {
			Segment segment = this.segments.get(i);
			// Example: strokeCount 12 and level 3 give stroke 0 colours[3] and stroke 11
			// colours[2], so raising the level by one shifts the whole gradient by one stroke.
			this.strokePaint.setColor(this.colors[(i + (int) this.level) % this.strokeCount]);
			canvas.drawLine(segment.startX, segment.startY, segment.endX, segment.endY, this.strokePaint);
		}
		if (this.label != null) {
			// The label is centred across the background width, with its baseline at y = size, the
			// bottom of the square ring area.
			canvas.drawText(this.label, (this.backgroundWidth - this.textPaint.measureText(this.label)) / 2,
					this.size, this.textPaint);
		}
	}


	/**
	 * Holds the view only weakly, so queued messages do not keep it alive; once the view is
	 * collected, messages are dropped.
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
