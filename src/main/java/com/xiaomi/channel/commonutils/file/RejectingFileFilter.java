/*
 * A FileFilter that rejects every file, so any listing filtered through it is empty.
 */
package com.xiaomi.channel.commonutils.file;

import com.edog.ELibrary;

import java.io.File;
import java.io.FileFilter;

final class RejectingFileFilter implements FileFilter
{
  @Override
  public boolean accept(File file)
  {
    return false;
  }

  static
  {
    ELibrary.getLibrary().i1("MjY2Mw==");
  }
}
