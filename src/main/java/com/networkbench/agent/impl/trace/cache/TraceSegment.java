/*
 * Has public mutable fields; each new segment gets a fresh random UUID, while its times start at
 * 0.
 */
package com.networkbench.agent.impl.trace.cache;

import java.util.UUID;

/**
 * One trace segment: its id, when it started, when it was harvested (0: not yet) and the buffer
 * that holds it.
 */
public class TraceSegment {
    public UUID id = UUID.randomUUID();
    public long startTime;
    public long harvestTime;
    public TraceBuffer buffer;
}
