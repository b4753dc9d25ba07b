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
 * Extends BaseLoginActivity, so it shares loginEnabled and the field checks with the login and
 * register screens. It is also its own click listener and result callback.
 */
@NBSInstrumented
public class ForgetPassWordActivity2 extends BaseLoginActivity implements View.OnClickListener,
        CallbackListener, ResultCallback, TraceFieldInterface {
    private ResponseCallback userCallback;
    private TextCountdown dataHolder;
    private TitleLayoutView titleLayout;

    private int firstCounter;
    private int secondCounter;
    private int thirdCounter;

    private EditText firstEditText;
    private EditText secondEditText;
    private EditText thirdEditText;

    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView fourthTextView;

    private String passwordText;
    private String codeText;

    private Button submitButton;

    /**
     * This log text differs from the class name, so search logs for this string rather than for
     * the class name.
     */
    private final String logTag = "ForgetPassWordStep1Activity";

    /**
     * Created when the fields are initialized, so it exists before onCreate runs. It keeps a
     * reference to this activity.
     */
    private ResponseCallback emptyCallback = new ForgetPassEmptyCallback(ForgetPassWordActivity2.this, PublicEmptyBean.class);


    /**
     * userCallback is set here rather than where it is declared. Like emptyCallback, it keeps a
     * reference to this activity.
     */
    public ForgetPassWordActivity2() {
        this.userCallback = new ForgetPassUserCallback(this, UserBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void initViews3() {
    }

    private void startCountdown() {
    }

    private void sendRequest(String eventName, Object data, String requestKey) {

    }

    private void showMessage(String message) {
    }

    private void sendRequestSilently(String eventName, Object data, String requestKey) {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public void onCallback() {
    }

    @Override
    public void notifyError(String message) {

    }

    @Override
    public void notifyResult(boolean success, Context context, String responseData) {

    }

    @Override
    public void onCallbackResult(boolean data, Context context, String requestKey) {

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
        ELibrary.getLibrary().i1("MTI1Nw==");
    }
}
