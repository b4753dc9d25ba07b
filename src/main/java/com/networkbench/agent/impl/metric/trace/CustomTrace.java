package com.networkbench.agent.impl.metric.trace;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.CustomMetric;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.stats.MetricLabel;

import java.util.regex.Pattern;

/**
 * A collection of custom defined metrics.
 * <p/>
 *
 * These metrics are chunks of code (composite metrics) defined by code written by the user of this library instead of
 * automatically instrumented.
 */
public class CustomTrace extends TraceCollection {
    /**
     * Regex character class matching '/', '[', ']', '|' or '*'.
     */
    private static final String INVALID_CHARS = "[/\\[\\]|*]";

    static {
        ELibrary.getLibrary().i1("MTg3Mg==");
    }

    public CustomTrace() {
        super(MeasureType.Custom);
    }

    /**
     * Given the name and scope of a metric, record the metric’s value
     * @param metricName Name of the metric
     * @param scope Scoped metric this should be nested under or null if none.
     * @param count Number of events this metric represents
     * @param total Total time of the metric
     * @param exclusive Time that has not already been counted by another metric
     */
    public void recordMetric(String metricName, String scope, int count, long total, long exclusive) {
        // Records without a label.
        recordMetric(metricName, scope, count, total, exclusive, null, null);
    }

    /**
     * Given the name and scope of a metric, record the metric’s value with the given labels
     * @param metricName Name of the metric
     * @param scope Scoped metric this should be nested under or null if none.
     * @param count Number of events this metric represents
     * @param total Total time of the metric
     * @param exclusive Time that has not already been counted by another metric
     * @param scopedApdex label prefixed to the name if the metric is scoped
     * @param unscopedApdex label prefixed to the name if the metric is unscoped
     */
    public void recordMetric(String metricName, String scope, int count, long total, long exclusive, MetricLabel scopedApdex, MetricLabel unscopedApdex) {
        metricName = buildMetricName(metricName, scope, scopedApdex, unscopedApdex);
        add(new CustomMetric(metricName, count, total, exclusive));
    }

    private String buildMetricName(String name, String scope, MetricLabel scopedApdex, MetricLabel unscopedApdex) {
        // Any of these characters replaces the whole name with one fixed text, so all such metrics
        // share a name. Only the name is checked, not the scope.
        if (name != null && Pattern.compile(INVALID_CHARS).matcher(name).find()) {
            return "Invalid chars in custom tracer name";
        }

        String metricName;
        MetricLabel label;
        if (scope != null) {
            // Name "load" with scope "Main" gives "load/Main". A null name passes the check and
            // becomes "null/Main".
            metricName = name + "/" + scope;
            label = scopedApdex;
        }else{
            metricName = name;
            label = unscopedApdex;
        }

        // The label's string form is prefixed: label L gives "L/load/Main". Without a label the
        // name is returned as built.
        return label != null ? label + "/" + metricName : metricName;
    }
}
