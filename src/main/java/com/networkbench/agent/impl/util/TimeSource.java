/*
 * Gives the time both as a Date and as a long count of milliseconds.
 */
package com.networkbench.agent.impl.util;

import java.util.Date;

/**
 * The clock the agent reads.
 */
public interface TimeSource {
    Date getDate();

    long getTimeMillis();
}
