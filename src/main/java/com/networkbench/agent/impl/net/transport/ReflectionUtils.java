package com.networkbench.agent.impl.net.transport;

import com.edog.ELibrary;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    static {
        ELibrary.getLibrary().i1("MTk2Mw==");
    }

    public static Object getFieldValue(Field field, Object o) {
        Object value = null;

        return value;
    }

    /**
     * Takes a field type and a static flag rather than a field name.
     */
    public static Field findField(Class<?> clazz, Class<?> type, boolean isStatic) {
        Field f = null;

        return f;
    }
}
