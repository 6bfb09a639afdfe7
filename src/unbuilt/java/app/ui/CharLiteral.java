/*
 * Wraps a char constant as an expression. Compiling resolves the char type by name through the
 * schema, and printing shows the UTF-16 code together with a readable form of the character.
 */
package app.ui;

public final class CharLiteral extends GenericLiteral<Character> {
    public CharLiteral(char store) {
        super(Character.valueOf(store));
    }

    @Override
    public final CompiledExpression write(EvaluationContext context) {
        NullChecks.checkParameter(context, "");
        Schema schema = context.getSchema();
        DataType dataType = DataType.CHAR;
        if (dataType == null) {
            Schema.write(53);
        }
        if (dataType == null) {
            Schema.write(16);
        }
        String typeName = dataType.getTypeName().identifier;
        if (typeName == null) {
            Errors.reportNull(1);
        }
        // Looks up the char type's identifier in the schema and takes that entry's default type as
        // the compiled result.
        Program type = schema.lookup(typeName).getDefaultType();
        if (type == null) {
            Schema.write(54);
        }
        if (type == null) {
            Schema.write(62);
        }
        NullChecks.read(type, "");
        return type;
    }

    // Escapes control and unprintable characters.
    @Override
    public final String toString() {
        char charValue = getValue().charValue();
        char charValue2 = getValue().charValue();
        // The five usual escapes get backslash forms. Characters whose category is unassigned (0),
        // line or paragraph separator (13, 14), control (15), format (16), private use (18) or
        // surrogate (19) become "?", and all others print as themselves.
        String str = charValue2 == '\b' ? "\\b" : charValue2 == '\t' ? "\\t" : charValue2 == '\n' ? "\\n" : charValue2 == '\f' ? "\\f" : charValue2 == '\r' ? "\\r" : (Character.getType(charValue2) != 0 && Character.getType(charValue2) != 13 && Character.getType(charValue2) != 14 && Character.getType(charValue2) != 15 && Character.getType(charValue2) != 16 && Character.getType(charValue2) != 18 && Character.getType(charValue2) != 19) ? String.valueOf(charValue2) : "?";
        String format = String.format("\\u%04X ('%s')", java.util.Arrays.copyOf(new Object[]{Integer.valueOf(charValue), str}, 2));
        NullChecks.read(format, "");
        return format;
    }
}
