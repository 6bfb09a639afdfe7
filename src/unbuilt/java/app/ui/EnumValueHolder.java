package app.ui;

public final class EnumValueHolder extends ReflectedValue implements Lookup {
    private final Enum<?> constant;

    public EnumValueHolder(Errors errors, Enum<?> constant) {
        super(errors, (byte) 0);
        this.constant = constant;
    }

    @Override
    public final Metadata2 getEnumClass() {
        Class cls = this.constant.getClass();
        // A constant with its own body is an anonymous subclass of the enum.
        if (!cls.isEnum()) {
            cls = cls.getEnclosingClass();
        }
        return TypeRegistry.forClass(cls);
    }

    @Override
    public final Errors getEntryName() {
        // name() is the declared identifier and is unaffected by a toString override.
        return Errors.of(this.constant.name());
    }
}
