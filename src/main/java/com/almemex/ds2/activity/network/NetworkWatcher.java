/*
 * Reports connectivity changes to a single StateListener. start registers a receiver for
 * CONNECTIVITY_ACTION on the given context and stop unregisters it, so calls must be paired. Each
 * broadcast checks the active network and calls onConnected if it is connected, onError for a
 * FAILED or BLOCKED state, and onDisconnected otherwise. Broadcasts that arrive while no listener
 * is set are dropped.
 */
package com.almemex.ds2.activity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.edog.ELibrary;

public class NetworkWatcher {
  private StateListener listener;
  private Context context;
  private NetworkReceiver receiver;

  static {
    ELibrary.getLibrary().i1("MTExNg==");
  }

  public NetworkWatcher(Context context) {
    this.context = context;
    receiver = new NetworkReceiver();
  }
  
  /**
   *  设置网络状态监听器. 
   */
  public void setListener(StateListener listener) {
    this.listener = listener;
  }
  
  /**
   *  开启网络状态监听. 
   */
  public void start() {
    register();
  }
  
  /**
   *  停止网络状态监听. 
   */
  public void stop() {
    unregister();
  }
  
  private void register() {
    context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }
  private void unregister() {
    // Throws IllegalArgumentException if start was not called first or if stop is called twice.
    context.unregisterReceiver(receiver);
  }
  
  private class NetworkReceiver extends BroadcastReceiver {
    private String action = null;

    static {
      ELibrary.getLibrary().i1("MTExNQ==");
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
      action = intent.getAction();
      // Checked on every broadcast, so setListener works whether it is called before or after
      // start.
      if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
        return;
      }
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = manager.getActiveNetworkInfo();
      if (info != null && info.isConnected()) {
        listener.onConnected();
      } else if (info != null && (info.getDetailedState() == NetworkInfo.DetailedState.FAILED
          || info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED)) {
        listener.onError();
      } else {
        // This branch is also reached when there is no active network at all (null info).
        listener.onDisconnected();
      }
    }
  }

  /**
   * 网络状态监听接口.
   */
  public interface StateListener {
    
    /**
     * 网络已连接时调用. 
     */
    void onConnected();
    
    /**
     * 网络已断开时调用. 
     */
    void onDisconnected();
    
    /**
     * Called when the active network's detailed state is FAILED or BLOCKED.
     */
    void onError();
  }
}
