/*
 * A mutable TraceEvent: the type is fixed at construction, while the name, scope, duration and
 * exclusive time are set afterwards through setters. The byte and memory getters always return 0
 * here, so only a subclass that overrides them reports those values.
 */
package com.networkbench.agent.impl.metric;

/**
 * A named measurement of one type. Its times and sizes start at 0.
 */
public class Metric implements TraceEvent {
    private final MeasureType type;
    private String name;
    private String scope;
    private long duration;
    private long exclusiveTime;

    public Metric(MeasureType type) {
        this.type = type;
    }

    public MeasureType getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExclusiveTime(long exclusiveTime) {
        this.exclusiveTime = exclusiveTime;
    }

    /**
     * Returns the value given to setName, or null if setName was never called.
     */
    @Override
    public String getMetricName() {
        return name;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getExclusiveTime() {
        return exclusiveTime;
    }

    @Override
    public long getRequestBytes() {
        return 0;
    }

    @Override
    public long getResponseBytes() {
        return 0;
    }

    @Override
    public long getMemoryChange() {
        return 0;
    }
}
