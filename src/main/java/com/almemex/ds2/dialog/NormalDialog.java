/*
 * An activity styled as a yes/no dialog. The caller passes the message and optional button labels
 * as intent extras. The choice comes back as the activity result code: 51 for yes, 52 for no. A
 * back press finishes without setResult, so the caller then sees the default cancelled result.
 */
package com.almemex.ds2.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

public class NormalDialog extends AppCompatActivity implements View.OnClickListener{

    public static final String SHOW_MSG_KEY = "show_msg";
    public static final String YES_BUTTON_KEY = "YES_BTN_NAME";
    public static final String NO_BUTTON_KEY = "NO_BTN_NAME";
    /**
     * These are passed to setResult as result codes, and the caller matches them against the
     * resultCode it receives.
     */
    public static final int REQUEST_CODE_YES = 51;
    public static final int REQUEST_CODE_NO = 52;

    private TextView messageView;
    private TextView yesButton;
    private TextView noButton;

    /**
     * Stays empty unless the SHOW_MSG_KEY extra is present, so a missing extra shows a blank
     * message rather than null.
     */
    private String message = "";

    static {
        ELibrary.getLibrary().i1("MTU3NQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        if (getIntent().getStringExtra(SHOW_MSG_KEY) != null) {
            message = getIntent().getStringExtra(SHOW_MSG_KEY);
        }
        initView();
    }

    private void initView(){
        messageView = (TextView) findViewById(R.id.dialog_message);
        yesButton = (TextView) findViewById(R.id.dialog_yes);
        noButton = (TextView) findViewById(R.id.dialog_no);
        messageView.setText(message);
        // The button words come from the extras when given, else the layout's own.
        String yes = getIntent().getStringExtra(YES_BUTTON_KEY);
        String no = getIntent().getStringExtra(NO_BUTTON_KEY);
        if (yes != null) {
            yesButton.setText(yes);
        }
        if (no != null) {
            noButton.setText(no);
        }
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The answer goes back as the result code.
        setResult(v == yesButton ? REQUEST_CODE_YES : REQUEST_CODE_NO);
        finish();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
