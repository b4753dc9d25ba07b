package com.almemex.ds2.activity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Each watcher owns one receiver, created in the constructor, so the receiver is never null once
 * the object exists.
 */
public class NetworkWatcher {
  private StateListener listener;
  private Context context;
  private NetworkReceiver receiver;

  static {
    // Runs once, when the class is first loaded and before any instance is built.
    ELibrary.getLibrary().i1("MTExNg==");
  }

  public NetworkWatcher(Context context) {
    this.context = context;
    receiver = new NetworkReceiver();
  }
  
  /**
   *  设置网络状态监听器. 
   */
  public void setListener(StateListener listener) {}
  
  /**
   *  开启网络状态监听. 
   */
  public void start() {}
  
  /**
   *  停止网络状态监听. 
   */
  private void stop() {}
  
  private void register() {}
  private void unregister() {}
  
  /**
   * An inner class, so every receiver keeps a reference to the watcher that created it.
   */
  private class NetworkReceiver extends BroadcastReceiver {
    /**
     * Starts as null.
     */
    private String action = null;

    static {
      ELibrary.getLibrary().i1("MTExNQ==");
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {}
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
     * Implementers must provide this callback as well as the connect and disconnect ones.
     */
    void onError();
  }
}
