/*
 * Static reflection helpers that find a field by its type, read and write field values with access
 * checks turned off, and copy instance state from one object to another. Failures in findField,
 * setFieldValue and getFieldValue become FieldAccessException, while copyFields lets the
 * reflection exceptions through to its caller.
 */
package com.networkbench.agent.impl.reflect;

import com.edog.ELibrary;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public final class FieldUtils
{
  static
  {
    ELibrary.getLibrary().i1("MTkyMQ==");
  }

  /**
   * The first field declared in targetClass whose type is fieldClazz.
   */
  public static Field findField(Class<?> targetClass, Class<?> fieldClazz) throws FieldAccessException
  {
    // Only fields declared directly on targetClass are searched, not inherited ones, and the type
    // must match exactly, so a field typed as a subclass or superclass of fieldClazz is not found.
    for (Field field : targetClass.getDeclaredFields()) {
      if (field.getType() == fieldClazz) {
        return field;
      }
    }
    throw new FieldAccessException("No field of type " + fieldClazz.getName() + " in " + targetClass.getName());
  }

  public static <C, T> void setFieldValue(Field field, C target, T value)
    throws FieldAccessException
  {
    try {
      // setAccessible comes first so private fields can be written; any exception, including
      // IllegalArgumentException for a wrong target or value type, is wrapped.
      field.setAccessible(true);
      field.set(target, value);
    }
    catch (Exception e)
    {
      throw new FieldAccessException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public static <C, F> F getFieldValue(Field field, C target)
    throws FieldAccessException
  {
    try {
      field.setAccessible(true);
      // The cast is unchecked, so asking for the wrong F fails with ClassCastException at the
      // caller, not here.
      return (F) field.get(target);
    }
    catch (Exception e)
    {
      throw new FieldAccessException(e);
    }
  }

  public static void makeAccessible(AccessibleObject[] objects)
  {
    for (AccessibleObject object : objects) {
      object.setAccessible(true);
    }
  }

  public static void makeAllAccessible(AccessibleObject object, AccessibleObject[] objects)
  {
    object.setAccessible(true);
    makeAccessible(objects);
  }

  /**
   * Copies every instance field type declares from source to target.
   */
  public static void copyFields(Class<?> type, Object source, Object target)
    throws IllegalArgumentException, IllegalAccessException
  {
    for (Field field : type.getDeclaredFields()) {
      // Static fields are skipped because they belong to the class, not to source or target;
      // inherited fields are not copied since only type's own fields are listed.
      if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        field.set(target, field.get(source));
      }
    }
  }
}
