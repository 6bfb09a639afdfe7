package app.ui;

import kotlin.Function;

/**
 * Declares no methods; only R is passed on to Function.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
