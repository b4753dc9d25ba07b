package com.almemex.ds2.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.UserBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.callback.ResultCallback;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.util.TextCountdown;
import com.almemex.ds2.views.TitleLayoutView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Extends BaseLoginActivity and serves as its own click, callback and result listener. Events from
 * its views and requests arrive at these overrides.
 */
@NBSInstrumented
public class RegisterActivity2 extends BaseLoginActivity implements View.OnClickListener,
        CallbackListener,ResultCallback,TraceFieldInterface {
    /**
     * A non-final instance field, unlike LoginActivity2's static final tag. Its text also differs
     * from the class name.
     */
    private String logTag ="RegisterActivity";

    private TitleLayoutView titleLayout;
    private EditText firstEditText;
    private EditText secondEditText;
    private EditText thirdEditText;

    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;
    private TextView fifthTextView;

    private Button submitButton;
    private int firstCounter;
    private int secondCounter;
    private int thirdCounter;
    private TextCountdown dataHolder;

    /**
     * Both callbacks are created when the fields are initialized, before onCreate. Each keeps a
     * reference to this activity.
     */
    private ResponseCallback userCallback = new RegisterUserCallback(this, UserBean.class);
    private ResponseCallback emptyCallback = new RegisterEmptyCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
    private void initViews4() {
    }

    @Override
    protected void onDestroy() {
    }
    private void submitRegistration() {
    }

    private void showMessage(String message) {
    }

    private void sendRequest(String eventCode, Object data, String requestKey) {
    }
    @Override
    public void notifyError(String message) {
    }

    @Override
    public void notifyResult(boolean success, Context context, String responseKey) {
    }
    private void sendRequestSilently(String eventCode, Object data, String requestKey) {
    }
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCallback() {
    }

    @Override
    public void onCallbackResult(boolean data, Context context, String requestKey) {
    }

    private void startCountdown() {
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
        ELibrary.getLibrary().i1("MTI2MA==");
    }
}
