/*
 * A Metric whose type is fixed to Network; its byte getters still return 0 from Metric.
 */
package com.networkbench.agent.impl.metric.network;

import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.Metric;

/**
 * One network request as a measured event.
 */
public class NetworkRequest extends Metric {
    public NetworkRequest() {
        super(MeasureType.Network);
    }
}
