package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.Asserts;

import java.net.Socket;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class TransactionDispatcher {
    static {
        ELibrary.getLibrary().i1("MTk2MQ==");
    }

    private List<TransactionSink> sinks = new LinkedList();
    /**
     * Final, so these set objects are never replaced; only their contents can change.
     */
    private final Set<String> includedNames = new HashSet();
    private final Set<String> excludedNames = new HashSet();
    private Executor executor;
    private Socket socket;
    /**
     * Loopback address, so a connection to HOST and PORT stays on this device.
     */
    private static final String HOST = "127.0.0.1";
    private static final int PORT = 1324;

    /**
     * Inner (non-static) class, so each task holds a reference to its dispatcher.
     */
    private class DispatchTask implements Runnable {
        static {
            ELibrary.getLibrary().i1("MTk2MA==");
        }

        private NBSTransactionState state;

        private DispatchTask(NBSTransactionState state) {
            // Asserted before it is stored, so a task is not meant to be built around a null
            // state.
            Asserts.notNull(state);
            this.state = state;
        }

        @Override
        public void run() {
        }

        private boolean shouldDispatch(NBSTransactionState state) {
            return false;
        }

        private boolean isExcluded(String name) {
            return false;
        }
    }

    public TransactionDispatcher(Executor executor) {
        // Starts with empty include and exclude lists.
        this(executor, new LinkedList(), new LinkedList());
    }

    /**
     * The lists go through the public setters, so construction applies the same handling as later
     * calls.
     */
    public TransactionDispatcher(Executor executor, List<String> included, List<String> excluded) {
        this.executor = executor;
        this.setIncludedNames(included);
        this.setExcludedNames(excluded);
    }

    public void addSink(TransactionSink sink) {
    }

    public int getSinkCount() {
        return 0;
    }

    public void setIncludedNames(List<String> names) {
    }

    public void setExcludedNames(List<String> names) {
    }

    public void dispatch(NBSTransactionState state) {
    }
}
