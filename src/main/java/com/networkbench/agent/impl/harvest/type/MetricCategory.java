/*
 * Wraps a fixed name; toString returns it unchanged, and returns null when the name was null.
 */
package com.networkbench.agent.impl.harvest.type;

/**
 * The category (package) a metric is filed under.
 */
public class MetricCategory {
    private final String name;

    public MetricCategory(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
