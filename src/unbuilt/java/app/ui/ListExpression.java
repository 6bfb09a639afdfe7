/*
 * Wraps a list of subexpressions, but compiles by running the supplied function on the context
 * instead of visiting the list. The compiled result is then passed through array-type checks
 * before it is returned.
 */
package app.ui;

import java.util.List;

public class ListExpression extends Expression<List<? extends Expression<?>>> {
    private final Transform<EvaluationContext, CompiledExpression> function;

    public ListExpression(List<? extends Expression<?>> list, Transform<? super EvaluationContext, ? extends CompiledExpression> function1) {
        super(list);
        NullChecks.checkParameter(list, "");
        NullChecks.checkParameter(function1, "");
        // The cast drops the wildcards. Reads stay consistent, because a function that accepts a
        // supertype of EvaluationContext also accepts one and yields a CompiledExpression.
        this.function = (Transform<EvaluationContext, CompiledExpression>) function1;
    }

    @Override
    public final CompiledExpression write(EvaluationContext evaluationContext) {
        NullChecks.checkParameter(evaluationContext, "");
        CompiledExpression result = function.read(evaluationContext);
        // The check call runs only when both tests reject the result. Either way, the same result
        // is returned.
        if (!Schema.read(result) && !Schema.isArrayType(result)) {
            Schema.checkArrayType(result);
        }
        return result;
    }
}
