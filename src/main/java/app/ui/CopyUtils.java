/*
 * Two helpers: deepCopy clones an object graph by writing it through Java serialization into
 * memory and reading it back, and lookupValue finds the value paired with a key across two
 * parallel arrays.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import com.google.android.gms.common.internal.Preconditions;

public final class CopyUtils {
   // Copies the object by serializing and deserializing it; returns null on I/O or class errors.
   public static Object deepCopy(Object source) {
      if (source == null) {
         return null;
      } else {
         try {
            ObjectOutputStream output = null;
            ObjectInputStream input = null;
            Object copy;

            try {
               ByteArrayOutputStream bytes = new ByteArrayOutputStream();
               output = new ObjectOutputStream(bytes);
               // Every object reachable from source must be Serializable; otherwise writeObject
               // throws NotSerializableException, an IOException, and the method returns null.
               output.writeObject(source);
               output.flush();
               input = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
               copy = input.readObject();
            } finally {
               if (output != null) {
                  output.close();
               }

               if (input != null) {
                  input.close();
               }

            }

            return copy;
         } catch (IOException | ClassNotFoundException e) {
            return null;
         }
      }
   }

   public static String lookupValue(String key, String[] keys, String[] values) {
      Preconditions.checkNotNull(keys);
      Preconditions.checkNotNull(values);
      // Only indexes present in both arrays are searched: with keys {"a","b"} and values {"1"} the
      // limit is 1, so "b" yields null.
      int limit = Math.min(keys.length, values.length);

      for(int index = 0; index < limit; ++index) {
         // A null key matches a null entry and the first match wins, so a null result can mean no
         // match or a null paired value.
         if (key == null && keys[index] == null || key != null && key.equals(keys[index])) {
            return values[index];
         }
      }

      return null;
   }
}
