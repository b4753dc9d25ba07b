package com.almemex.ds2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.edog.ELibrary;

public class LoadingDialog extends Dialog {

    /**
     * The value is spelled "EXTRA_CONTETNT"; readers must match that exact string.
     */
    public static final String EXTRA_CONTENT = "EXTRA_CONTETNT";

    private Context context;
    private TextView messageView;

    static {
        ELibrary.getLibrary().i1("MTU4Mg==");
    }

    public LoadingDialog(Context context) {
        super(context);
        // Must come before any content is set, so it sits in the constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(2130837601);
        // Neither the back key nor an outside touch closes it; only dismiss() from code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    private void initView(){

    }

    public void setMessage(final String message){

    }

    public void setMessageRes(int resId){

    }
}
