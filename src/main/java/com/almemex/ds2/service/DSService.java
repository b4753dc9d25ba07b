/*
 * Uploads a push token for each start request. The intent's token type and value are checked,
 * combined with the app's guest and user ids, and sent to the configured push-token URL. Binding
 * is not supported. Each start is stopped either right away when its intent is rejected, or when
 * the request callback reports it finished.
 */
package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.edog.ELibrary;

import java.util.HashMap;

public class DSService extends Service {
    static{
ELibrary.getLibrary().i1("MTY3Mg==");
    }
    public final static String EXTRA_TOKEN_TYPE = "token_type";
    public final static String EXTRA_TOKEN_VALUE = "token_value";
    public final static int REQUEST_CODE_FIRST = 3333;
    public final static int REQUEST_CODE_SECOND = 3332;
    public final static int REQUEST_CODE_THIRD = 3331;
    private final String TAG = this.getClass().getName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent gives type 0 and no token, which the check below rejects.
        int tokenType = intent == null ? 0 : intent.getIntExtra(EXTRA_TOKEN_TYPE, 0);
        String tokenValue = intent == null ? null : intent.getStringExtra(EXTRA_TOKEN_VALUE);
        // Only the three request codes with a non-empty token go on to the request.
        if ((tokenType != REQUEST_CODE_FIRST && tokenType != REQUEST_CODE_SECOND && tokenType != REQUEST_CODE_THIRD)
                || tokenValue == null || tokenValue.length() == 0) {
            // stopSelf with a start id stops the service only if that id is the latest start, so
            // rejecting one intent does not end the service while a newer start is still being
            // handled.
            stopSelf(startId);
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("guestId", DS2Application.getInstance().getGuestId());
            params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
            params.put("tokenType", tokenType);
            params.put("token", tokenValue);
            // stopSelf is left to the callback's finished hook, so the service stays up for this
            // start until the callback reports the request finished.
            RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.PUSH_TOKEN_URL))
                    .setParams(params).getRequest(), new ResponseCallback(PublicEmptyBean.class) {
                @Override
                public void finished() {
                    stopSelf(startId);
                }
            });
        }
        return 0;
    }
}
