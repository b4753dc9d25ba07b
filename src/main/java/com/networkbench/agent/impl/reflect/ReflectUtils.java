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

  /**
   * The constructor with these parameter types of the class named methodName, or null if it has
   * none.
   */
  public static Constructor<?> getConstructor(String methodName, Class<?>[] parameterTypes)
    throws ClassNotFoundException
  {
    try {
      return Class.forName(methodName).getDeclaredConstructor(parameterTypes);
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
  }

  /**
   * The type, its superclasses and every interface they implement.
   */
  public static Set<Class<?>> getSupertypes(Class<?> type)
  {
    Set<Class<?>> types = new java.util.LinkedHashSet<Class<?>>();
    java.util.Deque<Class<?>> pending = new java.util.ArrayDeque<Class<?>>();
    pending.add(type);
    while (!pending.isEmpty()) {
      Class<?> c = pending.poll();
      if (types.add(c)) {
        if (c.getSuperclass() != null) {
          pending.add(c.getSuperclass());
        }
        pending.addAll(java.util.Arrays.asList(c.getInterfaces()));
      }
    }
    return types;
  }

  /**
   * Every method declared by the type or one of its supertypes.
   */
  public static Set<Method> getAllMethods(Class<?> type)
  {
    Set<Method> methods = new java.util.LinkedHashSet<Method>();
    for (Class<?> c : getSupertypes(type)) {
      methods.addAll(java.util.Arrays.asList(c.getDeclaredMethods()));
    }
    return methods;
  }

  private static final boolean startsWithAny(String value, String[] prefixes)
  {
    for (String prefix : prefixes) {
      if (value.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The parts joined by commas.
   */
  public static String join(String[] parts)
  {
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) {
        joined.append(',');
      }
      joined.append(parts[i]);
    }
    return joined.toString();
  }

  public static boolean isEmpty(String[] values)
  {
    return values == null || values.length == 0;
  }

  /**
   * True when the method name starts with one of the tags.
   */
  public static final boolean contains(String methodName, String[] tags)
  {
    return !isEmpty(tags) && startsWithAny(methodName, tags);
  }
}
