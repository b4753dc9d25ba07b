/*
 * Radio button that centres its left icon together with its text and can draw a small dot at the
 * top right of its top icon. onDraw first shifts the canvas for the centring, then lets the button
 * draw, then adds the dot if showDot has turned it on. showDot and hideDot both trigger a redraw.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

	private boolean isShowDot = false;
	
	/**
	 * Drawable used for the dot; it is loaded again on every draw.
	 */
	private int icon = R.drawable.bg_circle;

	public DrawableRadioButton(Context context) {
super(context);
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
		// Must come before super.onDraw, because the translation only moves what is drawn after
		// it.
		centerDrawable(canvas);
		super.onDraw(canvas);
		if (isShowDot) {
			drawDot(canvas);
		}
	}

	/**
	 * The dot sits at the top right of the icon above the text.
	 */
	private void drawDot(Canvas canvas) {
		Drawable dot = getResources().getDrawable(icon);
		Drawable top = getCompoundDrawables()[1];
		int iconWidth = top != null ? top.getIntrinsicWidth() : 0;
		// (width + icon width) / 2 is the right edge of a horizontally centred top icon. Width 200
		// with a 48-pixel icon gives x = 124, so the dot spans 114 to 134 and reaches 20 pixels
		// down from the top padding.
		int x = getScrollX() + (getWidth() + iconWidth) / 2;
		int y = getScrollY() + getPaddingTop();
		dot.setBounds(x - DOT_RADIUS, y, x + DOT_RADIUS, y + DOT_RADIUS * 2);
		dot.draw(canvas);
	}

	private void initDrawableBounds() {
		for (Drawable drawable : getCompoundDrawables()) {
			if (drawable != null) {
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
		}
	}

	/**
	 * With a left icon, icon and text move together to the middle.
	 */
	private void centerDrawable(Canvas canvas) {
		Drawable left = getCompoundDrawables()[0];
		if (left == null) {
			return;
		}
		float textWidth = getPaint().measureText(getText().toString());
		float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
		// Centres the block of icon, gap and text. Width 300, text 100, icon 40 and gap 8 make a
		// 148-pixel block, so the shift is (300 - 148) / 2 = 76, less the left padding the button
		// already applies.
		canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
	}

	/* 设置显示圆圈 */
	public void showDot() {
		isShowDot = true;
		invalidate();
	}

	public void hideDot() {
		isShowDot = false;
		invalidate();
	}
}
