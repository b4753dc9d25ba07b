package com.networkbench.agent.impl.segment;

/**
 * Key under which trace segments are grouped.
 */
public class SegmentKey {
}
