/*
 * An expression with no stored value: the constructor passes NoValue.INSTANCE to Expression, and
 * getValue always throws. ProgramLiteral keeps raw expression text, prints it back unchanged, and
 * compiles it through Compiler on each compile call. Companion is a shared Marker instance.
 */
package app.ui;

public abstract class LiteralExpression extends Expression {
    public static final Marker Companion = new Marker((byte) 0);

    @Override // app.ui.Expression
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    public LiteralExpression() {
        super(NoValue.INSTANCE);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final class ProgramLiteral extends LiteralExpression {
        private final String expression;

        @Override
        public final String toString() {
            return this.expression;
        }

        /**
         * The text is null-checked before storing, so toString and compile can rely on it.
         */
        public ProgramLiteral(String str) {
            super();
            NullChecks.checkParameter(str, "");
            this.expression = str;
        }

        @Override // app.ui.Expression
        public final CompiledExpression compile(EvaluationContext evaluationContext) {
            NullChecks.checkParameter(evaluationContext, "");
            // The text is compiled again on every call, and the result is not cached.
            Program program = Compiler.compile(this.expression);
            NullChecks.checkValue(program, "");
            return program;
        }
    }
}
