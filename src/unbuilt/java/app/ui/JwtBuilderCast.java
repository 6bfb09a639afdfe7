/*
 * A predicate whose apply casts its argument to JwtBuilder and returns that same object.
 */
package app.ui;

public final class JwtBuilderCast implements Predicate {
    private CastSource algorithm;

    @Override
    public final Object apply(Object object) {
        return (JwtBuilder) object;
    }

    public JwtBuilderCast(CastSource source) {
        algorithm = source;
    }
}
