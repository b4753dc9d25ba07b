/*
 * Provides an initialize hook that performs no work when called.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

public class EnvironmentInit
{
  public static void initialize()
  {
  }

  static
  {
    ELibrary.getLibrary().i1("MjY3NQ==");
  }
}
