/*
 * A non-cancelable, title-less loading box whose message can be set before or after it is shown.
 * setMessage forces the dialog to be created, so the message view exists before its text is set.
 */
package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class LoadingDialog extends Dialog {

    public static final String EXTRA_CONTENT = "EXTRA_CONTETNT";

    private Context context;
    private TextView messageView;

    static {
        ELibrary.getLibrary().i1("MTU4Mg==");
    }

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(2130837601);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initView();
    }

    private void initView(){
        messageView = (TextView) findViewById(R.id.loading_message);
    }

    /**
     * Dialog.create runs onCreate only the first time, so repeated calls just replace the text.
     */
    public void setMessage(final String message){
        // The views exist only once the dialog is created.
        create();
        messageView.setText(message);
    }

    /**
     * Resolves the string through the context given at construction, then follows the setMessage
     * path.
     */
    public void setMessageRes(int resId){
        setMessage(context.getString(resId));
    }
}
