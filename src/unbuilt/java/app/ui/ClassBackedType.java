/*
 * Wraps a Class and reports it through getType as an Element built by TypeFactory.Factory.create.
 */
package app.ui;

public final class ClassBackedType extends ReflectedValue implements Tab {
    private final Class<?> type;

    public ClassBackedType(Errors errors, Class<?> type) {
        super(errors, (byte) 0);
        this.type = type;
    }

    @Override
    public final Element getType() {
        TypeFactory.Factory factory = TypeFactory.FACTORY;
        return TypeFactory.Factory.create(this.type);
    }
}
