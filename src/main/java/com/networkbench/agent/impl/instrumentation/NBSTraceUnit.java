/*
 * A Metric whose type is fixed to Method; its name, scope and times are set later through Metric's
 * setters.
 */
package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.Metric;

/**
 * One traced method call as a measured event.
 */
public class NBSTraceUnit extends Metric {
    public NBSTraceUnit() {
        super(MeasureType.Method);
    }
}
