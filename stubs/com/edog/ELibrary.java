/*
 * i1 ignores its id, and getLibrary always returns one shared instance.
 */
package com.edog;

/**
 * Stand-in for the packer's runtime hook (not served). The packed app calls {@code i1} from
 * every class's static initializer; this stand-in does nothing with the id it is given.
 */
public final class ELibrary {

    private static final ELibrary LIBRARY = new ELibrary();

    private ELibrary() {
    }

    public static ELibrary getLibrary() {
        return LIBRARY;
    }

    public void i1(String id) {
    }
}
