package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the performance agent's marker annotation on instrumented classes
 * (the agent is not served).
 */
public @interface NBSInstrumented {
}
