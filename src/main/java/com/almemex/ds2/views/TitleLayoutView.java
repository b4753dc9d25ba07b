/*
 * Wraps the common_tittle layout in a FrameLayout and offers setters for its three text views: a
 * back control on the left, a centred title, and an optional control on the right. The right
 * control starts hidden; setRightText, setRightImage or setRightVisible(true) makes it visible. By
 * default the back control finishes the hosting Activity.
 */
package com.almemex.ds2.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

/**
 * <p>
 * 通用标题
 * generic  header
 * </p>
 */
public class TitleLayoutView extends FrameLayout {
    private TextView tvMiddleTitle;
    private TextView tvLeftBack;
    private TextView tvRightMore;

    private View view;
    private Context context;

    static {
        ELibrary.getLibrary().i1("MTc0Nw==");
    }

    public TitleLayoutView(Context context) {
        this(context, null);
    }

    public TitleLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        view = View.inflate(context, R.layout.common_tittle, null);
        tvLeftBack = (TextView) view.findViewById(R.id.tv_left_back);
        tvMiddleTitle = (TextView) view.findViewById(R.id.tv_middle_title);
        tvRightMore = (TextView) view.findViewById(R.id.tv_right_more);
        tvRightMore.setVisibility(GONE);
        // The constructor's context is cast to Activity, so a view built with any other context
        // throws when this default handler runs; setLeftClick replaces it.
        tvLeftBack.setOnClickListener(new OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTc0Ng==");
            }

            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });

        addView(view);
    }

    /**
     * set background
     *
     * @param resId
     */
    public void setBg(int resId) {
        // resId must be a color resource. It is resolved with getColor and painted as a plain
        // color on the inflated root.
        view.setBackgroundColor(getResources().getColor(resId));
    }

    /**
     * set title text
     *
     * @param titleText string title to display
     */
    public void setTitle(String titleText) {
        tvMiddleTitle.setText(titleText);
    }

    /**
     * Takes a color resource id resolved through getResources, not an ARGB value;
     * setRightTextColor works the same way.
     */
    public void setTitleColor(int resId) {
        tvMiddleTitle.setTextColor(getResources().getColor(resId));
    }

    public void setRightText(String rightText) {
        tvRightMore.setVisibility(VISIBLE);
        tvRightMore.setText(rightText);
    }

    public void setRightTextColor(int resId) {
        tvRightMore.setTextColor(getResources().getColor(resId));
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp).
     */
    public void setRightTextSize(float right) {
        tvRightMore.setTextSize(right);
    }

    public void setRightClick(OnClickListener onClickListener) {
        tvRightMore.setOnClickListener(onClickListener);
    }

    public void setLeftClick(OnClickListener onClickListener) {
        tvLeftBack.setOnClickListener(onClickListener);
    }

    public void setLeftBg(Drawable drawable) {
        tvLeftBack.setBackground(drawable);
    }

    public void setRightVisible(boolean isvisible) {
        tvRightMore.setVisibility(isvisible ? VISIBLE : GONE);
        if (!isvisible) {
            // Hiding also clears the text and any compound drawables, so showing the control again
            // needs setRightText or setRightImage to give it content.
            tvRightMore.setText("");
            tvRightMore.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * res goes in the right compound-drawable slot at its intrinsic size, and 0 leaves a slot
     * empty. The text is cleared first so only the icon shows.
     */
    public void setRightImage(int res) {
        tvRightMore.setText("");
        tvRightMore.setVisibility(VISIBLE);
        tvRightMore.setCompoundDrawablesWithIntrinsicBounds(0,0,res,0);
    }

    public void setLeftVisible(boolean isvisible) {
        tvLeftBack.setVisibility(isvisible ? VISIBLE : GONE);
    }


}
