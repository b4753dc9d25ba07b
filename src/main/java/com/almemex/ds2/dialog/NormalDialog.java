package com.almemex.ds2.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;

public class NormalDialog extends AppCompatActivity implements View.OnClickListener{

    public static final String SHOW_MSG_KEY = "show_msg";
    public static final String YES_BUTTON_KEY = "YES_BTN_NAME";
    public static final String NO_BUTTON_KEY = "NO_BTN_NAME";
    /**
     * 51 and 52 differ from WarnDialog's 50, so one caller can tell all three results apart.
     */
    public static final int REQUEST_CODE_YES = 51;
    public static final int REQUEST_CODE_NO = 52;

    private TextView messageView;
    private TextView yesButton;
    private TextView noButton;

    /**
     * Starts empty rather than null, so it can be read before anything sets it.
     */
    private String message = "";

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTU3NQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    }

    private void initView(){

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The framework requires these lifecycle callbacks to call through to super.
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
