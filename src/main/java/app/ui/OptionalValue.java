/*
 * Holds a value that may be absent: an empty instance has a null value, and of rejects null, so
 * every non-empty instance holds a real value.
 */
package app.ui;

public final class OptionalValue<T> {

    public final T value;

    private OptionalValue() {
        this.value = null;
    }

    private OptionalValue(T t) {
        if (t == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = t;
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    public static <T> OptionalValue<T> of(T t) {
        return new OptionalValue<>(t);
    }

    public static <T> OptionalValue<T> ofNullable(T t) {
        return t == null ? empty() : of(t);
    }
}
