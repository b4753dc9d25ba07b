/*
 * Metric implements every getter; its byte and memory getters return 0 unless a subclass overrides
 * them.
 */
package com.networkbench.agent.impl.metric;

/**
 * One measured event: its name and scope, its times and the bytes or memory it moved.
 */
public interface TraceEvent {
    String getMetricName();

    String getScope();

    long getDuration();

    long getExclusiveTime();

    long getRequestBytes();

    long getResponseBytes();

    long getMemoryChange();
}
