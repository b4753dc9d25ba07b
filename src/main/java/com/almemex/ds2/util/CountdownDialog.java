package com.almemex.ds2.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.net.ResponseCallback;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Countdown dialog with a code input and a resend button. Its helper callbacks and listeners each
 * keep a reference back to this instance.
 */
public class CountdownDialog {
    private Button resendButton;
    private EditText codeInput;
    private Dialog dialog;
    /**
     * statePending and stateCounting are the two state values, 1 and 2, used by this dialog.
     */
    private int statePending = 1;
    private int stateCounting = 2;
    private Timer timer;
    private Context context;
    private String phone, appKey, verifyToken;
    private CallbackListener listener;
    private LinearLayout dialogLayout;
    /**
     * Field initializers run before the constructor body. This callback therefore receives `this`
     * while phone, appKey and the other fields are still null, and must not read them during its
     * own construction.
     */
    private ResponseCallback beanCallback = new DialogBeanCallback(this,
            PublicEmptyBean.class);
    private ImageView closeImage;
    /**
     * new Handler(Callback) binds to the Looper of the constructing thread, so construct this
     * dialog on a thread that has one. Otherwise the constructor throws.
     */
    private final Handler handler = new Handler(new DialogMessageCallback(this));

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5MA==");
    }

    /**
     * All fields stay null unless context is non-null and phone and verifyToken are non-empty.
     * appKey and listener are stored as given, without checks.
     */
    public CountdownDialog(Context context, String appKey, String phone, String verifyToken, CallbackListener listener) {
        if (context != null &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(verifyToken)) {
            this.context = context;
            this.appKey = appKey;
            this.phone = phone;
            this.verifyToken = verifyToken;
            this.listener = listener;
        }


    }

    public void show() {
    }

    private void startCountdown() {
    }

    private void handleResponse(String request, Object data, String error) {
    }

    private void resetCountdown() {
    }

    public void showIn(Context context) {
    }

    public void dismiss() {
    }

    public void cancel() {
    }

    /**
     * Non-static inner class, so each task holds its CountdownDialog for as long as the Timer
     * keeps the task.
     */
    private class CountdownTask extends TimerTask {
        // class initialization through ELibrary
        static {
            ELibrary.getLibrary().i1("MTU4OQ==");
        }

        @Override
        public void run() {
        }
    }
}
