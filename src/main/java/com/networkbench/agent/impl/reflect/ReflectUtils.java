package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Set;

public final class ReflectUtils
{
  /**
   * This is a compile-time constant false, so code guarded by it is left out of the build.
   */
  public static final boolean DEBUG = false;

  static
  {
    ELibrary.getLibrary().i1("MTkyMA==");
  }

  public static Constructor<?> getConstructor(String methodName, Class<?>[] parameterTypes)
    throws ClassNotFoundException
  {
    return null;
  }

  public static Set<Class<?>> getSupertypes(Class<?> type)
  {
    return null;
  }

  public static Set<Method> getAllMethods(Class<?> type)
  {
    return null;
  }

  private static final boolean startsWithAny(String value, String[] prefixes)
  {
    return false;
  }

  public static String join(String[] parts)
  {
    return null;
  }

  public static boolean isEmpty(String[] values)
  {
    return false;
  }

  public static final boolean contains(String methodName, String[] tags)
  {
    return false;
  }
}
