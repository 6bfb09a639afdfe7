/*
 * A value type that reports itself as non-constant, has no writer and no default, and hands out
 * its public items list directly.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntegerValueType implements ValueType {
    private EvaluationContext context;
    private long value;
    public ArrayList<CompiledExpression> items;

        @Override
        public final boolean isConstant() {
            return false;
        }

        @Override
        public final Writer2 getWriter() {
            return null;
        }
        @Override
        public final Collection<CompiledExpression> getItems() {
            // Returns the public field itself, so callers see later changes, and get null if
            // nothing was assigned.
            return items;
        }
    @Override
    public final List<Field2> getFields() {
        // Reads the shared static list on DefaultListValue, not this instance's items.
        return DefaultListValue.items;
    }
    @Override
    public final String toString() {
        return "IntegerValueType(" + this.value + ')';
    }
    @Override
    public final Schema getDefault() {
        // Throwing null raises a NullPointerException.
        throw null;
    }

}
