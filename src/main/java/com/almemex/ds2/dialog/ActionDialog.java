/*
 * Shows a title-less confirm box with one message and a yes button. Back presses and outside
 * touches do not close it, so the button is the only way out. Pressing the button closes the box
 * and then runs the given action.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class ActionDialog extends Dialog {

    private TextView textView;
    private Context context;
    private String message;
    private Runnable action;

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }

    /**
     * The message is read only in onCreate, so it is fixed once the dialog is built. The action
     * may be null, and confirming then only closes the box.
     */
    public ActionDialog(Context context, String message, Runnable action) {
        super(context);
        this.context = context;
        this.message = message;
        this.action = action;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_action);
        textView = (TextView) findViewById(R.id.dialog_message);
        textView.setText(message);
        findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    /**
     * Callers can also use this to confirm from code. The dismiss comes before the action, so the
     * box is already closing even if the action throws.
     */
    public void onConfirm(){
        dismiss();
        if (action != null) {
            action.run();
        }
    }
}
