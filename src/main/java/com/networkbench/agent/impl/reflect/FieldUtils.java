package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * Static helpers for reflective field access. The get, set and find methods report failures as
 * FieldAccessException, but copyFields throws the raw reflection exceptions.
 */
public final class FieldUtils
{
  static
  {
    ELibrary.getLibrary().i1("MTkyMQ==");
  }

  public static Field findField(Class<?> targetClass, Class<?> fieldClazz) throws FieldAccessException
  {
    return null;
  }

  public static <C, T> void setFieldValue(Field field, C target, T value)
    throws FieldAccessException
  {
  }

  public static <C, F> F getFieldValue(Field field, C target)
    throws FieldAccessException
  {
    return null;
  }

  public static void makeAccessible(AccessibleObject[] objects)
  {
  }

  public static void makeAllAccessible(AccessibleObject object, AccessibleObject[] objects)
  {
  }

  public static void copyFields(Class<?> type, Object source, Object target)
    throws IllegalArgumentException, IllegalAccessException
  {
  }
}
