/*
 * An EditText that paints its own input area: five boxes across its width, each entered character
 * centred in its box, and a cyan bar in the box where the next character goes. onSizeChanged
 * supplies the box geometry, and onTextChanged stores the text and redraws. A registered
 * OnInputFinishListener receives the text whenever its length becomes exactly four.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.edog.ELibrary;
import com.almemex.ds2.util.DsLog;

public class VoicePwdEditText extends EditText {
    /**
     * Used as the number of boxes drawn, not as a gap.
     */
    private final int PWD_SPACING = 5;
    /**
     * Text length that triggers the finish listener.
     */
    private final int PWD_LENGTH = 4;

    private int mWidth;
    private int mHeight;

    private int mInputLength;

    private String pwd = "";

    private Context mContext;

    private OnInputFinishListener mOnInputFinishListener;
    private int width;
    private Paint mPwdPaint;
    private Paint mRectPaint;

    static {
        ELibrary.getLibrary().i1("MTc2Mg==");
    }

    public VoicePwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Screen width in pixels; the character size is a twentieth of it, for example 54 px on a
        // 1080 px wide screen.
        width = getResources().getDisplayMetrics().widthPixels;

        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.WHITE);
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);
        mPwdPaint.setTextSize(width/20);


        mRectPaint = new Paint();
        mRectPaint.setColor(Color.GRAY);
        mRectPaint.setStrokeWidth(2);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw does not call super, so only these boxes, characters and the cursor appear.
        // Example with a 500 by 90 view: boxes are 100 wide; with two characters entered, the
        // cursor is 16 wide at x 250; text baselines sit at y 45.
        for (int i = 0; i <PWD_SPACING; i++) {
            // 绘制正方形
            canvas.drawRect(i * mWidth / PWD_SPACING, 0,
                    (i + 1) * mWidth / PWD_SPACING, mHeight+2, mRectPaint);
            DsLog.info("VoicePwdEditText", "绘制正方形i="+i+",canvas.getHeight()="+canvas.getHeight()+",canvas.getHeight()="+canvas.getHeight());


            // At five or more characters no box index equals the length, so no cursor is drawn,
            // and characters past the fifth are never drawn.
            if (i == mInputLength) {
                // 绘制光标
                Paint mCursorPaint = new Paint(mPwdPaint);
                int w = mWidth / PWD_SPACING / 6;
                mCursorPaint.setStrokeWidth(w);
                mCursorPaint.setColor(Color.CYAN);
                int startx = (int) ((i + 0.5) * mWidth / PWD_SPACING);
                canvas.drawLine(startx, mHeight / 4, startx, (float) (mHeight * 0.75),
                        mCursorPaint);
            } else if (i < pwd.length()) {
                // 绘制密码
                String p = pwd.substring(i, i + 1);
                // Half the character's width is subtracted so it is centred in its box.
                float mTextWidth = mPwdPaint.measureText(p);
                canvas.drawText(p,
                        (float) ((i + 0.5) * mWidth / PWD_SPACING - mTextWidth / 2),
                        (float) (mHeight * 0.75/1.5), mPwdPaint);

            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Box geometry comes only from here, so drawing before the first size change has zero
        // width and height.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        pwd = text.toString();
        mInputLength = text.length();
        // Fires on every change that leaves exactly four characters, including deleting back from
        // five.
        if (mOnInputFinishListener != null && mInputLength == PWD_LENGTH) {
            mOnInputFinishListener.onInputFinish(pwd);
        }
        invalidate();
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.mOnInputFinishListener = onInputFinishListener;
    }

    public interface OnInputFinishListener {
        void onInputFinish(String psw);
    }

}
