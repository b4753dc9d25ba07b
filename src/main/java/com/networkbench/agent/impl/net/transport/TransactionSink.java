/*
 * A single callback that is handed one NBSTransactionState per transaction.
 */
package com.networkbench.agent.impl.net.transport;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

/**
 * Takes transactions a dispatcher hands on.
 */
public interface TransactionSink {
    void onTransaction(NBSTransactionState state);
}
