/*
 * Read-only delegate contract returning a V for a receiver and the property being read.
 */
package app.ui;

import kotlin.reflect.KProperty;

public interface ValueGetter<T, V> {
    V getValue(T thisRef, KProperty<?> property);
}
