/*
 * Reads serialized objects, resolving each class name first through the loader given at
 * construction and only then through the stream's default resolution.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

final class ClassLoaderObjectInputStream extends ObjectInputStream {
    final ClassLoader loader;

    static {
        ELibrary.getLibrary().i1("MTYyMg==");
    }

    ClassLoaderObjectInputStream(InputStream stream, ClassLoader loader)
            throws IOException {
        super(stream);
        this.loader = loader;
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass streamClass)
            throws IOException, ClassNotFoundException {
        try {
            // Passing false loads the class without running its static initializers; a name the
            // loader cannot find falls through to the default lookup below.
            return Class.forName(streamClass.getName(), false, loader);
        } catch (ClassNotFoundException e) {
            return super.resolveClass(streamClass);
        }
    }
}
