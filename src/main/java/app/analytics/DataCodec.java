package app.analytics;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * All members are static; no instance state is kept.
 */
public class DataCodec {
    static {
        ELibrary.getLibrary().i1("Mjk1NQ==");
    }

    public static String serialize(Serializable data) {
        return null;
    }

    /**
     * Returns Object, so callers must cast to the expected type.
     */
    public static Object deserialize(String data) {
        return null;
    }

    public static String encodeToString(byte[] data) {
        return null;
    }

    public static byte[] decodeToBytes(String data) {
        return null;
    }
}
