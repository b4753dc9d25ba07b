/*
 * Collects what the next report should hold and hands each report to a ReportSender. The add
 * methods put an item or a store key in the shared maps under the instance lock and queue a send.
 * sendPending, run as a task on the single executor thread, drains both under the same lock, adds
 * the activities shown and sends the result. The shared sender's paused flag follows the last
 * response. Crashes skip the queue: onError builds their report and stores it on the calling
 * thread.
 */
package app.analytics;

import android.content.Context;

import com.almemex.ds2.app.DS2Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What waits for the next report of the app: the keys of the events in the snapshot stores, and
 * the other items (timed and value events, page views, errors). Sending runs on the storage's
 * own thread (EventCacheTask). A crash is kept on disk at once, for the next report.
 */
public class SnapshotStorage implements ReportListener, ErrorReporter, ConfigProvider {

    private static SnapshotStorage instance;

    private final Context context;
    /**
     * A single thread, so queued sends run one at a time in the order they were queued and two
     * reports are never built at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by event key, so adding the same key twice before a send keeps one entry, which points
     * at the store given last.
     */
    private final Map<String, EventSnapshotStore> snapshots = new HashMap<String, EventSnapshotStore>();
    /**
     * Kept in arrival order, which is the order the items are added to the registry.
     */
    private final List<Trackable> pending = new ArrayList<Trackable>();
    private final ReportSender sender;

    private SnapshotStorage(Context context) {
        this.context = context;
        // The storage itself is the sender's listener, so responses come back to onResponse.
        this.sender = new ReportSender(context, this);
    }

    /** One storage per application. */
    public static synchronized SnapshotStorage getInstance(Context context) {
        // A different application context replaces the instance; any items still waiting in the
        // old instance are not carried over.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SnapshotStorage(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void add(Trackable item) {
        pending.add(item);
        // Every add queues its own send, so three quick adds give three tasks; the first task may
        // take all three items, and the later ones then find the lists empty.
        send();
    }

    /** Events are waiting in the store under the key. */
    public synchronized void add(EventSnapshotStore store, String key) {
        snapshots.put(key, store);
        send();
    }

    /** Sends a report of what waits, with the activities shown and the reports kept earlier. */
    public void send() {
        executor.execute(new EventCacheTask(this));
    }

    /**
     * Builds the registry outside the lock and holds the lock only while moving the waiting items
     * in, so add calls on other threads wait only for that copy, not for reading activities or
     * sending.
     */
    void sendPending() {
        ComponentRegistry registry = new ComponentRegistry(context);
        registry.setProvider(this);
        synchronized (this) {
            for (Map.Entry<String, EventSnapshotStore> entry : snapshots.entrySet()) {
                // Events with the same key are alike: one entry with their count.
                int count = entry.getValue().countEvents(entry.getKey());
                // loadEvent is called count times and only the last event is kept; with a count of
                // 0 nothing is loaded and the key adds no entry.
                Event event = null;
                for (int i = 0; i < count; i++) {
                    event = entry.getValue().loadEvent(entry.getKey());
                }
                if (event != null) {
                    // A copy, so adding the label below leaves the event's own map unchanged.
                    Map<String, Object> attributes = new HashMap<String, Object>(event.attributes);
                    if (event.label != null) {
                        // A label replaces any attribute that is already named "label".
                        attributes.put("label", event.label);
                    }
                    registry.addComponent(new CustomEvent(event.name, attributes, 0, count));
                }
            }
            // Cleared in the same locked block that read them, so an item added meanwhile waits
            // for the next task instead of being lost or sent twice.
            snapshots.clear();
            for (Trackable item : pending) {
                registry.addComponent(item);
            }
            pending.clear();
        }
        SessionEvent session = new SessionEvent();
        // A session entry goes in only when at least one activity record was stored, so an empty
        // session is not sent.
        session.activities = ActivityTracker.loadRecords(PreferencesHelper.getDefaultPreferences(context));
        if (!session.activities.isEmpty()) {
            registry.addComponent(session);
        }
        ReportMessage message = new ReportMessage();
        registry.addMessage(message);
        // Only the executor thread sets the shared sender's message, one task at a time.
        sender.setMessage(message);
        sender.send();
    }

    /** After a report could not be sent, the later ones of this run are kept on disk. */
    @Override
    public void onResponse(ReportResponse response) {
        // sent false gives paused true and sent true gives paused false; each response overrides
        // the one before.
        sender.setPaused(!response.sent);
    }

    /** The app is going down: the crash is kept on disk now and sent with the next report. */
    @Override
    public void onError(ErrorReport report) {
        // Nothing is queued on the executor here: the crash report is built and handed to a sender
        // on the calling thread.
        ComponentRegistry registry = new ComponentRegistry(context);
        registry.setProvider(this);
        registry.addComponent(report);
        ReportMessage message = new ReportMessage();
        registry.addMessage(message);
        // A separate sender, paused from the start, so the shared sender's paused flag and message
        // stay as they were.
        ReportSender crashSender = new ReportSender(context, this);
        crashSender.setPaused(true);
        crashSender.setMessage(message);
        crashSender.send();
    }

    @Override
    public String getChannel() {
        // Read on every call, not stored, so it always reflects DS2Application's current value.
        return DS2Application.getChannel();
    }
}
