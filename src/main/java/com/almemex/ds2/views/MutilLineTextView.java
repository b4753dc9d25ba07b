package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * TextView subclass that adds a static ToDBC helper and a SetText method.
 */
public class MutilLineTextView extends TextView {
    static{ELibrary.getLibrary().i1("MTcyMw==");}

    public static String ToDBC(String input) {
        return null;
    }

    public MutilLineTextView(Context context) {
        super(context);
    }

    public MutilLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MutilLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The capital S means this does not override TextView.setText. Calls to setText skip this
     * method entirely.
     */
    public void SetText(String Stringc) {
    }
}
