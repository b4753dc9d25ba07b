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
    /**
     * Paint for the custom text drawing, configured in the constructor.
     */
    private Paint paint1 = new Paint();
    private float textShowWidth;
    /**
     * Integer.MAX_VALUE, so by default there is no line limit.
     */
    private int lineNum = 2147483647;
    private int currentLineNum = 0;

    /**
     * These initializers run after the superclass constructor, so they capture the XML text, size,
     * color and padding. Later setText or setPadding calls do not update them.
     */
    private String text = this.getText().toString();
    private float textSize = this.getTextSize();
    private int textColor = this.getTextColors().getDefaultColor();
    private float paddingLeft = (float)this.getPaddingLeft();
    private float paddingRight = (float)this.getPaddingRight();

    public ComposeTextView(Context context, AttributeSet attrs) {
super(context, attrs);
        // The paint takes the captured size and color; anti-aliasing smooths glyph edges.
        paint1.setTextSize(textSize);
        paint1.setColor(textColor);
        paint1.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    public void setMaxLinesForDrawable(int lineNum) {
    }

    public int getMaxLineForDrawable() {
        return 0;
    }

    public int getCurrentLineNum() {
        return 0;
    }

    public void setCurrentLineNum(int currentLineNum) {
    }
}
