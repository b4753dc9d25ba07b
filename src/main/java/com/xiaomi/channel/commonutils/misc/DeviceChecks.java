/*
 * Reads Android system properties by reflection on android.os.SystemProperties to tell whether the
 * device runs MIUI and whether it is a global build. A global build must be MIUI and have a device
 * name ending in "_global".
 */
package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;

public class DeviceChecks
{
  public static boolean isMiuiRom(Context context)
  {
    return !TextUtils.isEmpty(property("ro.miui.ui.version.name"));
  }

  public static boolean isGlobalBuild(Context context)
  {
    return isMiuiRom(context) && property("ro.product.mod_device").endsWith("_global");
  }

  private static String property(String key)
  {
    try
    {
      return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
    }
    catch (Exception e)
    {
      // Any reflection or lookup failure reads as an empty value, so the checks then report false.
      return "";
    }
  }

  static
  {
    ELibrary.getLibrary().i1("MjY2Nw==");
  }
}
