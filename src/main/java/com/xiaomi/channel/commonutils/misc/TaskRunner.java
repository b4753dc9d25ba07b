/*
 * Puts a task on its dispatcher's queue when run; enqueueDelayed posts it so the task is queued
 * only after the delay.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

class TaskRunner
  implements Runnable
{
  final MessageDispatcher.Task task;
  final MessageDispatcher owner;

  TaskRunner(MessageDispatcher dispatcher, MessageDispatcher.Task task)
  {
    this.owner = dispatcher;
    this.task = task;
  }

  @Override
  public void run()
  {
    owner.enqueue(task);
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3NA==");
  }
}
