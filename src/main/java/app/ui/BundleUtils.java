/*
 * Moves single values into and out of an Android Bundle: putValue stores a Double, a Long or a
 * string form under the fixed key "value", and getValueOfType reads a key back after checking it
 * against an expected class.
 */
package app.ui;

import android.os.Bundle;

public final class BundleUtils {
   public static void putValue(Bundle bundle, Object value) {
      if (value instanceof Double) {
         bundle.putDouble("value", (Double)value);
      } else if (value instanceof Long) {
         bundle.putLong("value", (Long)value);
      } else {
         // Any other type, Integer included, is stored as its toString text, so a null value fails
         // here.
         bundle.putString("value", value.toString());
      }

   }

   public static <T> T getValueOfType(Bundle bundle, String key, Class<T> type, T defaultValue) {
      Object value = bundle.get(key);
      if (value == null) {
         return defaultValue;
      } else if (type.isAssignableFrom(value.getClass())) {
         return (T)value;
      } else {
         Object[] formatArgs = new Object[]{key, type.getCanonicalName(), value.getClass().getCanonicalName()};
         throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]".toString(), formatArgs));
      }
   }
}
