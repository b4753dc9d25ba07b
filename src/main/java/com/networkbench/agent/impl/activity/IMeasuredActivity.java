/*
 * Adds a name to the values every TraceEvent already reports.
 */
package com.networkbench.agent.impl.activity;

import com.networkbench.agent.impl.metric.TraceEvent;

/**
 * An activity whose time on screen is measured.
 */
public interface IMeasuredActivity extends TraceEvent {
    String getName();
}
