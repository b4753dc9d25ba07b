/*
 * Adapts a plain Runnable to Task, so it runs through Task's final run by way of execute.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class RunnableTask extends Task
{
  private Runnable task;

  static
  {
    ELibrary.getLibrary().i1("MTkzNg==");
  }

  public RunnableTask(Runnable task)
  {
    this.task = task;
  }

  @Override
  public void execute()
  {
    // A null task fails here with NullPointerException, not at construction.
    this.task.run();
  }
}
