/*
 * Wraps a byte constant as an expression. Compiling returns the schema's byte type whatever the
 * value is, and printing shows the value as an integer with a conversion suffix.
 */
package app.ui;

public final class ByteLiteral extends GenericLiteral<Byte> {
    public ByteLiteral(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final CompiledExpression write(EvaluationContext context) {
        NullChecks.checkParameter(context, "");
        Program byteType = context.getSchema().getByteType();
        NullChecks.read(byteType, "");
        return byteType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The value is widened through Number.intValue, so a byte of -1 prints as "-1.toByte()".
        sb.append(((Number) getValue()).intValue());
        sb.append(".toByte()");
        return sb.toString();
    }
}
