package app.ui;

/**
 * Reads a value given the owning object and the property handle.
 */
public interface ValueGetter<T, V> {
    V getValue(T thisRef, PropertyHandle<?> property);
}
