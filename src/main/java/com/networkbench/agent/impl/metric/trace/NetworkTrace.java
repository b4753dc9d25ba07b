package com.networkbench.agent.impl.metric.trace;

import com.edog.ELibrary;
import com.networkbench.agent.impl.metric.MeasureType;
import com.networkbench.agent.impl.metric.network.NetworkRequest;

/**
 * Records information about network operations.
 */
public class NetworkTrace extends TraceCollection {

    static {
        ELibrary.getLibrary().i1("MTg3NA==");
    }

    public NetworkTrace() {
        super(MeasureType.Network);
    }

    /**
     * Record information about a HttpTransaction
     * @param request to record
     */

    public void recordRequest(NetworkRequest request) {
        // Each request is appended as its own event under the Network type, so the same request
        // recorded twice appears twice.
        add(request);
    }
}
