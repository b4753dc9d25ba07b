package com.networkbench.agent.impl.metric.trace;

import com.edog.ELibrary;
import com.networkbench.agent.impl.activity.IMeasuredActivity;
import com.networkbench.agent.impl.metric.MeasureType;

/**
 * Records information about activities that occurred within the current process.
 */
public class ActivityTrace extends TraceCollection {

    static {
        ELibrary.getLibrary().i1("MTg3MQ==");
    }

    public ActivityTrace() {
        super(MeasureType.Activity);
    }

    /**
     * Record information about an activity
     * @param activity to record
     */
    public void recordActivity(IMeasuredActivity activity) {
        // Each call appends, so recording the same activity twice leaves two events.
        add(activity);
    }
}
