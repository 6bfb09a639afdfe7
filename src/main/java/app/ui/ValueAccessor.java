/*
 * Read-write delegate contract: adds setValue to the inherited getter for a receiver of type T.
 */
package app.ui;

import kotlin.reflect.KProperty;

public interface ValueAccessor<T, V> extends ValueGetter<T, V> {
    @Override
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
