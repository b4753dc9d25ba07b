/*
 * Sends each recorded transaction to every registered sink on the given executor, after checking
 * the host of its URL against include and exclude sets. dispatch only queues a DispatchTask. The
 * host check and the sink calls run later on the executor's thread and read the sets and sink list
 * as they are at that time.
 */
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
     * When empty, every host passes the include check. The setters replace the contents of both
     * sets rather than adding to them.
     */
    private final Set<String> includedNames = new HashSet();
    private final Set<String> excludedNames = new HashSet();
    private Executor executor;
    private Socket socket;
    private static final String HOST = "127.0.0.1";
    private static final int PORT = 1324;

    private class DispatchTask implements Runnable {
        static {
            ELibrary.getLibrary().i1("MTk2MA==");
        }

        private NBSTransactionState state;

        private DispatchTask(NBSTransactionState state) {
            Asserts.notNull(state);
            this.state = state;
        }

        @Override
        public void run() {
            if (shouldDispatch(state)) {
                for (TransactionSink sink : sinks) {
                    sink.onTransaction(state);
                }
            }
        }

        /**
         * A transaction's name is its URL's host: with an include list only those hosts go on,
         * and excluded hosts never do.
         */
        private boolean shouldDispatch(NBSTransactionState state) {
            String name;
            try {
                name = new java.net.URL(state.getUrl()).getHost();
            } catch (java.net.MalformedURLException e) {
                return false;
            }
            // With include {"a.srv"}, a transaction to "b.srv" is dropped, and a host in both sets
            // is dropped by the exclude check.
            if (!includedNames.isEmpty() && !includedNames.contains(name)) {
                return false;
            }
            return !isExcluded(name);
        }

        private boolean isExcluded(String name) {
            return excludedNames.contains(name);
        }
    }

    public TransactionDispatcher(Executor executor) {
        this(executor, new LinkedList(), new LinkedList());
    }

    /**
     * Both lists are copied into sets, so duplicates collapse and later changes to the lists have
     * no effect.
     */
    public TransactionDispatcher(Executor executor, List<String> included, List<String> excluded) {
        this.executor = executor;
        this.setIncludedNames(included);
        this.setExcludedNames(excluded);
    }

    public void addSink(TransactionSink sink) {
        sinks.add(sink);
    }

    public int getSinkCount() {
        return sinks.size();
    }

    public void setIncludedNames(List<String> names) {
        includedNames.clear();
        includedNames.addAll(names);
    }

    public void setExcludedNames(List<String> names) {
        excludedNames.clear();
        excludedNames.addAll(names);
    }

    /**
     * Returns at once; the executor decides when the sinks see the state.
     */
    public void dispatch(NBSTransactionState state) {
        executor.execute(new DispatchTask(state));
    }
}
