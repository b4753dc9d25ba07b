/*
 * A wall-clock timer: start resets the end to 0, which getDuration reads as still running, and
 * finish stamps the current time.
 */
package com.networkbench.agent.impl.metric;

/**
 * A named timer: start and end times; finish ends it now.
 */
public class MetricItem {
    private final String name;
    private long startTime;
    private long endTime;

    public MetricItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start(long time) {
        startTime = time;
        endTime = 0L;
    }

    public void end(long time) {
        endTime = time;
    }

    public void finish() {
        end(System.currentTimeMillis());
    }

    /** Milliseconds from start to end, or 0 while the timer has not ended. */
    public long getDuration() {
        return endTime == 0L ? 0L : endTime - startTime;
    }

    /**
     * Prints, for example, "load=120ms" after start(1000) and end(1120), or "load=0ms" before end
     * has been called.
     */
    @Override
    public String toString() {
        return name + "=" + getDuration() + "ms";
    }
}
