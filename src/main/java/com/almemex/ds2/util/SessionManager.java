/*
 * Runs a three-step session exchange with the server in the order create, load, save. Each request
 * carries the guest id, the user id and the session id, plus the code returned by the step before.
 * All three callbacks forward into handleSuccess and handleFailure, which pick the next step from
 * the end of the response URL; a failure posts a message to SessionMessageHandler, whose only
 * action is to call start again, so the chain always resumes from create.
 */
package com.almemex.ds2.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;

import java.util.HashMap;

public class SessionManager {

    private String sessionId = "";
    private final String logTag = getClass().getName();
    private Handler handler;

    private SessionListener listener = null;

    static {
        ELibrary.getLibrary().i1("MTYwOA==");
    }

    public SessionListener getListener() {
        return listener;
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }



    public interface SessionListener {

        // 开启Session
        void onSessionStart();

        // 关闭Session
        void onSessionEnd();

    }

    /**
     * Each step has its own callback object; the create and load callbacks parse XWFBean because
     * their code is read from the result, while the save result is never cast.
     */
    private ResponseCallback createCallback = new SessionCreateCallback(this, XWFBean.class);
    private ResponseCallback saveCallback = new SessionSaveCallback(this, PublicEmptyBean.class);
    private ResponseCallback loadCallback = new SessionLoadCallback(this, XWFBean.class);

    public SessionManager(Context context, String sessionId) {

        // An empty id is only logged; the manager still runs and sends the empty id.
        this.sessionId = sessionId;

        if (TextUtils.isEmpty(this.sessionId)) {
            DsLog.error(logTag, "sessionId is null");
        } else {
            DsLog.debug(logTag, "构造ok");
        }
    }

    /**
     * Creates the session; once created it is loaded and saved, and the listener hears
     * onSessionStart after the load and onSessionEnd after the save or a failure. A failed step
     * starts over after 30 s.
     */
    public void start() {
        if (handler == null) {
            // Created on the first start on the calling thread's looper, and kept for the retries
            // that handleFailure schedules.
            handler = new SessionMessageHandler(this);
        }
        send(ConfigKeys.SESSION_CREATE_URL, null, createCallback);
    }

    private void send(String path, String code, ResponseCallback callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The user id is read from DS2Application's user info on each request.
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("sessionId", sessionId);
        // The create step passes null, so its request has no code parameter.
        if (code != null) {
            params.put("code", code);
        }
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(path))
                .setParams(params).getRequest(), callback);
    }

    void handleSuccess(String url, Object result, String raw) {
        logInfo(url + " ok");
        // Matching by URL suffix tells the three steps apart, because all the callbacks forward
        // into this one method.
        if (url.endsWith(ConfigKeys.SESSION_CREATE_URL)) {
            // The create result's code is handed to the load request.
            send(ConfigKeys.SESSION_LOAD_URL, ((XWFBean) result).getCode(), loadCallback);
        } else if (url.endsWith(ConfigKeys.SESSION_LOAD_URL)) {
            if (listener != null) {
                // The session counts as started once load succeeds, before save is sent.
                listener.onSessionStart();
            }
            send(ConfigKeys.SESSION_SAVE_URL, ((XWFBean) result).getCode(), saveCallback);
        } else if (listener != null) {
            listener.onSessionEnd();
        }
    }

    void handleFailure(String url, Object error, String message) {
        logError(url + " " + error + " " + message);
        if (listener != null) {
            listener.onSessionEnd();
        }
        // Message what 0; SessionMessageHandler ignores the what and calls start, so every failure
        // schedules one full restart.
        handler.sendEmptyMessageDelayed(0, 30000);
    }

    private void logInfo(String info) {
        DsLog.debug(logTag, info);
    }

    private void logError(String error) {
        DsLog.error(logTag, error);
    }


}
