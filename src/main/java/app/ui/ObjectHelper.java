/*
 * Static helpers for writing equals, hashCode and toString in value classes. hash combines fields
 * through Arrays.hashCode, and equal compares two references with null safety. ToStringHelper
 * collects name=value pairs and renders them as SimpleName{a=1, b=2}.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHelper {
    public static int hash(Object... objects) {
        return java.util.Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self);
    }

    public static boolean equal(Object a, Object b) {
        // Returns true when both are null or are the same object; otherwise it asks a, so a null a
        // with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    public static final class ToStringHelper {
        private final Object object;
        /**
         * Holds already formatted name=value strings in insertion order, and toString casts each
         * one back to String.
         */
        private final List parts;

        public ToStringHelper(Object obj) {
            // Rejecting null here guarantees that toString can call getClass on object.
            if (obj == null) throw new NullPointerException("null reference");
            object = obj;
            parts = new ArrayList<>();
        }

        public final ToStringHelper add(String name, Object val) {
            // A null val becomes the text null, so add("b", null) renders as b=null.
            String sval = String.valueOf(val);
            String item = name + "=" + sval;
            parts.add(item);
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(object.getClass().getSimpleName());
            sb.append('{');
            int n = parts.size();
            for (int i = 0; i < n; i++) {
                sb.append((String) parts.get(i));
                if (i < n - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
