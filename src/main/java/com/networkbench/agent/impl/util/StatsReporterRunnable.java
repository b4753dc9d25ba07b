/*
 * Runnable that reports every timer held by TimingManager's shared instance, without clearing
 * them.
 */
package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

final class StatsReporterRunnable
  implements Runnable
{
  static
  {
    ELibrary.getLibrary().i1("MTkzMw==");
  }

  @Override
  public void run()
  {
    com.networkbench.agent.impl.timing.TimingManager.reportAll();
  }
}
