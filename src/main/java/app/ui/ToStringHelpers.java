/*
 * Renders a "ClassName{name=value, ...}" string from name/value pairs kept in the order they were
 * added. ToStringHelper stores the pairs in a singly linked list of ValueHolder nodes: addValue
 * appends at the tail and returns the helper, so calls can be chained, and toString walks the list
 * from front to back. For example, new ToStringHelper("Point").addValue("x", 1).addValue(null, 2)
 * renders as "Point{x=1, 2}".
 */
package app.ui;

public final class ToStringHelpers {
    public static final class ToStringHelper {
        private final String className;
        /**
         * The head is an empty sentinel node that never holds a pair, so addValue needs no special
         * case for the first pair.
         */
        private ValueHolder headHolder = new ValueHolder();
        private boolean omitNullValues;
        /**
         * The tail starts at the sentinel and always points at the last node, which lets each
         * append take constant time.
         */
        private ValueHolder tailHolder = this.headHolder;

        static final class ValueHolder {
            String name;
            ValueHolder next;
            Object value;

            ValueHolder() {
            }
        }

        public ToStringHelper(String className) {
            this.className = className;
        }

        public final ToStringHelper addValue(String name, Object value) {
            ValueHolder valueHolder = new ValueHolder();
            this.tailHolder.next = valueHolder;
            this.tailHolder = valueHolder;
            valueHolder.value = value;
            valueHolder.name = name;
            return this;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(32);
            stringBuilder.append(this.className);
            stringBuilder.append('{');
            String str = "";
            // Starts after the sentinel; with no pairs added, the output is just "ClassName{}".
            for (ValueHolder valueHolder = this.headHolder.next; valueHolder != null; valueHolder = valueHolder.next) {
                stringBuilder.append(str);
                str = ", ";
                // A null name prints the bare value without "name=".
                if (valueHolder.name != null) {
                    stringBuilder.append(valueHolder.name);
                    stringBuilder.append('=');
                }
                // A null value prints as "null".
                stringBuilder.append(valueHolder.value);
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
