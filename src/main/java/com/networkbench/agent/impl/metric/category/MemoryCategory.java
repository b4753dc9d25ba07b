/*
 * Records memory trace events under their unchanged names and drops its collected stats at each
 * harvest.
 */
package com.networkbench.agent.impl.metric.category;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;

public class MemoryCategory extends BaseCategory {

    static {
        ELibrary.getLibrary().i1("MTg2Nw==");
    }

    public MemoryCategory() {
        super(MeasureType.MEMORY);
    }

    /**
     * @param name A string representing the metric name of this instance
     * @return the name unchanged
     */
    @Override
    protected String normalizeName(String name) {
        return name;
    }

    @Override
    public void record(TraceEvent trace) {
        // The memory change fills the slot that CustomCategory uses for request bytes, and -1 is
        // passed for response bytes.
        recordMetric(trace.getMetricName(), trace.getScope(), trace.getDuration(), trace.getExclusiveTime(),trace.getMemoryChange(), -1);
    }

    @Override
    public void onHarvest() {
        // Clearing the stats on every harvest makes each harvest period start from empty.
        stats.clear();
    }
}
