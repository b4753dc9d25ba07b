/*
 * Lazily built singleton keeping one queue of RuntimeExceptions per ErrorKey. A key must be
 * registered before report stores anything for it, and unregister drops the key together with its
 * queue. Each method locks the instance, so they do not interleave.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class ErrorCollector
{
  private Map<ErrorKey, Queue<RuntimeException>> errors = new HashMap();
  private static ErrorCollector instance = null;

  static
  {
    ELibrary.getLibrary().i1("MTkzOA==");
  }

  private ErrorCollector()
  {
  }

  public static synchronized ErrorCollector getInstance()
  {
    if (instance == null) {
      instance = new ErrorCollector();
    }
    return instance;
  }

  public synchronized void register(ErrorKey key)
  {
    // Registering a key twice keeps its existing queue and the exceptions already in it.
    if (!this.errors.containsKey(key)) {
      this.errors.put(key, new java.util.concurrent.ConcurrentLinkedQueue<RuntimeException>());
    }
  }

  /**
   * Only registered keys collect their exceptions.
   */
  public synchronized void report(ErrorKey key, RuntimeException e)
  {
    // A report for a key never registered, or already unregistered, is discarded without any
    // error.
    Queue<RuntimeException> queue = this.errors.get(key);
    if (queue != null) {
      queue.add(e);
    }
  }

  public synchronized void unregister(ErrorKey key)
  {
    this.errors.remove(key);
  }
}
