/*
 * Turns each received broadcast into a statistics event named by the intent's action string,
 * logging it and then passing it to StatisticsLogger.reportEvent.
 */
package com.almemex.ds2.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.almemex.ds2.util.DsLog;
import com.almemex.ds2.util.StatisticsLogger;
import com.edog.ELibrary;

public class StatisticsBroadcastReceiver extends BroadcastReceiver {
    private final String tag = "StatisticsBroadcastReceiver:";
    boolean registered = false;

    static {
        ELibrary.getLibrary().i1("MTU2MQ==");
    }

    public StatisticsBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getAction();
        // A broadcast with no action carries no event name, so it is dropped before logging or
        // reporting.
        if (event == null) {
            return;
        }
        DsLog.debug(tag, event);
        StatisticsLogger.reportEvent(event);
    }
}
