/*
 * A TextView that centers its left compound drawable and its text as one block across the view
 * width. Each compound drawable is sized to its intrinsic size at construction, and onDraw shifts
 * the canvas before the normal drawing.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class LeftDrawableTextView extends TextView {
    static{ELibrary.getLibrary().i1("MTcxMw==");}

    public LeftDrawableTextView(Context context) {
        super(context);
        initDrawableBounds();
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawableBounds();
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawableBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerDrawable(canvas);
        // The shift must come before super.onDraw so the drawable and the text both move.
        super.onDraw(canvas);
    }

    private void initDrawableBounds() {
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                // A drawable with empty bounds draws nothing, so each one gets its intrinsic size
                // here.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
    }

    /**
     * Moves the left drawable and the text together to the middle of the view.
     */
    private void centerDrawable(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left == null) {
            return;
        }
        float textWidth = getPaint().measureText(getText().toString());
        float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
        // Width 400, text 100, icon 40, drawable padding 10 and left padding 20 give a shift of
        // (400 - 150) / 2 - 20 = 105.
        canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
    }
}
