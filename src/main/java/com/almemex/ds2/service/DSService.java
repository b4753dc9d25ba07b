package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.edog.ELibrary;

public class DSService extends Service {
    static{
ELibrary.getLibrary().i1("MTY3Mg==");
    }
    /**
     * Intent extra keys for the token type and the token value.
     */
    public final static String EXTRA_TOKEN_TYPE = "token_type";
    public final static String EXTRA_TOKEN_VALUE = "token_value";
    /**
     * Three request codes counting down from 3333. Keep them distinct so results can be told
     * apart.
     */
    public final static int REQUEST_CODE_FIRST = 3333;
    public final static int REQUEST_CODE_SECOND = 3332;
    public final static int REQUEST_CODE_THIRD = 3331;
    private final String TAG = this.getClass().getName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 0 equals Service.START_STICKY_COMPATIBILITY.
        return 0;
    }
}
