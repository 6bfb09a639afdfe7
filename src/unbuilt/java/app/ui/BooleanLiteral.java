/*
 * Wraps a boolean constant as an expression. Compiling ignores the value and returns the schema's
 * boolean type after null-checking the context and that type.
 */
package app.ui;

public final class BooleanLiteral extends Expression<Boolean> {
    public BooleanLiteral(boolean z) {
        super(Boolean.valueOf(z));
    }

    @Override
    public final CompiledExpression write(EvaluationContext context) {
        NullChecks.checkParameter(context, "");
        Program booleanType = context.getSchema().getBooleanType();
        NullChecks.read(booleanType, "");
        return booleanType;
    }
}
