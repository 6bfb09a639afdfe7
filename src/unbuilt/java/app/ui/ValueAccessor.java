package app.ui;

/**
 * Read-write form of ValueGetter, adding setValue with the same arguments.
 */
public interface ValueAccessor<T, V> extends ValueGetter<T, V> {
    @Override
    V getValue(T thisRef, PropertyHandle<?> property);

    void setValue(T thisRef, PropertyHandle<?> property, V value);
}
