/*
 * Static view helpers for unit conversion, sizing, text width and measuring, plus two pieces of
 * shared state. shownView and hideTask let showView fade out the view shown before and keep one
 * pending hide task, which cancelHide clears. checkAndMarkExposed keeps a per-view flag in a tag,
 * so a view reports its exposure once each time it comes fully onto the screen.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewUtils {

    private static View shownView;
    private static Runnable hideTask = null;

    public static int dpToPx(Context context, final float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 and 10 dp give 28.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    public static int pxToDp(Context context, final float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static void setAspectSize(View view, final int w, final double ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w;
        // Height is width divided by ratio: 1080 wide at 16/9 gives 607.
        params.height = (int) (w / ratio);
        view.setLayoutParams(params);
        DsLog.error("params.width======", "" + params.width);
        DsLog.error("params.height======", "" + params.height);
    }

    public static void setAspectRatio(View view, final double ratio) {
        setAspectSize(view, DeviceInfo.getScreenWidth(view.getContext()), ratio);
    }

    public static float measureTextWidth(TextView textView, float defWidth) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        // Measures with a fresh Paint that only has the text size, then adds defWidth as extra
        // room.
        return paint.measureText("" + textView.getText()) + defWidth;
    }

    // 淡入显示view, 上一个显示的view淡出, 1.5秒后执行隐藏任务
    public static void showView(final View view) {
        // A different view fades out the previous one; showing the same view again leaves it as it
        // is.
        if (view != shownView && shownView != null) {
            shownView.animate().alpha(0.0F).setDuration(500L).start();
        }
        if (hideTask != null) {
            view.removeCallbacks(hideTask);
        }
        // The same view keeps its task object, so the removal above cancels its pending hide and
        // the repost restarts the 1.5 s delay.
        if (hideTask == null || view != shownView) {
            hideTask = new HideViewTask(view);
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(500L).start();
        view.postDelayed(hideTask, 1500L);
        shownView = view;
    }

    // view完整进入屏幕时返回true并标记, 离开屏幕后清除标记
    public static boolean checkAndMarkExposed(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        boolean exposed;
        // Exposed when the top is below the window's top edge, the bottom is above the screen
        // height, and the tag flag is unset or TRUE; the flag is then set FALSE so later calls
        // return false. On a 1920-high screen, a view 300 high at y 100 returns true once.
        if (location[1] > 0 && location[1] + view.getHeight() < DeviceInfo.getScreenHeight(view.getContext())
                && (view.getTag(2131427337) == null || (Boolean) view.getTag(2131427337))) {
            view.setTag(2131427337, Boolean.FALSE);
            exposed = true;
        } else if (location[1] >= 0 && location[1] + view.getHeight() <= DeviceInfo.getScreenHeight(view.getContext())) {
            exposed = false;
        } else {
            // Once the view is partly off screen the flag is set TRUE, so its next full entry
            // counts again.
            view.setTag(2131427337, Boolean.TRUE);
            exposed = false;
        }
        return exposed;
    }

    public static void ellipsizeTwoLines(TextView view) {
        try {
            if (view.getLineCount() > 2) {
                // End of the second line; the two characters before it are dropped for the
                // ellipsis. Any exception, such as having no layout yet, leaves the text as it is.
                int lineEnd = view.getLayout().getLineEnd(1);
                view.setText(view.getText().subSequence(0, lineEnd - 2) + "...");
            }
        } catch (Exception e) {
        }
    }

    // 预先测量view的大小
    public static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int height = params.height;
        // A positive layout height is measured exactly; any other height, including WRAP_CONTENT,
        // is measured without limit. The caller then reads the measured size from the view.
        view.measure(widthSpec,
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static void cancelHide() {
        try {
            if (shownView != null && hideTask != null) {
                shownView.removeCallbacks(hideTask);
                // Clearing both fields makes the next showView create a new task.
                hideTask = null;
                shownView = null;
            }
        } catch (Exception e) {
        }
    }

}
