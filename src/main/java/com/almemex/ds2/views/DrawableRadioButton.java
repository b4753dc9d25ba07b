package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.edog.ELibrary;
import com.almemex.ds2.R;

/**
 * 气泡提示的RadioButton
 */
public class DrawableRadioButton extends RadioButton {
	static{
ELibrary.getLibrary().i1("MTY4Nw==");
	}
	/** 气泡半径 */
	private static final int DOT_RADIUS = 10;

	/**
	 * The dot starts hidden.
	 */
	private boolean isShowDot = false;
	
	/**
	 * Drawable resource used to draw the dot.
	 */
	private int icon = R.drawable.bg_circle;

	public DrawableRadioButton(Context context) {
super(context);
		// Every constructor calls initDrawableBounds after super, so the bounds are set before the
		// first draw on every creation path.
		initDrawableBounds();
	}

	public DrawableRadioButton(Context context, AttributeSet attrs) {
super(context, attrs);
		initDrawableBounds();
	}

	public DrawableRadioButton(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);
		initDrawableBounds();
	}

	@Override
	protected void onDraw(Canvas canvas) {
	}

	private void drawDot(Canvas canvas) {
	}

	private void initDrawableBounds() {
	}

	private void centerDrawable(Canvas canvas) {
	}

	/* 设置显示圆圈 */
	public void showDot() {
	}

	public void hideDot() {
	}
}
