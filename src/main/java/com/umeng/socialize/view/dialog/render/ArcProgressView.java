package com.umeng.socialize.view.dialog.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.edog.ELibrary;
import com.umeng.socialize.view.dialog.math.Segment;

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

	private void applyConfig(int progress, int ringWidth,
			float satisfactionPercent, float progressFgAlpha,
			int progressColor, int trackColor, float trackFgAlpha,
			float trackBgAlpha, float trackShadowAlpha, int segmentCount,
			int maxValue, String label, float progressMaxTextSizeScale,
			int textColor, float progressBgAlpha, boolean animated) {
	}

	public void setLevel(int progress) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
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
		}
	}

	static {
		ELibrary.getLibrary().i1("MjYzMg==");
	}

}
