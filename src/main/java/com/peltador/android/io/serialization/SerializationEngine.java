/*
 * Turns objects into bytes on an output stream and back, reporting failures as checked
 * SerializationException.
 */
package com.peltador.android.io.serialization;

import java.io.InputStream;
import java.io.OutputStream;

public interface SerializationEngine {
    <T> T deserialize(Class<T> c, InputStream input)
            throws SerializationException;

    <T> void serialize(T object, OutputStream output)
            throws SerializationException;
}
