/*
 * Collects transactions as a sink and uploads them in batches as JSON over HTTP POST.
 * onTransaction adds to the pending list under lock and wakes the worker through readySignal once
 * a batch is full or the timeout has passed. run, started by start, also wakes on its own after
 * the remaining timeout, then flush sends a snapshot of the list. Only a 200 response removes the
 * sent items, and doneSignal lets await return after a success. stop clears running and wakes the
 * thread so it exits.
 */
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
    public static final int DEFAULT_BATCH_SIZE = 50;
    public static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Guarded by lock: every read and write of pending happens inside synchronized (lock).
     */
    private List<NBSTransactionState> pending = new LinkedList();
    private URL url = null;
    /**
     * Counts from construction at first. flush resets it even when there is nothing to send or the
     * upload fails.
     */
    private long lastUploadTime = System.currentTimeMillis();
    private ConditionVariable readySignal = new ConditionVariable(false);
    /**
     * Once a successful upload opens it, it stays open, so later await calls return at once.
     */
    private ConditionVariable doneSignal = new ConditionVariable(false);
    private volatile boolean running = false;
    private final Object lock = new Object();
    private int batchSize = DEFAULT_BATCH_SIZE;
    private volatile long timeout = DEFAULT_TIMEOUT;

    public TransactionUploader(URL url) {
        this(url, DEFAULT_BATCH_SIZE, DEFAULT_TIMEOUT);
    }

    public TransactionUploader(URL url, int batchSize, int timeout) {
        this.url = url;
        this.batchSize = batchSize;
        this.timeout = timeout;
    }

    /**
     * Uploads whenever a batch is full or the timeout has passed, until stopped.
     */
    @Override
    public void run() {
        while (running) {
            // Waits at most the time left before the timeout, and at least 1 ms, since block(0) on
            // a ConditionVariable waits with no limit. With timeout 10000 and 4000 ms since the
            // last upload, it waits up to 6000 ms.
            readySignal.block(Math.max(1L, remainingTimeout()));
            // Closed right after waking so the next pass waits again instead of spinning on an
            // open signal.
            readySignal.close();
            // running is checked again because stop opens the signal to end the loop without an
            // upload.
            if (running && shouldUpload()) {
                flush();
            }
        }
    }

    public void start() {
        running = true;
        new Thread(this, "TransactionUploader").start();
    }

    public void stop() {
        running = false;
        readySignal.open();
    }

    /**
     * Uploads the pending transactions now; they stay pending if the upload fails.
     */
    public void flush() {
        List<NBSTransactionState> batch;
        synchronized (lock) {
            // Copies under lock so the network call runs without holding it; transactions added
            // meanwhile wait for a later flush.
            batch = new LinkedList(pending);
        }
        lastUploadTime = System.currentTimeMillis();
        if (batch.isEmpty()) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            org.json.JSONArray transactions = new org.json.JSONArray();
            for (NBSTransactionState state : batch) {
                JSONObject item = new JSONObject();
                item.put("url", state.getUrl());
                item.put("method", state.getHttpMethod());
                item.put("statusCode", state.getStatusCode());
                item.put("bytesSent", state.getBytesSent());
                item.put("bytesReceived", state.getBytesReceived());
                item.put("duration", state.getDuration());
                transactions.put(item);
            }
            payload.put("transactions", transactions);
        } catch (org.json.JSONException e) {
            // If building the JSON fails, nothing is sent and the items stay pending.
            return;
        }
        HttpURLConnection conn = openConnection();
        // A null connection or a response other than 200 leaves pending untouched.
        if (conn != null && sendPayload(conn, payload)) {
            synchronized (lock) {
                // Removes only the sent items and keeps any that arrived during the upload.
                pending.removeAll(batch);
            }
            doneSignal.open();
        }
    }

    public void clear() {
        synchronized (lock) {
            pending.clear();
        }
    }

    /**
     * Time left before the next timed upload: timeout 10000 with 12000 ms elapsed gives 0, and a
     * clock that moved backwards, with delta at most 0, gives the full timeout.
     */
    private long remainingTimeout() {
        long remaining = this.timeout;
        long delta = System.currentTimeMillis() - this.lastUploadTime;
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
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The same timeout, in ms, limits both connecting and reading. It is only ever set
            // from an int, so the cast is exact.
            conn.setConnectTimeout((int) timeout);
            conn.setReadTimeout((int) timeout);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        } catch (java.io.IOException e) {
            conn = null;
        }
        return conn;
    }

    private boolean sendPayload(HttpURLConnection conn, JSONObject payload) {
        try {
            java.io.OutputStream out = conn.getOutputStream();
            // The body is the JSON text in UTF-8, matching the Content-Type set in openConnection.
            out.write(payload.toString().getBytes("UTF-8"));
            out.close();
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (java.io.IOException e) {
            return false;
        } finally {
            // The connection is released on every path, whether the upload succeeds or fails.
            conn.disconnect();
        }
    }

    private boolean shouldUpload() {
        synchronized (lock) {
            // True only when something is pending and either batchSize items are waiting or the
            // timeout is used up; with batchSize 50, the 50th item triggers it.
            return !pending.isEmpty() && (pending.size() >= batchSize || remainingTimeout() == 0L);
        }
    }

    @Override
    public void onTransaction(NBSTransactionState state) {
        synchronized (lock) {
            pending.add(state);
        }
        // Checked outside the lock, so the worker may already have taken the batch; the extra
        // wake-up then finds nothing to send.
        if (shouldUpload()) {
            readySignal.open();
        }
    }

    public int size() {
        synchronized (lock) {
            return pending.size();
        }
    }

    /**
     * Returns a copy, so callers can iterate over it without holding the lock.
     */
    public Collection<NBSTransactionState> getPending() {
        synchronized (lock) {
            return new LinkedList(pending);
        }
    }

    public long getTimeout() {
        return this.timeout;
    }

    /**
     * Waits up to the given time for an upload to succeed.
     */
    public void await(int timeout, TimeUnit timeUnit) {
        // Returns once any upload has succeeded or the time runs out; the result of block is
        // dropped, so callers cannot tell which happened.
        doneSignal.block(timeUnit.toMillis(timeout));
    }

    /**
     * True whenever nothing is pending, including before anything has been added.
     */
    public boolean isDone() {
        boolean done = false;
        synchronized (lock) {
            done = pending.isEmpty();
        }
        return done;
    }
}
