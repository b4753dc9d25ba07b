/*
 * A TextView whose SetText turns full-width characters into half-width ones before showing the
 * text.
 */
package com.almemex.ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.edog.ELibrary;

public class MutilLineTextView extends TextView {
    static{ELibrary.getLibrary().i1("MTcyMw==");}

    public static String ToDBC(String input) {
        // Full-width characters to their half-width forms: the ideographic space to a space,
        // U+FF01..U+FF5E down by 0xFEE0.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                // The full-width digit one (65297) minus 65248 gives 49, the plain digit one.
                c[i] = (char) (c[i] - 65248);
            }
        }
        // input must not be null; the result has the same length as the input.
        return new String(c);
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


    public void SetText(String Stringc) {
        // Only this method converts; calling setText directly shows the text unchanged.
        setText(ToDBC(Stringc));
    }
}
