/*
 * Adds events up into one MetricItem per key, where the key is the normalized name alone, or the
 * name and scope joined by '/'. recordAll feeds each event to record, which passes its values on
 * to recordMetric. Subclasses can change the grouping by overriding normalizeName, which by
 * default returns the name unchanged.
 */
package com.networkbench.agent.impl.metric.category;

import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.TraceEvent;
import com.networkbench.agent.impl.stats.MetricItem;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A category that sums its events per normalized name and scope into {@link #stats}.
 */
public class BaseCategory extends CategoryHarvestAdapter {
    protected final Map<String, MetricItem> stats = new ConcurrentHashMap<String, MetricItem>();

    public BaseCategory(MeasureType type) {
        super(type);
    }

    protected String normalizeName(String name) {
        return name;
    }

    protected void recordMetric(String name, String scope, long duration, long exclusive, long requestBytes, long responseBytes) {
        // For example, the name "GET" with the scope "Main" gives the key "GET/Main", while a null
        // scope gives just "GET".
        String key = scope == null ? name : name + "/" + scope;
        MetricItem item = stats.get(key);
        if (item == null) {
            item = new MetricItem(key);
            stats.put(key, item);
        }
        item.add(duration, exclusive, requestBytes, responseBytes);
    }

    /**
     * Returns the live map, not a copy, so callers see later updates.
     */
    public Map<String, MetricItem> getStats() {
        return stats;
    }

    @Override
    public void record(TraceEvent trace) {
        recordMetric(normalizeName(trace.getMetricName()), trace.getScope(), trace.getDuration(), trace.getExclusiveTime(),
                trace.getRequestBytes(), trace.getResponseBytes());
    }

    @Override
    public void recordAll(Collection<TraceEvent> events) {
        for (TraceEvent event : events) {
            record(event);
        }
    }
}
