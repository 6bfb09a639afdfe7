/*
 * Holds one object given at construction and returns it unchanged from getValue.
 */
package app.ui;

public final class ObjectValueHolder extends ReflectedValue implements ValueHolder {
    private final Object value;

    public ObjectValueHolder(Errors errors, Object value) {
        super(errors, (byte) 0);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
