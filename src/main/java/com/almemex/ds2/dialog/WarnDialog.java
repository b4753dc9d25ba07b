/*
 * An activity styled as a warning with confirm and cancel buttons. The message and the confirm
 * label come as intent extras, while the cancel label always comes from the layout. Confirm
 * finishes with result 50, and any other way out leaves the default cancelled result.
 */
package com.almemex.ds2.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;

/**
 * 警告弹窗
 */

public class WarnDialog extends AppCompatActivity implements View.OnClickListener{

    public static final String SHOW_MSG_KEY = "show_msg";
    public static final String YES_BUTTON_KEY = "YES_BTN_NAME";
    /**
     * Sent as the result code on confirm, so the caller checks resultCode against it.
     */
    public static final int REQUEST_CODE = 50;

    private TextView messageView;
    private TextView confirmButton;
    private TextView cancelButton;

    /**
     * Replaced only when the SHOW_MSG_KEY extra is given; otherwise the message view shows an
     * empty string.
     */
    private String message = "";

    static {
        ELibrary.getLibrary().i1("MTU3Ng==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        if (getIntent().getStringExtra(SHOW_MSG_KEY) != null) {
            message = getIntent().getStringExtra(SHOW_MSG_KEY);
        }
        initView();
    }

    private void initView(){
        messageView = (TextView) findViewById(R.id.dialog_message);
        confirmButton = (TextView) findViewById(R.id.dialog_yes);
        cancelButton = (TextView) findViewById(R.id.dialog_no);
        messageView.setText(message);
        String yes = getIntent().getStringExtra(YES_BUTTON_KEY);
        if (yes != null) {
            confirmButton.setText(yes);
        }
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm answers REQUEST_CODE; cancel leaves the result cancelled.
        if (v == confirmButton) {
            setResult(REQUEST_CODE);
        }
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
