package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

/**
 * Stand-in for the performance agent's JSON instrumentation (the agent is not served):
 * the instrumented call gives what {@link JSONObject#toString()} gives.
 */
public final class NBSJSONObjectInstrumentation {

    private NBSJSONObjectInstrumentation() {
    }

    public static String toString(JSONObject json) {
        return json.toString();
    }
}
