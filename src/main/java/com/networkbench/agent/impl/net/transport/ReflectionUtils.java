/*
 * Reflection helpers: findField finds a field by its exact declared type and whether it is static,
 * and getFieldValue reads a field with access checks turned off.
 */
package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    static {
        ELibrary.getLibrary().i1("MTk2Mw==");
    }

    /**
     * Returns null when access is denied, so a null result cannot tell a stored null apart from a
     * failure.
     */
    public static Object getFieldValue(Field field, Object o) {
        Object value = null;
        try {
            field.setAccessible(true);
            value = field.get(o);
        } catch (IllegalAccessException e) {
            value = null;
        }
        return value;
    }

    public static Field findField(Class<?> clazz, Class<?> type, boolean isStatic) {
        Field f = null;
        // The class and then its superclasses; the first field of that type and kind wins.
        for (Class<?> c = clazz; c != null && f == null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Types must match exactly, so a field declared as a supertype or subtype of type
                // is skipped.
                if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers()) == isStatic) {
                    f = field;
                    break;
                }
            }
        }
        return f;
    }
}
