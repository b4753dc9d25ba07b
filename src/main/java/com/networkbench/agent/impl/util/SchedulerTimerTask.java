/*
 * Timer task that, each time it fires, hands its PeriodicScheduler to the callback's onTick.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.util.TimerTask;

class SchedulerTimerTask extends TimerTask
{
  final PeriodicScheduler scheduler;
  final PeriodicScheduler.SchedulerCallback callback;

  static
  {
    ELibrary.getLibrary().i1("MTkzNQ==");
  }

  SchedulerTimerTask(PeriodicScheduler scheduler, PeriodicScheduler.SchedulerCallback callback)
  {
    this.scheduler = scheduler;
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // Runs on the Timer's thread, and an exception from onTick ends that Timer's thread, so its
    // other tasks stop too.
    this.callback.onTick(this.scheduler);
  }
}
