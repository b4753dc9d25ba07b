package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;
import com.almemex.ds2.callback.CallbackListener;

/**
 * 发送验证码工具类
 */
public class VerifyCodeSender {

    /**
     * Instance field rather than static, so each sender carries its own copy of the log tag.
     */
    private final String TAG = "SendVerifyCodeUtil2";
    private CallbackListener listener;
    private String phone;
    private String token;
    private Context context;

    // class initialization through ELibrary
    static {
        ELibrary.getLibrary().i1("MTU5Nw==");
    }

    /**
     * Fields are set only when context and listener are non-null and StringHelper.isEmpty is false
     * for both phone and token. In any other case all four fields stay null.
     */
    public VerifyCodeSender(CallbackListener listener, String phone,
                            String token, Context context) {
        // 非空判断
        if (context != null && !StringHelper.isEmpty(phone) && !StringHelper.isEmpty(token) && listener != null) {
            this.listener = listener;
            this.phone = phone;
            this.token = token;
            this.context = context;
        } else {
            // No exception is thrown on bad input, so a constructed sender may hold only null
            // fields.
            DsLog.debug(TAG,"缺少必传参数");
        }
    }

    public void send() {
    }

    private void startCountdownSend() {
    }

    private void handleResponse(String request, Object data, String error) {
    }

}
