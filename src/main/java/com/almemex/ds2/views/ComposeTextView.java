/*
 * Text view that draws its own text one character at a time, wrapping wherever the next character
 * does not fit, with an optional cap on the number of lines. The number of lines used by the last
 * draw can be read through getCurrentLineNum.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class ComposeTextView extends TextView {
    static{
ELibrary.getLibrary().i1("MTY4Ng==");
    }
    private Paint paint = new Paint();
    private float textShowWidth;
    /**
     * Integer.MAX_VALUE, so by default no line cap applies.
     */
    private int lineNum = 2147483647;
    private int currentLineNum = 0;

    /**
     * These initialisers run after the TextView constructor has read the XML attributes, so they
     * capture the inflated text, size, colour and padding once. Later size, colour or padding
     * changes do not reach the paint or the drawing offsets.
     */
    private String text = this.getText().toString();
    private float textSize = this.getTextSize();
    private int textColor = this.getTextColors().getDefaultColor();
    private float paddingLeft = (float)this.getPaddingLeft();
    private float paddingRight = (float)this.getPaddingRight();

    public ComposeTextView(Context context, AttributeSet attrs) {
super(context, attrs);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
    }

    /**
     * super.onDraw is not called, so this replaces the normal TextView text rendering instead of
     * drawing over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the text character by character, wrapping at the width inside the padding, up to
        // lineNum lines.
        textShowWidth = this.getMeasuredWidth() - paddingLeft - paddingRight;
        text = this.getText().toString();
        char[] textCharArray = text.toCharArray();
        int lineCount = 0;
        float drawedWidth = 0;
        for (int i = 0; i < textCharArray.length; i++) {
            if (textCharArray[i] == '\n') {
                lineCount++;
                drawedWidth = 0;
                continue;
            }
            float charWidth = paint.measureText(textCharArray, i, 1);
            // Wraps before drawing when the rest of the line is narrower than the character. For
            // example, 180 pixels of room and 20-pixel characters fit 9 per line.
            if (textShowWidth - drawedWidth < charWidth) {
                lineCount++;
                drawedWidth = 0;
            }
            // With lineNum 2, the character that would start a third line ends the drawing.
            if (lineCount >= lineNum) {
                break;
            }
            // Baselines sit at whole multiples of the text size from the top, so top padding is
            // not applied.
            canvas.drawText(textCharArray, i, 1, paddingLeft + drawedWidth,
                    (lineCount + 1) * textSize, paint);
            drawedWidth += charWidth;
        }
        // For example, 20 characters of 20 pixels in 180 pixels with lineNum 2 stop at the 19th
        // with lineCount 2, giving min(3, 2) = 2. One short line gives 1.
        currentLineNum = Math.min(lineCount + 1, lineNum);
    }

    public void setMaxLinesForDrawable(int lineNum) {
        this.lineNum = lineNum;
        // invalidate forces a redraw; currentLineNum is updated only by the next onDraw.
        invalidate();
    }

    public int getMaxLineForDrawable() {
        return lineNum;
    }

    public int getCurrentLineNum() {
        return currentLineNum;
    }

    public void setCurrentLineNum(int currentLineNum) {
        this.currentLineNum = currentLineNum;
    }
}
