/*
 * Lazily created singleton around one cached thread pool that every caller shares through execute.
 */
package com.almemex.ds2.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolHolder {

    private static ThreadPoolHolder instance = null;
    private static Executors executorsHolder = null;
    private static ThreadPoolExecutor pool = null;

    private ThreadPoolHolder() {
        pool = (ThreadPoolExecutor)executorsHolder.newCachedThreadPool();
        // Raising the core size to 10 keeps up to ten idle threads alive instead of letting them
        // expire after the cached pool's idle timeout.
        pool.setCorePoolSize(10);
    }

    public static synchronized ThreadPoolHolder getInstance() {
        if(instance == null) {
            instance = new ThreadPoolHolder();
        }

        return instance;
    }

    public void execute(final Runnable command) {
        pool.execute(command);
    }
}
