package com.almemex.ds2.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.views.PanningView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Extends TopBaseActivity directly, not BaseLoginActivity, so it has no loginEnabled and none of
 * the shared field checks.
 */
@NBSInstrumented
public class LoginGuideActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Intent extra key. It differs from LoginActivity2.AFTER_FINISH_EXTRA, so the two screens'
     * keys cannot clash.
     */
    public static final String AFTER_FINISH_EXTRA = "LOGIN_AFTER_FINISH";
    private TextView infoText;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private PanningView panningView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
    private void clearCache(){
       
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
    }
    @Override
    public void onClick(View view) {
        
    }
    @Override
    protected void onResume() {
    }
    @Override
    protected void onStop() {
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }
    @Override
    public void onPostResume() {
    }
    @Override
    public void onStart() {
    }



    static {
        ELibrary.getLibrary().i1("MTI1OQ==");
    }
}
