package app.analytics;

import com.edog.ELibrary;

/**
 * As a Trackable, it can be passed to ComponentRegistry.addComponent.
 */
public class SessionEvent extends BaseEvent implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2NQ==");
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
    }
}
