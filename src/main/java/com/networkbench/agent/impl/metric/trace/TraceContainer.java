/*
 * MetricRegistry reads getTraceType to pick listeners and passes getEvents to them unchanged when
 * the container is added.
 */
package com.networkbench.agent.impl.metric.trace;

import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

import java.util.Collection;

/**
 * Events of one measure type.
 */
public interface TraceContainer {
    MeasureType getTraceType();

    void add(TraceEvent event);

    void addAll(Collection<TraceEvent> events);

    Collection<TraceEvent> getEvents();
}
