package app.ui;

/**
 * Declares no methods; only R is passed on to TypedFunction.
 */
public interface Function4<P1, P2, P3, P4, R> extends TypedFunction<R> {
}
