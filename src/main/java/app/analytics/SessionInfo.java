/*
 * Gives every instance the same random UUID, made once when the class first loads.
 */
package app.analytics;

import java.util.UUID;

/**
 * The session of this run of the app: one id from start to end of the process.
 */
public class SessionInfo implements Session {

    /**
     * Because the field is static, a new SessionInfo does not start a new session; only a new
     * process does.
     */
    private static final String ID = UUID.randomUUID().toString();

    @Override
    public String getId() {
        return ID;
    }
}
