/*
 * Extends the platform MediaController with a full-screen button. After super.setAnchorView runs,
 * setAnchorView searches the controller's views depth-first for the group holding the SeekBar and
 * appends an ImageView to it. Clicks on that button go to a FullScreenClickListener built on this
 * controller, and a screen registers its own listener through setOnFullScreenBtnClickListener.
 */
package com.almemex.ds2.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ImageView;

import com.edog.ELibrary;

public class MediaController extends android.widget.MediaController {
    static{ELibrary.getLibrary().i1("MTcxNw==");}

    private Activity mActivity;

    /**
     * Null until setOnFullScreenBtnClickListener is called.
     */
    OnFullScreenBtnClickListener listener;


    public MediaController(Activity activity){
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setAnchorView(View view){
        super.setAnchorView(view);
        // A full-screen button goes at the end of the row that holds the seek bar.
        ViewGroup seekBarParent = findSeekBarParent(this);
        // When no SeekBar is found, no button is added.
        if (seekBarParent != null) {
            ImageView fullScreenButton = new ImageView(mActivity);
            fullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            fullScreenButton.setOnClickListener(onFullScreenClick);
            seekBarParent.addView(fullScreenButton, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returns the first group, in child order and depth-first, that has a SeekBar as a direct
     * child, or null.
     */
    private ViewGroup findSeekBarParent(ViewGroup parnetViewGroup) {
        for (int i = 0; i < parnetViewGroup.getChildCount(); i++) {
            View child = parnetViewGroup.getChildAt(i);
            if (child instanceof SeekBar) {
                return parnetViewGroup;
            }
            if (child instanceof ViewGroup) {
                ViewGroup found = findSeekBarParent((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnFullScreenBtnClickListener {
        void fullScreenBtnClick(ImageView view);
    }

    public void setOnFullScreenBtnClickListener(OnFullScreenBtnClickListener listener){
        this.listener = listener;
    }

    private OnClickListener onFullScreenClick = new FullScreenClickListener(this);

    @Override
    public void show(int timeout){
        super.show(timeout);
    }

    @Override
    public void hide(){
        super.hide();
    }
}
