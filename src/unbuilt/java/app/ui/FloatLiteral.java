/*
 * A float literal that prints itself as source text and compiles by looking up a program in the
 * evaluation context's schema. Compilation uses only the FLOAT type, never the stored number.
 */
package app.ui;

public final class FloatLiteral extends Expression<Float> {
    @Override // app.ui.Expression
    public final CompiledExpression compile(EvaluationContext evaluationContext) {
        NullChecks.checkParameter(evaluationContext, "");
        Schema schema = evaluationContext.getSchema();
        DataType type = DataType.FLOAT;
        if (type == null) {
            Schema.reportNull(53);
        }
        if (type == null) {
            Schema.reportNull(16);
        }
        // The FLOAT type's identifier is the key passed to schema.lookup below.
        String name = type.getTypeName().identifier;
        if (name == null) {
            Errors.reportNull(1);
        }
        // The program comes from the schema entry for the float type, and build() produces the
        // result.
        Program build = schema.lookup(name).build();
        if (build == null) {
            Schema.reportNull(54);
        }
        if (build == null) {
            Schema.reportNull(60);
        }
        NullChecks.checkValue(build, "");
        return build;
    }

    @Override
    public final String toString() {
        // The value is widened to float and suffixed, so 1.5f renders as "1.5.toFloat()".
        return new StringBuilder().append(((Number) getValue()).floatValue()).append(".toFloat()").toString();
    }

    public FloatLiteral(float f) {
        super(f);
    }
}
