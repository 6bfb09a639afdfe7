/*
 * Abstract base that hands a literal value of type T straight to Expression.
 */
package app.ui;

public abstract class GenericLiteral<T> extends Expression<T> {
    protected GenericLiteral(T t) {
        super(t);
    }
}
