/*
 * Drives one report at a time from message to server: setMessage stamps a sequence number, and
 * send merges reports kept on disk into it, posts it through ReportClient and reads the answer.
 * Success, or failure after the retry, ends in handleResponse, which removes kept files, saves the
 * message again if it was not accepted, clears it and informs the listener. The sending flag
 * blocks a second send while one runs; it is set in send and cleared by FileCleanupCallback, which
 * cleanup hands to the storage walk. When paused, send only saves the message to disk.
 */
package app.analytics;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ReportSender {
    static {
        ELibrary.getLibrary().i1("Mjk1Nw==");
    }

    private static final int STATUS_PENDING = 1;
    private static final int STATUS_SENDING = 2;
    private static final int STATUS_DONE = 3;

    private DataCache dataCache;
    private EventStorage eventStorage;
    private ReportMessage message;
    private Context appContext;
    /**
     * One extra attempt after a failed first one, so a send posts at most twice.
     */
    private final int retryCount = 1;
    private boolean sending = false;
    private boolean paused;
    private ReportListener listener;
    private ReportClient client;

    public ReportSender(Context context, ReportListener listener) {
        this.eventStorage = EventStorage.getInstance(context);
        this.dataCache = DataCache.getInstance(context);
        this.appContext = context;
        this.listener = listener;
        this.client = new ReportClient(appContext);
        this.client.setCallback(this.listener);
    }

    public void setMessage(ReportMessage message) {
        this.message = message;
        // A sequence number is taken for every message set, even one that is later only saved.
        message.put("seq", dataCache.nextSequence());
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * The kept reports went out with this one, or are in it when it is kept now: either way
     * their files go. A report the server did not take is kept for the next send.
     */
    public void handleResponse(ReportResponse response) {
        // The kept files are removed first; then an unsent message, which already holds their
        // contents, is saved as a new file.
        cleanup();
        if (!response.sent) {
            eventStorage.save(message);
        }
        message = null;
        listener.onResponse(response);
    }

    /**
     * Paused, the report is kept on disk; else the reports kept earlier go with it to the server.
     */
    public void send() {
        // Nothing to do without a message or while a send is in progress.
        if (message == null || sending) {
            return;
        }
        if (paused) {
            eventStorage.save(message);
            message = null;
            return;
        }
        setSending(true);
        for (ReportMessage kept : eventStorage.load()) {
            message.merge(kept);
        }
        // Status is DONE only when the server answered with JSON whose code is "0".
        int status = parseStatus(client.encrypt(encodeMessage(message)));
        if (status == STATUS_DONE) {
            handleResponse(new ReportResponse(status, true));
        } else {
            retry();
        }
    }

    private void retry() {
        int status = STATUS_PENDING;
        // With retryCount 1 this loop posts once more; if that also fails, status stays PENDING
        // and the response is marked unsent.
        for (int i = 0; i < retryCount && status != STATUS_DONE; i++) {
            status = parseStatus(client.encrypt(encodeMessage(message)));
        }
        handleResponse(new ReportResponse(status, status == STATUS_DONE));
    }

    private void cleanup() {
        eventStorage.visit(new FileCleanupCallback(this));
    }

    /**
     * DONE when the server answered with code "0", PENDING otherwise.
     */
    private int parseStatus(byte[] data) {
        if (data == null) {
            return STATUS_PENDING;
        }
        try {
            // Example: {"code":"0"} and {"code":0} both give DONE, since optString turns the
            // number into "0"; a missing code gives "" and PENDING.
            return "0".equals(new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("code"))
                    ? STATUS_DONE : STATUS_PENDING;
        } catch (JSONException e) {
            return STATUS_PENDING;
        }
    }

    private byte[] encodeMessage(ReportMessage message) {
        // UTF-8 matches the charset named in ReportClient's Content-Type header.
        return message.toString().getBytes(StandardCharsets.UTF_8);
    }
}
