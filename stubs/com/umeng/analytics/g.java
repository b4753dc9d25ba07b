package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's safe runnable (com.umeng.analytics.g), which is not served:
 * run() calls a() and keeps whatever it throws from the thread that runs it.
 */
public abstract class g implements Runnable {

    public abstract void a();

    @Override
    public void run() {
        try {
            a();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
