/*
 * Metric subclasses fix their constant here; for example, NetworkRequest uses Network.
 */
package com.networkbench.agent.impl.metric;

/**
 * The kinds of measurements the agent records.
 */
public enum MeasureType {
    Custom, Method, HttpError, MEMORY, Activity, Network
}
