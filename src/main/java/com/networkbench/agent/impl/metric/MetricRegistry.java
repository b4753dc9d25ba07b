/*
 * Keeps containers and category listeners in copy-on-write lists, so they can be iterated while
 * other threads add or remove entries. Routing happens only in addEvent: a listener added later
 * never sees containers already stored, and removing or clearing containers does not undo what
 * listeners have recorded.
 */
package com.networkbench.agent.impl.metric;

import com.networkbench.agent.impl.metric.category.CategoryListener;
import com.networkbench.agent.impl.metric.trace.TraceContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds trace containers and category listeners. An added container's events go to every
 * listener of the container's type.
 */
public class MetricRegistry {
    private final List<TraceContainer> events = new CopyOnWriteArrayList<TraceContainer>();
    private final List<CategoryListener> listeners = new CopyOnWriteArrayList<CategoryListener>();

    public void addEvent(TraceContainer event) {
        events.add(event);
        for (CategoryListener listener : listeners) {
            // Enum constants compare by identity; every matching listener records the whole
            // container.
            if (listener.getCategoryType() == event.getTraceType()) {
                listener.recordAll(event.getEvents());
            }
        }
    }

    public void removeEvent(TraceContainer event) {
        events.remove(event);
    }

    public void addListener(CategoryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CategoryListener listener) {
        listeners.remove(listener);
    }

    public void clear() {
        events.clear();
    }
}
