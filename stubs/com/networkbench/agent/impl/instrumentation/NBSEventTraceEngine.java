package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for the performance agent's click tracing hooks that its instrumentation inserts
 * around listeners (the agent is not served). Tracing is off here, so each hook does nothing.
 */
public final class NBSEventTraceEngine {

    private NBSEventTraceEngine() {
    }

    public static void onItemClickEnter(View view, int position, Object owner) {
    }

    public static void onItemClickExit() {
    }

    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }
}
