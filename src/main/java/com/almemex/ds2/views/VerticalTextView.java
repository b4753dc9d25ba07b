/*
 * A TextView drawn turned a quarter turn. It reads top to bottom by default, or bottom to top when
 * the XML gravity asks for BOTTOM. Measurement swaps width and height, and draw paints the text
 * Layout on a rotated canvas.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.edog.ELibrary;

public class VerticalTextView extends TextView {

    final boolean topDown;

    static {
        ELibrary.getLibrary().i1("MTc1MA==");
    }

    /**
     * Bottom vertical gravity is turned into top gravity and selects bottom-up drawing; any other
     * gravity keeps top-down drawing.
     */
    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final int gravity = getGravity();
        if (Gravity.isVertical(gravity)
                && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is measured as if it were horizontal by swapping the specs, then the result is
        // swapped back: text needing 200 by 40 ends up 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void draw(Canvas canvas) {
        // draw is replaced rather than extended, so the paint's colour and drawable state are set
        // here by hand before the Layout is drawn directly.
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (!topDown) {
            canvas.translate(0, getHeight());
        } else {
            canvas.translate(getWidth(), 0);
        }

        // 90 degrees for top-down, -90 for bottom-up. The translate before it moves the origin to
        // the corner where the text starts.
        canvas.rotate(topDown ? 90 : -90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }
}
