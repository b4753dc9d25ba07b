/*
 * Turns a Serializable object into Java serialization bytes written as single-line Base64 text and
 * back, so objects can be kept as strings in preferences. Both directions return null on I/O or
 * class failures instead of throwing checked exceptions.
 */
package app.analytics;

import android.util.Base64;

import com.edog.ELibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import java.io.Serializable;

public class DataCodec {
    static {
        ELibrary.getLibrary().i1("Mjk1NQ==");
    }

    public static String serialize(Serializable data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            // Null on write failure, e.g. an object graph holding a non-serializable field, since
            // NotSerializableException is an IOException.
            return null;
        }
    }

    public static Object deserialize(String data) {
        try {
            // Only IOException and ClassNotFoundException become null; other runtime exceptions
            // from decoding or reading propagate.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decodeToBytes(data)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeToBytes(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
