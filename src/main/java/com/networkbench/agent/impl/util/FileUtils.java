package com.networkbench.agent.impl.util;

import com.edog.ELibrary;

import java.io.File;
import java.io.IOException;

public class FileUtils
{
  static
  {
    ELibrary.getLibrary().i1("MTkzOQ==");
  }

  public static void delete(File dir)
  {
  }

  public static String readFile(File f)
    throws IOException
  {
    return null;
  }
}
