package com.almemex.ds2.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * Replaces the platform MediaController. It keeps the Activity it was built with and reports
 * full-screen button clicks through a listener.
 */
public class MediaController extends android.widget.MediaController {
    static{ELibrary.getLibrary().i1("MTcxNw==");}

    private Activity mActivity;

    private OnFullScreenBtnClickListener listener;


    /**
     * The activity also serves as the Context for the platform controller.
     */
    public MediaController(Activity activity){
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setAnchorView(View view){

    }

    private ViewGroup findSeekBarParent(ViewGroup parnetViewGroup) {

        return null;
    }

    /**
     * Receives the ImageView that was clicked, so the caller can change its image.
     */
    public interface OnFullScreenBtnClickListener {
        void fullScreenBtnClick(ImageView view);
    }

    public void setOnFullScreenBtnClickListener(OnFullScreenBtnClickListener listener){

    }

    /**
     * Field initializers run before the constructor body, so this listener exists before mActivity
     * is assigned. It must not read mActivity during construction.
     */
    private OnClickListener onFullScreenClick = new MediaController$1(this);

    @Override
    public void show(int timeout){
    }

    @Override
    public void hide(){

    }
}
