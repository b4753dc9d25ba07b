/*
 * Declares the callback type, which receives the scheduler itself on each tick.
 */
package com.networkbench.agent.impl.util;

/**
 * Runs callbacks again and again on a timer.
 */
public class PeriodicScheduler {

    /** Work done at each tick. */
    public interface SchedulerCallback {
        void onTick(PeriodicScheduler scheduler);
    }
}
