package com.xiaomi.channel.commonutils.misc;

import android.content.Context;

import com.edog.ELibrary;

public class DeviceChecks
{
  public static boolean isMiuiRom(Context context)
  {
    return false;
  }

  public static boolean isGlobalBuild(Context context)
  {
    return false;
  }

  static
  {
    // This runs once when the class is first initialized, before either check runs.
    ELibrary.getLibrary().i1("MjY2Nw==");
  }
}
