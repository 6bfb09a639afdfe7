/*
 * Small null-handling helpers that either delegate to java.util.Objects or test for null directly;
 * requireNonNull returns its argument, so it can be used inline.
 */
package app.ui;

import java.util.Objects;

public class ObjectUtils {
   public static <T> T requireNonNull(T value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      } else {
         return value;
      }
   }

   public static String toStringOrDefault(Object value, String defaultValue) {
      if (value != null) {
         defaultValue = value.toString();
      }

      return defaultValue;
   }

   public static <T> T identity(T value) {
      return value;
   }

   public static boolean equal(Object first, Object second) {
      return Objects.equals(first, second);
   }

   public static int hash(Object... values) {
      // The varargs array is passed on as Objects.hash's whole argument list, so hash(a, b) equals
      // Objects.hash(a, b).
      return Objects.hash(values);
   }
}
