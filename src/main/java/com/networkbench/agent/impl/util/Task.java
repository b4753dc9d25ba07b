/*
 * Base for runnable work: run is final and only calls execute, which subclasses implement.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public abstract class Task
  implements Runnable
{
  static
  {
    ELibrary.getLibrary().i1("MTkzMQ==");
  }

  @Override
  public final void run()
  {
    execute();
  }

  public abstract void execute();
}
