/*
 * Logs a timer at info level as "timer " followed by its toString, for example "timer load=120ms".
 */
package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.logging.ConfigProvider;
import com.networkbench.agent.impl.metric.MetricItem;

/**
 * Reports a timer to the agent's log.
 */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void report(MetricItem item) {
        ConfigProvider.getLogger().info("timer " + item);
    }
}
