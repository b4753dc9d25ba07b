package com.networkbench.agent.impl.net.transport;

import android.os.ConditionVariable;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.Asserts;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TransactionUploader implements TransactionSink, Runnable {
    static {
        ELibrary.getLibrary().i1("MTk2Mg==");
    }

    public static final String PATH = "/api/apm/network";
    /**
     * Batch size is a count of transactions. Timeout is in milliseconds, the unit remainingTimeout
     * compares against.
     */
    public static final int DEFAULT_BATCH_SIZE = 50;
    public static final int DEFAULT_TIMEOUT = 10000;
    private List<NBSTransactionState> pending = new LinkedList();
    private URL url = null;
    /**
     * Set at construction, so the first timeout window counts from when the uploader was created.
     */
    private long lastUploadTime = System.currentTimeMillis();
    /**
     * ConditionVariable(false) starts closed, so block() waits until open() is called.
     */
    private ConditionVariable readySignal = new ConditionVariable(false);
    private ConditionVariable doneSignal = new ConditionVariable(false);
    /**
     * Volatile, so a change made on one thread is seen by others without taking the lock.
     */
    private volatile boolean running = false;
    private final Object lock = new Object();
    private int batchSize = 50;
    private volatile long timeout = 10000L;

    public TransactionUploader(URL url) {
        // Same values as DEFAULT_BATCH_SIZE and DEFAULT_TIMEOUT.
        this(url, 50, 10000);
    }

    public TransactionUploader(URL url, int batchSize, int timeout) {
        this.url = url;
        this.batchSize = batchSize;
        this.timeout = (long) timeout;
    }

    @Override
    public void run() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void flush() {
    }

    public void clear() {
    }

    /**
     * Milliseconds left since lastUploadTime, clamped to 0..timeout. With timeout 10000, 3000 ms
     * elapsed gives 7000, and 12000 ms elapsed gives 0.
     */
    private long remainingTimeout() {
        long remaining = this.timeout;
        long delta = System.currentTimeMillis() - this.lastUploadTime;
        // A zero or negative delta, as when the clock moves backwards, leaves the full timeout.
        if (delta > 0L) {
            remaining -= delta;
            if (remaining < 0L) {
                remaining = 0L;
            }
        }

        Asserts.isTrue(remaining >= 0L);
        Asserts.isTrue(remaining <= this.timeout);
        return remaining;
    }

    private HttpURLConnection openConnection() {
        HttpURLConnection conn = null;

        return conn;
    }

    private boolean sendPayload(HttpURLConnection conn, JSONObject payload) {
        return false;
    }

    private boolean shouldUpload() {
        return false;
    }

    @Override
    public void onTransaction(NBSTransactionState state) {
    }

    public int size() {
        return 0;
    }

    public Collection<NBSTransactionState> getPending() {
        return null;
    }

    public long getTimeout() {
        return this.timeout;
    }

    public void await(int timeout, TimeUnit timeUnit) {

    }

    public boolean isDone() {
        boolean done = false;

        return done;
    }
}
