/*
 * Contract for turning a stored value of type T into bytes and back, with a fallback value when
 * nothing is stored.
 */
package app.ui;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface DataSerializer<T> {
    Object readFrom(InputStream inputStream) throws CorruptionException;

    T defaultValue();

    Object writeTo(T t, OutputStream outputStream) throws IOException;
}
