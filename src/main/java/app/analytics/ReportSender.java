package app.analytics;

import android.content.Context;

import com.edog.ELibrary;

public class ReportSender {
    static {
        ELibrary.getLibrary().i1("Mjk1Nw==");
    }

    /**
     * The status codes are 1, 2 and 3; they must stay distinct, since parseStatus returns a plain
     * int.
     */
    private static final int STATUS_PENDING = 1;
    private static final int STATUS_SENDING = 2;
    private static final int STATUS_DONE = 3;

    private DataCache dataCache;
    private EventStorage eventStorage;
    private ReportMessage message;
    private Context appContext;
    /**
     * Final, so the retry limit of 1 is fixed for each instance.
     */
    private final int retryCount = 1;
    /**
     * Starts false: nothing is in flight after construction.
     */
    private boolean sending = false;
    private boolean paused;
    private ReportListener listener;
    private ReportClient client;

    public ReportSender(Context context, ReportListener listener) {
        this.eventStorage = EventStorage.getInstance(context);
        this.dataCache = DataCache.getInstance(context);
        this.appContext = context;
        this.listener = listener;
        // The client must exist before the listener is handed to it. The same listener then serves
        // both the sender and the client.
        this.client = new ReportClient(appContext);
        this.client.setCallback(this.listener);
    }

    public void setMessage(ReportMessage message) {
    }

    public void setSending(boolean sending) {
    }

    public void setPaused(boolean paused) {
    }

    public void handleResponse(ReportResponse response) {
    }

    public void send() {
    }

    private void retry() {
    }

    private void cleanup() {
    }

    private int parseStatus(byte[] data) {
        return 0;
    }

    private byte[] encodeMessage(ReportMessage message) {
        return null;
    }
}
