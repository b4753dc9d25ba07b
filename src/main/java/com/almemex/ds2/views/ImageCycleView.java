/*
 * Keeps a copy of the URL list that drives a ViewPager adapter and a row of dots, one per URL. A
 * Handler task moves to the next page every CYCLE_DELAY ms and reposts itself, wrapping from the
 * last page to the first; it stops when there is at most one image, while the user drags and on
 * detach, and restarts when dragging ends or startImageCycle is called. Page changes select the
 * matching dot and reach the listener as selectStatics, which also gets page 0 when images are
 * set. Loading each image and handling clicks are left to the listener.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.almemex.ds2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through image URLs, one dot per image, and moves on by itself every few
 * seconds. The listener loads each image, hears clicks and the page shown.
 */
public class ImageCycleView extends FrameLayout implements ViewPager.OnPageChangeListener {

    public interface ImageCycleViewListener {
        void selectStatics(int index);

        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, ImageView imageView, int pos);
    }

    /**
     * Milliseconds between automatic page moves.
     */
    static final long CYCLE_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dotGroup;
    private final List<String> imageUrls = new ArrayList<String>();
    private ImageCycleViewListener listener;
    /**
     * Bound to the thread that builds the view, so cycleTask runs there.
     */
    private final Handler handler = new Handler();
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With one image or none the task does not repost, and the cycle ends until
            // startImageCycle. Example: 3 images on page 2 go to (2 + 1) % 3 = 0.
            if (imageUrls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
                handler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotGroup = new LinearLayout(context);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(dotGroup, dotParams);
    }

    public void setImageResources(List<String> urls, ImageCycleViewListener listener) {
        this.listener = listener;
        // Copied, so later changes to the caller's list do not reach the adapter.
        imageUrls.clear();
        imageUrls.addAll(urls);
        dotGroup.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.guide_dot_normal_selector);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Each dot is 8dp square, with 4dp on each side.
            lp.leftMargin = lp.rightMargin = size / 2;
            dotGroup.addView(dot, lp);
        }
        // A new adapter on each call, so the pager rebuilds its pages from the new list.
        viewPager.setAdapter(new CycleAdapter());
        setDot(0);
        if (listener != null && !imageUrls.isEmpty()) {
            listener.selectStatics(0);
        }
        startImageCycle();
    }

    /** Starts (or restarts) the automatic paging. */
    public void startImageCycle() {
        // Removing first keeps at most one pending task, so repeated calls do not speed up the
        // cycle.
        handler.removeCallbacks(cycleTask);
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    /** Stops the automatic paging. */
    public void pushImageCycle() {
        handler.removeCallbacks(cycleTask);
    }

    private void setDot(int position) {
        for (int i = 0; i < dotGroup.getChildCount(); i++) {
            dotGroup.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending task, so the handler no longer holds or pages a detached view.
        pushImageCycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setDot(position);
        if (listener != null) {
            listener.selectStatics(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A finger on the banner holds the cycle; letting go starts it again.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pushImageCycle();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            startImageCycle();
        }
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(position, v);
                    }
                }
            });
            container.addView(imageView);
            // The ImageView is added empty; putting the image in it is up to the listener.
            if (listener != null) {
                listener.displayImage(imageUrls.get(position), imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
