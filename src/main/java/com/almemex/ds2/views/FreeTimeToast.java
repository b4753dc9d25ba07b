/*
 * A toast-like overlay that adds a view straight to the WindowManager and removes it after a
 * delay, so the caller sets its duration, gravity, offsets and margins instead of the system
 * toast. makeText builds a white text view on a translucent black background as the pending view.
 * show() posts a ShowTask, then a delayed HideTask, on a Handler, and those tasks call back into
 * handleShow and handleHide. mNextView holds the view waiting to be shown and mView the one
 * currently attached. The window params are filled once in init, and each show copies in only
 * gravity, offsets and margins.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.edog.ELibrary;

public class FreeTimeToast {

    static {
        ELibrary.getLibrary().i1("MTY5Mw==");
    }

    /**
     * Durations are milliseconds, used as the delay for postDelayed in show().
     */
    public static final int LENGTH_SHORT = 2000;//2s
    public static final int LENGTH_LONG = 3500;//3.5s

    /**
     * Created with no Looper argument, so it posts to the thread that built the toast, and that
     * thread must have a Looper.
     */
    private final Handler mHandler;
    private int mDuration;

    private int mGravity;
    private int mX;
    private int mY;
    private float mVerticalMargin;
    private float mHorizontalMargin;

    private View mView;
    /**
     * handleShow acts only when this differs from mView, so calling show() again while the same
     * view is still attached only restarts the hide timer.
     */
    private View mNextView;

    private final WindowManager.LayoutParams mParams;
    private WindowManager mWM;

    private final Runnable mShow;
    private final Runnable mHide;

    public static FreeTimeToast makeText(Context context, CharSequence text, int duration,int x,int y) {
        FreeTimeToast result = new FreeTimeToast(context);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0xCC000000);
        // 12dp in pixels; at density 2.0 this gives 24px side padding and 12px top and bottom
        // padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding / 2, padding, padding / 2);
        result.mNextView = tv;
        result.mDuration = duration;
        result.mX = x;
        result.mY = y;
        return result;
    }

    public FreeTimeToast(Context context) {
        mHandler = new Handler();
        mDuration = LENGTH_SHORT;
        mGravity = Gravity.CENTER;
        mParams = new WindowManager.LayoutParams();
        mShow = new ShowTask(this);
        mHide = new HideTask(this);
        init(context);
    }

    public void setView(View v) {
        mNextView = v;
    }

    public View getView() {
        return mNextView;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setMargin(float horizontalMargin, float verticalMargin) {
        mHorizontalMargin = horizontalMargin;
        mVerticalMargin = verticalMargin;
    }

    public float getHorizontalMargin() {
        return mHorizontalMargin;
    }

    public float getVerticalMargin() {
        return mVerticalMargin;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mX = xOffset;
        mY = yOffset;
    }

    public int getGravity() {
        return mGravity;
    }

    public int getXOffset() {
        return mX;
    }

    public int getYOffset() {
        return mY;
    }

    /**
     * Shows the view now and hides it after the duration.
     */
    public void show() {
        // Removing the pending hide first makes a repeated show() restart the timer, so an earlier
        // timer can't hide the view early.
        mHandler.removeCallbacks(mHide);
        mHandler.post(mShow);
        mHandler.postDelayed(mHide, mDuration);
    }

    public void hide() {
        mHandler.removeCallbacks(mHide);
        // Posting rather than calling handleHide directly keeps the removal on the Handler's
        // thread, queued after any show already posted.
        mHandler.post(mHide);
    }

    private void init(Context context) {
        mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = android.R.style.Animation_Toast;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // The window takes no focus or touches, so input goes to what lies beneath it, and it
        // keeps the screen on while it is attached.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    void handleShow() {
        if (mView != mNextView) {
            // Detaches the view shown before so only one view is attached at a time.
            handleHide();
            mView = mNextView;
            mParams.gravity = mGravity;
            mParams.x = mX;
            mParams.y = mY;
            mParams.verticalMargin = mVerticalMargin;
            mParams.horizontalMargin = mHorizontalMargin;
            // A view that still has a parent would make addView fail, so it is detached first.
            if (mView.getParent() != null) {
                mWM.removeView(mView);
            }
            mWM.addView(mView, mParams);
        }
    }

    void handleHide() {
        if (mView != null) {
            if (mView.getParent() != null) {
                mWM.removeView(mView);
            }
            mView = null;
        }
    }
}
