/*
 * Holds a fixed name and returns it unchanged from toString.
 */
package com.networkbench.agent.impl.stats;

/**
 * A label put in front of a metric name.
 */
public class MetricLabel {
    private final String name;

    public MetricLabel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
