/*
 * Wraps an integer literal whose compiled form is the context's program turned into a constant;
 * the index only goes to the superclass.
 */
package app.ui;

public final class IntegerValue extends GenericLiteral<Integer> {
    public IntegerValue(int idx){
        super(idx);
    }
    @Override
    public final CompiledExpression compile(EvaluationContext context) {
        Program program = context.getProgram().asConstant();
        return program;
    }
}
