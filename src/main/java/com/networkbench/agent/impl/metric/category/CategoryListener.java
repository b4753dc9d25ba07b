/*
 * MetricRegistry calls recordAll only on listeners whose getCategoryType matches the trace type of
 * a container being added.
 */
package com.networkbench.agent.impl.metric.category;

import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

import java.util.Collection;

/**
 * Receives the events of one measure type.
 */
public interface CategoryListener {
    MeasureType getCategoryType();

    void record(TraceEvent event);

    void recordAll(Collection<TraceEvent> events);
}
