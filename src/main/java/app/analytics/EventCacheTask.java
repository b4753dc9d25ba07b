/*
 * Extends g and overrides a() to call sendPending on the SnapshotStorage it was built with.
 */
package app.analytics;

import com.edog.ELibrary;
import com.umeng.analytics.g;

class EventCacheTask extends g {

    final SnapshotStorage owner;

    static {
        ELibrary.getLibrary().i1("Mjk0OQ==");
    }

    EventCacheTask(SnapshotStorage owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.sendPending();
    }
}
