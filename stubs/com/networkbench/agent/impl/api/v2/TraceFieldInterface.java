package com.networkbench.agent.impl.api.v2;

/**
 * Stand-in for the performance agent's marker interface that its bytecode instrumentation
 * adds to activities (the agent is not served). It has no members.
 */
public interface TraceFieldInterface {
}
