package com.almemex.ds2.util;

import android.content.Context;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.callback.CallbackListener;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.HashMap;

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

    /**
     * Does nothing for a sender built without its arguments.
     */
    public void send() {
        if (listener != null) {
            startCountdownSend();
        }
    }

    /**
     * The listener starts its countdown (onCallback) while the code is sent.
     */
    private void startCountdownSend() {
        listener.onCallback();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("phone", phone);
        params.put("token", token);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.SEND_CODE_URL))
                .setParams(params).getRequest(), new VerifyCodeSendCallback(this, PublicEmptyBean.class));
    }

    /**
     * The listener hears whether the code was sent, with the server's message when it was not;
     * one that takes onStatusChanged hears only a code that was not sent.
     */
    void handleResponse(String request, Object data, String error) {
        listener.onCallbackResult(error == null, context, error == null ? request : error);
        if (error != null) {
            listener.onStatusChanged(false, context, error);
        }
    }

}
