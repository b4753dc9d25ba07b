package com.networkbench.agent.impl.segment;

/**
 * One entry of a group of trace segments.
 */
public class SegmentEntry {
}
