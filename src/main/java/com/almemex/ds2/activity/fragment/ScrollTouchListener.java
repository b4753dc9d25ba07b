/*
 * Touch listener for a BaseScrollFragment2 list. After each finger lift it schedules the
 * fragment's redraw task, without taking the touch away from the list.
 */
package com.almemex.ds2.activity.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

class ScrollTouchListener implements View.OnTouchListener {
    final BaseScrollFragment2 fragment;
    final View view;
    final TextView textView;

    static {
        ELibrary.getLibrary().i1("MTE3Mw==");
    }

    ScrollTouchListener(final BaseScrollFragment2 baseScrollFragment2, final View view, final TextView textView) {
        this.fragment = baseScrollFragment2;
        this.view = view;
        this.textView = textView;
    }


    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // When a touch ends, the list is redrawn once it has settled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Runs on the view's thread after 300 ms. Each lift posts the same task again, so
            // quick taps can queue several redraws.
            v.postDelayed(fragment.delayedTask, 300);
        }
        // Returning false leaves the event to the list, so scrolling and item clicks keep working.
        return false;
    }
}
