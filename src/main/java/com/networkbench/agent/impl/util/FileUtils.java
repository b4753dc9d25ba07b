/*
 * File helpers that delete a folder tree depth first and read a whole file as UTF-8 text.
 */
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

  /**
   * Deletes the file, or the folder with everything in it.
   */
  public static void delete(File dir)
  {
    // listFiles gives null for a plain file or an unreadable folder, so such an entry skips the
    // loop; results of delete are ignored, so failures leave entries in place without notice.
    File[] children = dir.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    dir.delete();
  }

  public static String readFile(File f)
    throws IOException
  {
    // The whole file is read into memory at once.
    return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
  }
}
