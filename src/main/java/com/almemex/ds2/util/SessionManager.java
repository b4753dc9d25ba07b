package com.almemex.ds2.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.XWFBean;
import com.almemex.ds2.net.ResponseCallback;

public class SessionManager {

    /**
     * The constructor overwrites this value. A null or empty id is only logged, so the manager is
     * still built.
     */
    private String sessionId = "";
    private final String logTag = getClass().getName();
    private Handler handler;

    /**
     * Receives session start and end notifications.
     */
    private SessionListener listener = null;

    static {
        ELibrary.getLibrary().i1("MTYwOA==");
    }

    public SessionListener getListener() {
        return null;
    }

    public void setListener(SessionListener listener) {
    }



    public interface SessionListener {

        // 开启Session
        void onSessionStart();

        // 关闭Session
        void onSessionEnd();

    }

    /**
     * Each callback is bound to this manager. Create and load parse XWFBean; save expects only an
     * empty bean.
     */
    private ResponseCallback createCallback = new SessionCreateCallback(this, XWFBean.class);
    private ResponseCallback saveCallback = new SessionSaveCallback(this, PublicEmptyBean.class);
    private ResponseCallback loadCallback = new SessionLoadCallback(this, XWFBean.class);

    /**
     * context is not stored by this constructor.
     */
    public SessionManager(Context context, String sessionId) {

        this.sessionId = sessionId;

        if (TextUtils.isEmpty(this.sessionId)) {
            DsLog.error(logTag, "sessionId is null");
        } else {
            DsLog.debug(logTag, "构造ok");
        }
    }

    public void start() {
    }

    private void handleSuccess(String url, Object result, String raw) {
    }

    private void handleFailure(String url, Object error, String message) {
    }

    private void logInfo(String info) {
    }

    private void logError(String error) {
    }


}
