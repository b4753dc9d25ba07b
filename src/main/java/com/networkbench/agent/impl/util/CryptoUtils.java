package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

public class CryptoUtils
{
  private static final String TAG = "SecureUtils";

  static
  {
    ELibrary.getLibrary().i1("MTkzMA==");
  }

  public static String hash(String text)
  {
    return null;
  }

  private static String[] hashAll(String[] texts)
  {
    return null;
  }

  private static int compareVersions(String version1, String version2)
  {
    return 0;
  }

  public static String decode(String text)
  {
    return null;
  }
}
