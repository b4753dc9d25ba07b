/*
 * A VideoView that takes the full screen width, with the full screen height in landscape and a
 * fixed 220dp height in portrait, and turns touch gestures into OnTouchEventListener callbacks.
 * onTouchEvent records the down point, and getOri locks each gesture to horizontal or vertical
 * once it has moved LIMIT_TOUCH_SIZE pixels along an axis. Seek direction and drag distances are
 * then reported. A gesture that never locks and ends near its start is reported as a click. The
 * listener is optional and every callback checks it for null.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.VideoView;

import com.almemex.ds2.util.ViewUtils;

public class FullScreenVideoView extends VideoView {

    private int videoWidth;
    private int videoHeight;

    /**
     * Horizontal drags report onHorMove only while this is true; vertical drags report onVerMove
     * only while toggleByVer is true, which it is not by default.
     */
    private boolean toggleByHor = true;
    private boolean toggleByVer = false;
    private boolean ENABLE_DRAG = true;

    private int downPositionX = 0;  // 设置一个点作为每次手指点下是获取 x、y点的起点位置
    private int downPositionY = 0;
    private static final int LIMIT_TOUCH_SIZE = 50;   // 设置一个判断 上下左右的值
    /**
     * Reset on each press and set at most once per gesture by getOri, so a gesture can't switch
     * direction midway.
     */
    private int TOUCH_ORI = -1;    //  -1: 初始值
                                    //  0: 左右   1: 上下

    private OnTouchEventListener onTouchEventListener;

    private static final int CACHE_BUFF = 1024 * 10;  // 10kb

    private static final int READY_BUFF = 13475840;

    private static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoCache/";

    public FullScreenVideoView(Context context) {
        super(context);
    }


    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {

            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            }
        }
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWidth;
        int screenHeight;

        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

        } else {
            screenWidth = dm.widthPixels;
            // In portrait the height is always 220dp, whatever the video's aspect ratio; at
            // density 3.0 that is 660px.
            screenHeight = ViewUtils.dpToPx(getContext(), 220.0F);
        }
        setMeasuredDimension(screenWidth, screenHeight);

    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void enableDragTouch(boolean enable) {
        this.ENABLE_DRAG = enable;
    }

    public boolean getEnableDrag() {
        return this.ENABLE_DRAG;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  // 获取初始坐标
                if (onTouchEventListener != null) {
                    onTouchEventListener.downTouch();
                }
                TOUCH_ORI = -1;
                downPositionX = (int) event.getX();
                downPositionY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();

                // getOri stores its result in TOUCH_ORI; until the finger has moved 50px along one
                // axis it stays -1 and this move reports nothing.
                getOri(event);
                if (TOUCH_ORI == 0) {  // 左右滑动
                    // Measured from the down point, not the last move, so onHorMove gets the total
                    // drag; down at x=100 and now at x=40 gives -60, a quick back, and exactly 0
                    // also goes to onQuickBack.
                    int position = moveX - downPositionX;
                    if (position > 0) {  // 快进
                        if (onTouchEventListener != null && ENABLE_DRAG) {
                            onTouchEventListener.onQuickGo();
                        }

                    } else {  // 后退
                        if (onTouchEventListener != null && ENABLE_DRAG) {
                            onTouchEventListener.onQuickBack();
                        }
                    }
                    if (onTouchEventListener != null && toggleByHor && ENABLE_DRAG) {
                        onTouchEventListener.onHorMove(position);
                    }

                } else if (TOUCH_ORI == 1) {  // 上下滑动
                    int moveDisTance = moveY - downPositionY;
                    if (onTouchEventListener != null && toggleByVer && ENABLE_DRAG) {
                        onTouchEventListener.onVerMove(moveDisTance);
                    }

                }

                break;
            case MotionEvent.ACTION_UP:

                // Any move of 50px along an axis would already have locked a direction, so the
                // TOUCH_ORI == -1 test is what mainly rules out drags; down at (10,10) and up at
                // (30,25) with no lock gives onClick.
                if (event.getX() - downPositionX < LIMIT_TOUCH_SIZE &&
                        event.getY() - downPositionY < LIMIT_TOUCH_SIZE &&
                        TOUCH_ORI == -1) {  // UP之前没有移动 或者 移动距离相对极小
                    if (onTouchEventListener != null) {
                        onTouchEventListener.onClick();
                    }
                } else if (TOUCH_ORI == 0) {  // 水平调整
                    if (onTouchEventListener != null) {
                        onTouchEventListener.upTouch();
                    }
                }


                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel reports upTouch whatever the direction, so the listener can end any drag
                // state.
                if (onTouchEventListener != null) {
                    onTouchEventListener.upTouch();
                }
                break;
        }

        // Consuming every event, including ACTION_DOWN, keeps the move and up events of the
        // gesture coming to this view.
        return true;

    }


    /**
     * 获取滑动方向  左右 or 上下
     *
     * @param event
     * @return TOUCH_ORI    0: 左右   1: 上下
     */
    private int getOri(MotionEvent event) {
        int moveX = (int) event.getX();
        int moveY = (int) event.getY();
        if (TOUCH_ORI == -1) {  // 没有获取到滑动方向的时候去判断
            // When x and y both grew by at least 50px, as in a move from (0,0) to (60,80), the
            // gesture counts as horizontal even though y moved more; otherwise x is tested before
            // y, so 60px left and 70px up also counts as horizontal.
            if(moveX - downPositionX >= LIMIT_TOUCH_SIZE && moveY - downPositionY >= LIMIT_TOUCH_SIZE){
                //快速滑动
                TOUCH_ORI = 0;
            }else {
                //缓慢滑动
                if (Math.abs(moveX - downPositionX) >= LIMIT_TOUCH_SIZE) {   // 左右滑动距离超过目标值
                    TOUCH_ORI = 0;
                } else if (Math.abs(moveY - downPositionY) >= LIMIT_TOUCH_SIZE) {   // 上下滑动距离超过目标值
                    TOUCH_ORI = 1;
                }
            }

        }
        return TOUCH_ORI;
    }

    public void setOnTouchEventListener(OnTouchEventListener onTouchEventListener) {
        this.onTouchEventListener = onTouchEventListener;
    }

    /**
     * downTouch comes on every press; on release either onClick or upTouch may follow, or neither
     * for a vertical drag.
     */
    public interface OnTouchEventListener {

        void downTouch();
        void upTouch();

        void onClick();

        void onVerMove(int dis);

        void onHorMove(int dis);

        void onQuickBack();

        void onQuickGo();

    }

}
