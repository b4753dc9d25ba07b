/*
 * Shows a verification-code dialog. Showing it sends a code request and starts a one-second Timer.
 * Each tick goes through a Handler to DialogMessageCallback, which writes the seconds left on the
 * resend button and re-enables the button at the end. The click listener classes route the
 * dialog's four views back to startCountdown, dismiss, cancel and confirm. Request results come
 * back through DialogBeanCallback to handleResponse, where a failed send stops the countdown
 * early. The typed code, or the failure message, reaches the CallbackListener through
 * onStatusChanged.
 */
package com.almemex.ds2.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownDialog {
    private Button resendButton;
    private EditText codeInput;
    private Dialog dialog;
    /**
     * Message codes for the handler: each tick sends stateCounting and a failed send sends
     * statePending. Any message other than stateCounting ends the countdown at once.
     */
    int statePending = 1;
    int stateCounting = 2;
    private Timer timer;
    private Context context;
    private String phone, appKey, verifyToken;
    private CallbackListener listener;
    private LinearLayout dialogLayout;
    /**
     * Created once with the dialog and reused for every send, including resends.
     */
    private ResponseCallback beanCallback = new DialogBeanCallback(this,
            PublicEmptyBean.class);
    private ImageView closeImage;
    /**
     * Timer ticks run on the timer's thread, so they post here instead of touching views. The
     * handler delivers on the looper of the thread that built the dialog.
     */
    private final Handler handler = new Handler(new DialogMessageCallback(this));

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5MA==");
    }

    /**
     * If context is null, or phone or verifyToken is empty, no field is set and show does nothing.
     * appKey and listener may be null.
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
        showIn(context);
    }

    /**
     * Sends the code, locks the resend button and lets the timer tick each second.
     */
    void startCountdown() {
        // Stays disabled until resetCountdown, so the button cannot start a second countdown while
        // one runs.
        resendButton.setEnabled(false);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("appKey", appKey);
        params.put("phone", phone);
        params.put("token", verifyToken);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SEND_CODE_URL))
                .setParams(params).getRequest(), beanCallback);
        // The first tick comes after one second and then one each second. DialogMessageCallback
        // counts down from 61, showing 60 at the first tick and ending the countdown on the 61st
        // tick.
        timer = new Timer();
        timer.schedule(new CountdownTask(), 1000, 1000);
    }

    /**
     * A code that was not sent ends the countdown; the listener hears the server's message.
     */
    void handleResponse(String request, Object data, String error) {
        // A successful send is ignored here, and the countdown runs to its end.
        if (error != null) {
            // statePending takes the else branch in DialogMessageCallback, which cancels the timer
            // and re-enables the button at once.
            handler.sendEmptyMessage(statePending);
            if (listener != null) {
                listener.onStatusChanged(false, context, error);
            }
        }
    }

    void showSeconds(int seconds) {
        // countdown_seconds is a format string that takes the seconds left, for example 45.
        resendButton.setText(context.getString(R.string.countdown_seconds, seconds));
    }

    void resetCountdown() {
        // Cancelling stops any further ticks; the null check lets this run when the timer is
        // already gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        resendButton.setEnabled(true);
        resendButton.setText(R.string.countdown_resend);
    }

    /**
     * The listener gets the code typed in through onStatusChanged(true, context, code).
     */
    void confirm() {
        // Text that is only whitespace counts as empty; an empty code shows a message and leaves
        // the dialog open.
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MessageUtils.showMessage(context, context.getString(R.string.countdown_empty_code));
            return;
        }
        // Dismissing first also stops the timer, so no tick arrives after the listener has the
        // code.
        dismiss();
        if (listener != null) {
            listener.onStatusChanged(true, context, code);
        }
    }

    /**
     * Shows the dialog in the given context and sends the first code. A dialog built without its
     * arguments shows nothing.
     */
    public void showIn(Context context) {
        // A null this.context means the constructor rejected its arguments.
        if (this.context == null || context == null) {
            return;
        }
        // The context passed in here builds the dialog and its views, while strings and messages
        // use the constructor's context.
        dialog = new Dialog(context, R.style.DialogTheme);
        dialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_countdown, null);
        closeImage = (ImageView) dialogLayout.findViewById(R.id.countdown_close);
        codeInput = (EditText) dialogLayout.findViewById(R.id.countdown_code);
        resendButton = (Button) dialogLayout.findViewById(R.id.countdown_resend);
        resendButton.setOnClickListener(new DialogClickListener(this));
        closeImage.setOnClickListener(new DialogCloseClickListener(this));
        dialogLayout.findViewById(R.id.countdown_cancel).setOnClickListener(new DialogCancelClickListener(this));
        dialogLayout.findViewById(R.id.countdown_confirm).setOnClickListener(new DialogConfirmClickListener(this));
        dialog.setContentView(dialogLayout);
        dialog.show();
        // Must come after the view lookups above, because startCountdown disables resendButton.
        startCountdown();
    }

    public void dismiss() {
        // Stops the ticks; the dialog itself is closed only if showIn has built one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog and tells the listener to drop what waited for the code.
     */
    public void cancel() {
        // Unlike the close image, which only dismisses, this also calls clearCache on the
        // listener.
        dismiss();
        if (listener != null) {
            listener.clearCache();
        }
    }

    /**
     * Runs on the Timer thread and only posts stateCounting.
     */
    private class CountdownTask extends TimerTask {
        // class initialization through ELibrary
        static {
            ELibrary.getLibrary().i1("MTU4OQ==");
        }

        @Override
        public void run() {
            handler.sendEmptyMessage(stateCounting);
        }
    }
}
