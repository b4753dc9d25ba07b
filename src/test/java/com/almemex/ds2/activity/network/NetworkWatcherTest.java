/*
 * Checks that NetworkWatcher turns connectivity broadcasts into listener callbacks, and in which
 * order. The listener appends one word per callback to a shared StringBuilder. The test starts the
 * watcher and then feeds it three states: no active network, a FAILED wifi network and a CONNECTED
 * one. After each state it idles the main looper so the broadcast is handled before the next
 * change. The expected string maps these to onDisconnected, onError and onConnected, and an
 * unrelated broadcast adds nothing.
 */
package com.almemex.ds2.activity.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkWatcherTest {

    @Test
    public void lossErrorAndReturnReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        final StringBuilder calls = new StringBuilder();
        NetworkWatcher watcher = new NetworkWatcher(app);
        watcher.setListener(new NetworkWatcher.StateListener() {
            public void onConnected() { calls.append("connected "); }
            public void onDisconnected() { calls.append("disconnected "); }
            public void onError() { calls.append("error "); }
        });
        watcher.start();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);

        change(app, manager, null);
        change(app, manager, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.FAILED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        change(app, manager, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Another action is not the watcher's business.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Idling after the screen-on broadcast lets any receiver run first, so the unchanged
        // string proves the watcher ignored it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("disconnected error connected ", calls.toString());
    }

    /**
     * Sets the active network before broadcasting, so the watcher reads the new state when the
     * broadcast arrives. Idling the main looper delivers the broadcast at once, which keeps the
     * callbacks in the same order as the changes.
     */
    private static void change(Application app, ConnectivityManager manager, NetworkInfo info) {
        shadowOf(manager).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
