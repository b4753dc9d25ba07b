/*
 * Grid view that refuses every touch. dispatchTouchEvent returns false, so neither the grid nor
 * its items receive touches, and the user can neither scroll nor tap it.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.edog.ELibrary;

public class CannotScrollGridView extends GridView {
	static{
ELibrary.getLibrary().i1("MTY4Mw==");
	}
	public CannotScrollGridView(Context context) {
this(context, null);
	}

	public CannotScrollGridView(Context context, AttributeSet attrs) {
this(context, attrs, 0);
	}

	public CannotScrollGridView(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return false;
	}
}
