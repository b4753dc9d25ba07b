/*
 * Treats a null collection the same as an empty one when testing for emptiness.
 */
package com.xiaomi.channel.commonutils.misc;

import com.edog.ELibrary;

import java.util.Collection;

public class CollectionUtils
{
  public static <T> boolean isEmpty(Collection<T> collection)
  {
    return collection == null || collection.isEmpty();
  }

  static
  {
    ELibrary.getLibrary().i1("MjY2Ng==");
  }
}
