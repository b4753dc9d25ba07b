package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's global settings (com.umeng.analytics.AnalyticsConfig), which is
 * not served: only the switch the app's analytics code reads.
 */
public class AnalyticsConfig {

    /** True: tracked events are kept in memory only; false: they are also kept on disk. */
    public static boolean ENABLE_MEMORY_BUFFER = false;
}
