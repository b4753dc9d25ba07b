package com.almemex.ds2.activity.walfare;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.base.BaseApplyCreditActivity;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.views.VoicePwdEditText;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ApplyCreditVoiceActivity extends BaseApplyCreditActivity implements View.OnClickListener, CallbackListener, TraceFieldInterface {
    /**
     * The tag text matches the ApplyCreditActivity class name, not this class's name.
     */
    protected final String TAG = "ApplyCreditActivity";
    /**
     * Starts as an empty string, not null, so it can be read before any input arrives.
     */
    private String inputPassword = "";
    private VoicePwdEditText pwdInput;
    private LinearLayout container;

    private TextCountdown creditApi;

    private TextView creditApiResult;
    private TextView titleText;
    private ImageView iconView;

    static {
        // Runs once, when the class is first initialized, before any instance is built.
        ELibrary.getLibrary().i1("MTQwOA==");
    }

    @Override
    protected void onCreate(Bundle logins) {
    }

    protected void initViews() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Returning false reports the key-down as not handled, so it is passed on.
        return false;
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void clearCache(){
    }

    @Override
    public void onStatusChanged(boolean success, Context context, String msg){
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState){
    }

    @Override
    public void onPostResume(){
    }

    @Override
    public void onStart(){
    }

    @Override
    public void onStop(){
    }
}
