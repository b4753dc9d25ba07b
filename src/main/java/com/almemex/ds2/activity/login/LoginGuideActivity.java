/*
 * Entry screen that offers login, registration or skipping. Login and register are both started
 * for a result with the same request code. Any RESULT_OK that comes back is passed to this
 * screen's own caller along with its launching intent. The panning background is set in onResume
 * and cleared in onStop, so the image is held only while the screen is in use.
 */
package com.almemex.ds2.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.views.PanningView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class LoginGuideActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * A different key from LoginActivity2's extra, so each screen reads its own. When absent it
     * counts as true, meaning the screen finishes after success.
     */
    public static final String AFTER_FINISH_EXTRA = "LOGIN_AFTER_FINISH";
    private TextView infoText;
    private Button loginButton;
    private Button registerButton;
    private Button skipButton;
    private PanningView panningView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_login_guide);
        panningView = (PanningView) findViewById(R.id.account_guide_panning);
        infoText = (TextView) findViewById(R.id.account_guide_info);
        loginButton = (Button) findViewById(R.id.account_guide_login);
        registerButton = (Button) findViewById(R.id.account_guide_register);
        skipButton = (Button) findViewById(R.id.account_guide_skip);
        infoText.setText(R.string.account_guide_info);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }
    private void clearCache(){
        // Setting a null drawable releases the background image; onResume loads it again.
        panningView.setImageDrawable(null);
    }
    /**
     * Logged in or registered: the screen that opened this one hears RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is not checked: both child screens use the same code, so success from either
        // one counts.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, getIntent());
            if (getIntent().getBooleanExtra(AFTER_FINISH_EXTRA, true)) {
                finish();
            }
        }
    }
    @Override
    public void onClick(View view) {
        if (view == loginButton) {
            startActivityForResult(new Intent(this, LoginActivity2.class), REQUEST_CODE_PRIMARY);
        } else if (view == registerButton) {
            startActivityForResult(new Intent(this, RegisterActivity2.class), REQUEST_CODE_PRIMARY);
        } else if (view == skipButton) {
            // Skipping finishes without setResult, so the caller receives Android's default
            // RESULT_CANCELED.
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        panningView.setImageResource(R.drawable.account_guide_background);
    }
    @Override
    protected void onStop() {
        super.onStop();
        clearCache();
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



    static {
        ELibrary.getLibrary().i1("MTI1OQ==");
    }
}
