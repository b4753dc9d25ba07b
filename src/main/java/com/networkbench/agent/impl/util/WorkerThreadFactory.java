package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory
  implements ThreadFactory
{
  static
  {
    ELibrary.getLibrary().i1("MTkzNw==");
  }

  @Override
  public Thread newThread(Runnable runnable)
  {
    // Daemon threads, so the agent's workers never keep the process alive.
    Thread thread = new Thread(runnable, "NBSWorker");
    thread.setDaemon(true);
    return thread;
  }
}
