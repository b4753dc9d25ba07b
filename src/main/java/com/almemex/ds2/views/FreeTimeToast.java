package com.almemex.ds2.views;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.edog.ELibrary;

/**
 * Toast-style overlay whose show and hide steps run as tasks posted to the handler built in the
 * constructor.
 */
public class FreeTimeToast {

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTY5Mw==");
    }

    /**
     * Durations are in milliseconds: 2000 ms short and 3500 ms long.
     */
    public static final int LENGTH_SHORT = 2000;//2s
    public static final int LENGTH_LONG = 3500;//3.5s

    private final Handler mHandler;
    private int mDuration;

    private int mGravity;
    private int mX;
    private int mY;
    private float mVerticalMargin;
    private float mHorizontalMargin;

    private View mView;
    private View mNextView;

    private final WindowManager.LayoutParams mParams;
    private WindowManager mWM;

    private final Runnable mShow;
    private final Runnable mHide;

    public static FreeTimeToast makeText(Context context, CharSequence text, int duration,int x,int y) {
        return null;
    }

    public FreeTimeToast(Context context) {
        // Binds to the constructing thread's Looper, so construct on a thread that has one,
        // usually the main thread.
        mHandler = new Handler();
        mDuration = LENGTH_SHORT;
        mGravity = Gravity.CENTER;
        mParams = new WindowManager.LayoutParams();
        // Each toast owns exactly one show task and one hide task, fixed for its lifetime.
        mShow = new ShowTask(this);
        mHide = new HideTask(this);
        init(context);
    }

    public void setView(View v) {
    }

    public View getView() {
        return null;
    }

    public void setDuration(int duration) {
    }

    public int getDuration() {
        return 0;
    }

    public void setMargin(float horizontalMargin, float verticalMargin) {
    }

    public float getHorizontalMargin() {
        return 0;
    }

    public float getVerticalMargin() {
        return 0;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
    }

    public int getGravity() {
        return 0;
    }

    public int getXOffset() {
        return 0;
    }

    public int getYOffset() {
        return 0;
    }

    public void show() {}

    public void hide() {}

    private void init(Context context) {
    }

    private void handleShow() {
    }

    private void handleHide() {
    }
}
