/*
 * Holds a session's shown activities in a list that starts empty, so callers can add entries or
 * test isEmpty without a null check.
 */
package app.analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A session of the app: the activities shown, each as [name, milliseconds].
 */
public class BaseEvent implements Serializable {

    private static final long serialVersionUID = 1;

    public List<JsonData> activities = new ArrayList<JsonData>();
}
