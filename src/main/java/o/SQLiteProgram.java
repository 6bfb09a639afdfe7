/*
 * Declares closeable binding of null, integer, text, floating-point and blob values to indexed
 * parameters.
 */
package o;

import java.io.Closeable;

public interface SQLiteProgram extends Closeable {
  void bindNull(int index);

  void bindLong(int index, long value);

  void bindString(int index, String value);

  void bindDouble(int index, double value);

  void bindBlob(int index, byte[] value);
}
