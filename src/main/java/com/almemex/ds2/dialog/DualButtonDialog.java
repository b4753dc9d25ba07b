/*
 * Builds a title-less, non-cancelable dialog with an optional title and two labelled buttons. The
 * constructor only stores the texts and listeners, so the strings are fixed at construction.
 * onCreate then inflates the layout, and initView binds the texts and listeners to it.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.util.DsLog;

public class DualButtonDialog extends Dialog {

    private Context context;
    private String title;
    private String leftText;
    private String rightText;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;

    static {
        ELibrary.getLibrary().i1("MTU4NA==");
    }

    public DualButtonDialog(Context context, String title, String leftStr, String rightStr, int leftColor, int rightColor, View.OnClickListener  leftListener, View.OnClickListener rightListener) {
        super(context);

        // Both button labels are required. When the context is null or either label is empty, the
        // constructor logs and returns early. In that case no text, listener or window setting is
        // stored.
        if (context == null || TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)){
            DsLog.debug("WalfareWarnDialog", "leftStr rightStr 不合法");
            return;
        }

        this.context = context;
        this.title = title;
        this.leftText = leftStr;
        this.rightText = rightStr;
        this.leftListener = leftListener;
        this.rightListener = rightListener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(2130837591);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dual_button);
        initView();
    }

    private void initView(){
        titleView = (TextView) findViewById(R.id.dialog_title);
        leftButton = (TextView) findViewById(R.id.dialog_left);
        rightButton = (TextView) findViewById(R.id.dialog_right);
        // A null or empty title hides the title view rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        // Either button closes the dialog, then its listener runs.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed; that button then only closes the dialog.
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
    }
}
