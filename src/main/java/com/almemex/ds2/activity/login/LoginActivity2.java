package com.almemex.ds2.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.FreeTimeToast;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Extends BaseLoginActivity and acts as its own click listener and result callback, so responses
 * and clicks come back to its overrides.
 */
@NBSInstrumented
public class LoginActivity2 extends BaseLoginActivity implements View.OnClickListener, ResultCallback, TraceFieldInterface {
    private static final String logTag = "LoginActivity";
    /**
     * Intent extra key. It differs from LoginGuideActivity.AFTER_FINISH_EXTRA, so each screen
     * reads only its own key.
     */
    public static final String AFTER_FINISH_EXTRA = "LOGIN_AFTER_FINISH_BY_L2";
    /**
     * Built when the fields are initialized, before onCreate, and keeps a reference to this
     * activity.
     */
    private ResponseCallback userCallback = new LoginUserCallback(this, UserBean.class);
    private Button submitButton;
    private EditText firstEditText;
    private EditText secondEditText;
    /**
     * Both input strings start non-null, so reading them before any typing never yields null.
     */
    private String phoneText = "";
    private String passwordText ="";
    private FreeTimeToast freeTimeToast;
    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;
    private int firstCounter;
    private int secondCounter;
    private TitleLayoutView titleLayout;

    /**
     * Package-private and separate from the inherited loginEnabled. Classes in this package can
     * read or set it directly.
     */
    boolean loginFlag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void clearCache(){
    }

    private void performLogin() {
    }

    private void showToast(String message) {
    }

    private void sendRequest(String eventName, Object data, String requestKey) {
      
    }

    @Override
    public void notifyError(String message) {

    }

    @Override
    public void notifyResult(boolean success, Context context, String responseKey) {

    }
    @Override
    public void onClick(View view) {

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

    @Override
    public void onStop() {
    }

    static {
        ELibrary.getLibrary().i1("MTI1OA==");
    }
}
